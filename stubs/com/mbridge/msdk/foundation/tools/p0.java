// Stand-in for com.mbridge.msdk.foundation.tools.p0 (Mintegral SDK, not served here): only the members that the app's files use, doing nothing.
package com.mbridge.msdk.foundation.tools;

public class p0 {
    public static void a(java.lang.String p0, java.lang.String p1) { }
}
