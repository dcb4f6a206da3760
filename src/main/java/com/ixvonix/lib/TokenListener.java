package com.ixvonix.lib;

/**
 * Told of the device's new push token.
 */
public interface TokenListener {
    void onToken(String token);
}
