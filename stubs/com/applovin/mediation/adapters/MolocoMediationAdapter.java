// Stand-in for com.applovin.mediation.adapters.MolocoMediationAdapter (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.mediation.adapters;

public class MolocoMediationAdapter {
    public static void g(com.applovin.mediation.adapters.MolocoMediationAdapter p0, com.applovin.mediation.adapter.MaxAdapter.OnCompletionListener p1, com.moloco.sdk.publisher.MolocoInitStatus p2) { }
}
