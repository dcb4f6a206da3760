// Stand-in for com.unity3d.scar.adapter.v2300.scarads.ScarInterstitialAdListener (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public class ScarInterstitialAdHandler {
    public com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler adHandler;
}
