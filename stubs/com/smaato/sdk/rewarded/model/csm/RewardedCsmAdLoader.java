// Stand-in for com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.rewarded.model.csm;

public class RewardedCsmAdLoader {
}
