package com.ixvonix.lib;

/**
 * Marks the DataStore-backed preference repositories.
 */
public interface PrefsContract {
}
