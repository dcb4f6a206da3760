// Stand-in for com.moloco.sdk.publisher.InterstitialAd (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.publisher;

public class InterstitialAd {
}
