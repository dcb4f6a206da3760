// Stand-in for com.mbridge.msdk.video.bt.component.a (Mintegral SDK, not served here): only the members that the app's files use, doing nothing.
package com.mbridge.msdk.video.bt.component;

public class a {
    public void a(java.lang.Object p0, java.lang.String p1) { }
}
