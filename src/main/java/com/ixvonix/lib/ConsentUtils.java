package com.ixvonix.lib;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

/** Whether the user's consent (UMP) lets ads be requested. */
public final class ConsentUtils {
    private ConsentUtils() {
    }

    public static boolean hasUserConsent(Context context) {
        ConsentInformation info = ConsentManager.consentInformation;
        return info != null && info.canRequestAds();
    }
}
