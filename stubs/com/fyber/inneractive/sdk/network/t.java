// Stand-in for com.fyber.inneractive.sdk.network.t (Fyber (DT Exchange) SDK, not served here): only the members that the app's files use, doing nothing.
package com.fyber.inneractive.sdk.network;

public class t {
    public static <T> T a(Object p0) { return null; }
}
