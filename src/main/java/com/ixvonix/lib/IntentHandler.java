package com.ixvonix.lib;

import android.content.Intent;

/** Handles an intent once the work it waited for completed. */
public interface IntentHandler {
    void handle(Intent intent);
}
