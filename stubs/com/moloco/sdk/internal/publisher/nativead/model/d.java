// Stand-in for com.moloco.sdk.internal.publisher.nativead.model.d (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.internal.publisher.nativead.model;

public class d {
    public static Object a(com.moloco.sdk.internal.publisher.nativead.model.d p0) { return null; }
}
