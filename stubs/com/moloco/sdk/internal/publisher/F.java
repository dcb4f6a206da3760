// Stand-in for com.moloco.sdk.internal.publisher.F (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.internal.publisher;

public class F {
    public static <T> T a(com.moloco.sdk.publisher.RewardedInterstitialAdShowListener p0, com.moloco.sdk.internal.publisher.F p1, boolean p2) { return null; }
}
