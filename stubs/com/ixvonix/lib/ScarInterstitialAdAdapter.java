// Stand-in for Unity Ads SCAR adapter (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public class ScarInterstitialAdAdapter {
    public com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler adHandler;
}
