package com.ixvonix.lib;

import android.os.Bundle;

public final class ClickReporter {
    /** Reports a button click: where the button sits and its name. */
    public static void reportClickEvent(String elementLocation, String buttonName, String eventName) {
        Bundle bundle = new Bundle();
        bundle.putString("element_location", elementLocation);
        bundle.putString("button_name", buttonName);
        Analytics.reportBundleEvent(bundle, eventName);
    }
}
