// Stand-in for com.fyber.inneractive.sdk.network.w (Fyber (DT Exchange) SDK, not served here): only the members that the app's files use, doing nothing.
package com.fyber.inneractive.sdk.network;

public class w {
    public w(com.fyber.inneractive.sdk.network.t p0) { }
    public w a(java.lang.Object[] p0) { return this; }
    public void a(java.lang.String p0) { }
}
