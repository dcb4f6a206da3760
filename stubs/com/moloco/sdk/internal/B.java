// Stand-in for com.moloco.sdk.internal.B (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.internal;

public class B {
    public static <T> T a(android.view.View p0, com.moloco.sdk.internal.B p1) { return null; }
}
