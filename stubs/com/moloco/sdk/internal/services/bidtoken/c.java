// Stand-in for com.moloco.sdk.internal.services.bidtoken.c (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.internal.services.bidtoken;

public class c {
    public static <T> T a(com.moloco.sdk.internal.services.bidtoken.c p0, Object p1) { return null; }
}
