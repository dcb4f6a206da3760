/*
 * Receives either a persisted installation entry or an exception, and returns a boolean for each.
 */
package com.ixvonix.lib;

import com.google.firebase.installations.local.PersistedInstallationEntry;

public interface ResultListener {
    boolean onSuccess(PersistedInstallationEntry result);
    boolean onFailure(Exception exception);
}
