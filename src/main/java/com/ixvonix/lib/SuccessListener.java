package com.ixvonix.lib;

/**
 * Completion callback of the cloud sync and login jobs: onSuccess, or onError with the failure.
 * The same contract as {@link ErrorCallback}.
 */
public interface SuccessListener extends ErrorCallback {
}
