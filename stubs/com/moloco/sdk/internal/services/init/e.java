// Stand-in for com.moloco.sdk.internal.services.init.e (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.internal.services.init;

public class e {
    public static <T> T a(com.moloco.sdk.internal.services.init.e p0, com.moloco.sdk.internal.services.x p1, com.moloco.sdk.publisher.MediationInfo p2, com.moloco.sdk.internal.services.j p3, Object p4) { return null; }
}
