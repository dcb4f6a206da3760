// Stand-in for com.unity3d.services.store.core.api.Store (Unity Ads SDK, not served here): only the members that the app's files use, doing nothing.
package com.unity3d.services.store.core.api;

public class Store {
    public static void a(java.lang.Integer p0, java.lang.String p1) { }
}
