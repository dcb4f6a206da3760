// Stand-in for com.facebook.ads.AudienceNetworkAds (Meta Audience Network SDK, not served here): only the members that the app's files use, doing nothing.
package com.facebook.ads;

public class AudienceNetworkAds {
    public static interface InitListener {
    }
    public static interface InitResult {
        <T> T getMessage();
        <T> T isSuccess();
    }
}
