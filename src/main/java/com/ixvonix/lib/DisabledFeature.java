package com.ixvonix.lib;

import android.util.Log;

/** Called where a feature that is switched off would have started (the achievement dialogs). */
public final class DisabledFeature {
    public static void onInvoked() {
        DebugFlag.log("DisabledFeature", "feature is switched off");
    }
}
