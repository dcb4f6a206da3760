// Stand-in for com.ironsource.ck (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource;

public class ck {
    public static <T> T c(com.unity3d.ironsourceads.InitListener p0) { return null; }
}
