// Stand-in for com.facebook.ads.AdExperienceType (Meta Audience Network SDK, not served here): only the members that the app's files use, doing nothing.
package com.facebook.ads;

public class AdExperienceType {
    public static Object AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL;
}
