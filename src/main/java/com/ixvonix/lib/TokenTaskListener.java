/*
 * Completes a TaskCompletionSource with an installation auth token once a persisted entry
 * qualifies, or with the exception on failure.
 */
package com.ixvonix.lib;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.installations.local.PersistedInstallationEntry;

public final class TokenTaskListener implements ResultListener {
    public final TokenExpiryChecker tokenProvider;
    public final TaskCompletionSource taskSource;

    public TokenTaskListener(TokenExpiryChecker tokenProvider, TaskCompletionSource taskSource) {
        this.tokenProvider = tokenProvider;
        this.taskSource = taskSource;
    }

    @Override
    public boolean onFailure(Exception exception) {
        // trySetException does nothing if the task is already complete, and this method reports
        // true either way.
        this.taskSource.trySetException(exception);
        return true;
    }

    @Override
    public boolean onSuccess(PersistedInstallationEntry result) {
        // Only an entry with registration status 4 whose token the checker says needs no refresh
        // completes the task. Any other entry returns false and leaves the task pending.
        if (result.getRegistrationStatus() == 4 && !this.tokenProvider.needsRefresh(result)) {
            TaskCompletionSource source = this.taskSource;
            String token = result.getAuthToken();
            if (token == null) {

                throw new NullPointerException("Null token");
            } else {
                // Carries the token, its expiry in seconds and its creation epoch seconds.
                // setResult throws if the task was already completed.
                InstallationTokenResult tokenResult = InstallationTokenResult.builder().setToken(token).setTokenExpirationTimestamp(result.getExpiresInSecs()).setTokenCreationTimestamp(result.getTokenCreationEpochInSecs()).build();
                source.setResult(tokenResult);
                return true;
            }
        } else {
            return false;
        }
    }
}
