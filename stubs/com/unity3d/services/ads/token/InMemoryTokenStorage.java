// Stand-in for com.unity3d.services.ads.token.InMemoryTokenStorage (Unity Ads SDK, not served here): only the members that the app's files use, doing nothing.
package com.unity3d.services.ads.token;

public class InMemoryTokenStorage {
    public static void a(java.lang.String p0) { }
}
