// Stand-in for com.applovin.mediation.adapters.UnityAdsMediationAdapter (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.mediation.adapters;

public class UnityAdsMediationAdapter {
    public static void a(com.applovin.mediation.adapters.UnityAdsMediationAdapter p0, com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener p1, java.lang.String p2) { }
}
