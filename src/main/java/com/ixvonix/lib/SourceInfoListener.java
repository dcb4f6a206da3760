/*
 * Callback that receives a refreshed serial number along with enabled and loading flags.
 */
package com.ixvonix.lib;

public interface SourceInfoListener {
    void onSourceInfoRefreshed(long sn, boolean isEnabled, boolean isLoading);
}
