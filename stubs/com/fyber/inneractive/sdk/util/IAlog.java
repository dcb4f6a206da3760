// Stand-in for com.fyber.inneractive.sdk.util.IAlog (Fyber (DT Exchange) SDK, not served here): only the members that the app's files use, doing nothing.
package com.fyber.inneractive.sdk.util;

public class IAlog {
    public static void f(java.lang.String p0, java.lang.String p1, Object p2) { }
}
