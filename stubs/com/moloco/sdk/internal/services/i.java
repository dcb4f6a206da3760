// Stand-in for com.moloco.sdk.internal.services.i (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.internal.services;

public class i {
    public static Object a(com.moloco.sdk.internal.services.i p0) { return null; }
}
