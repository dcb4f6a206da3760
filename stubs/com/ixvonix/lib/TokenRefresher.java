// Stand-in for com.google.firebase.auth.internal token refresher (not served here), under the name the app's build gives it: only the members
// that the app's files use: its logger, the retry delay, the next refresh time and where the refresh runs.
package com.ixvonix.lib;

import android.os.Handler;

import com.google.android.gms.common.logging.Logger;

public class TokenRefresher {
    public static final Logger LOGGER = new Logger("TokenRefresher", "FirebaseAuth:");
    public long delaySeconds;
    public Handler handler;
    public long nextRefreshMillis;
    public Runnable refreshTask;
}
