// Stand-in for com.moloco.sdk.internal.publisher.nativead.d (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.internal.publisher.nativead;

public class d {
    public static Object a(com.moloco.sdk.internal.ortb.model.c p0) { return null; }
    public static Object a(com.moloco.sdk.internal.publisher.nativead.d p0) { return null; }
}
