// Stand-in for com.moloco.sdk.internal.b (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.internal;

public class b {
    public static Object a(com.moloco.sdk.internal.b p0) { return null; }
}
