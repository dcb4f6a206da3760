// Stand-in for com.moloco.sdk.publisher.MolocoSamplesKt (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.publisher;

public class MolocoSamplesKt {
    public static <T> T c(com.moloco.sdk.publisher.InterstitialAd p0, com.moloco.sdk.publisher.MolocoAdError.AdCreateError p1) { return null; }
    public static <T> T e(com.moloco.sdk.publisher.NativeAd p0, com.moloco.sdk.publisher.MolocoAdError.AdCreateError p1) { return null; }
    public static <T> T h(com.moloco.sdk.publisher.RewardedInterstitialAd p0, com.moloco.sdk.publisher.MolocoAdError.AdCreateError p1) { return null; }
}
