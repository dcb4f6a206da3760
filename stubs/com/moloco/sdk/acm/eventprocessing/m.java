// Stand-in for com.moloco.sdk.acm.eventprocessing.m (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.acm.eventprocessing;

public class m {
    public static void b(com.moloco.sdk.acm.eventprocessing.m p0) { }
}
