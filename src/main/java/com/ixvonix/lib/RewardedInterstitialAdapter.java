/*
 * Rewarded adapter that passes its load callback and config to RewardedAdapterBase and reports the
 * rewarded-interstitial ad experience type.
 */
package com.ixvonix.lib;

import com.facebook.ads.AdExperienceType;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

public final class RewardedInterstitialAdapter extends RewardedAdapterBase {
    /**
     * This override is what separates this class from its base: it returns
     * AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL.
     */
    @Override
    public final AdExperienceType getExperienceType() {
        return AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL;
    }

    public RewardedInterstitialAdapter(MediationAdLoadCallback listener, AdapterConfig adapterConfig) {
        super(listener, adapterConfig);
    }
}
