// Stand-in for com.smaato.sdk.rewarded.RewardedError (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.rewarded;

public class RewardedError {
}
