// Stand-in for com.moloco.sdk.publisher.MolocoAdError (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.publisher;

public class MolocoAdError {
    public static class AdCreateError {
    }
}
