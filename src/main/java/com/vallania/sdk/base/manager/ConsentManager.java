package com.vallania.sdk.base.manager;

import com.vallania.sdk.base.common.VallaNiaAds;
import com.vallania.sdk.base.common.metadata.TcfManager;

/**
 * The user's consent as the SDK reads it: the IAB TCF purposes (TcfManager) and the publisher's
 * do-not-track choice.
 */
public final class ConsentManager {

    public boolean isConsentGranted() {
        return TcfManager.instance.agreeGdprPrivacy;
    }

    public boolean isTrackingAllowed() {
        return isConsentGranted() && !VallaNiaAds.isDoNotTrackStatus();
    }
}
