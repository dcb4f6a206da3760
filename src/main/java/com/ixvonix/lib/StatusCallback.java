package com.ixvonix.lib;

import com.google.android.gms.common.api.Status;

/**
 * Single-method callback that receives a Google Play services Status.
 */
public interface StatusCallback {
    void onStatusResult(Status status);
}
