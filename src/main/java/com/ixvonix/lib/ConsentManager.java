package com.ixvonix.lib;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

/** The UMP consent information, made once for the app and kept for the later checks. */
public final class ConsentManager {
    public static Context appContext;
    public static ConsentInformation consentInformation;

    private ConsentManager() {
    }
}
