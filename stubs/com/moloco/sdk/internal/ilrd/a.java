// Stand-in for com.moloco.sdk.internal.ilrd.a (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.internal.ilrd;

public class a {
    public static Object a(String p0) { return null; }
}
