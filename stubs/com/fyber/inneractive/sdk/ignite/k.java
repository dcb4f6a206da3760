// Stand-in for com.fyber.inneractive.sdk.ignite.k (Fyber (DT Exchange) SDK, not served here): only the members that the app's files use, doing nothing.
package com.fyber.inneractive.sdk.ignite;

public class k {
    public void d(java.lang.String p0, java.lang.Object[] p1) { }
    public void w(java.lang.String p0, java.lang.Object[] p1) { }
}
