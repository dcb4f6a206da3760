// Stand-in for com.applovin.mediation.MaxReward (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.mediation;

public class MaxReward {
    public int getAmount() { return 0; }
    public String getLabel() { return null; }
}
