package com.ixvonix.lib;

import android.content.Intent;

/** Receives an intent posted to it. */
public interface IntentReceiver {
    void onIntent(Intent intent);
}
