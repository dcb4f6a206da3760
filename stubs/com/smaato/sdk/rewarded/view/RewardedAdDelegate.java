// Stand-in for com.smaato.sdk.rewarded.view.RewardedAdDelegate (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.rewarded.view;

public class RewardedAdDelegate {
    public static void n(com.smaato.sdk.rewarded.view.RewardedAdDelegate p0) { }
}
