/*
 * Decides whether a Firebase installation auth token needs refreshing by comparing its creation
 * time plus lifetime, both in seconds, against the device clock.
 */
package com.ixvonix.lib;

import android.text.TextUtils;

import com.google.firebase.installations.local.PersistedInstallationEntry;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenExpiryChecker {
    public static TokenExpiryChecker instance;
    public static final long ONE_HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1L);
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public final AppUtils clock;

    public TokenExpiryChecker(AppUtils appUtils) {
        this.clock = appUtils;
    }

    // True when there is no token or it expires within the next hour
    public final boolean needsRefresh(PersistedInstallationEntry entry) {
        if (TextUtils.isEmpty(entry.getAuthToken())) {
            return true;
        }
        long j = entry.getTokenCreationEpochInSecs();
        long j2 = entry.getExpiresInSecs();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Example: a token created at 1000 s with a 3600 s lifetime expires at 4600. At 1000 s,
        // 4600 < 4600 is false; at 1001 s it is true.
        return j + j2 < ONE_HOUR_SECONDS + timeUnit.toSeconds(System.currentTimeMillis());
    }
}
