// Stand-in for com.google.firebase.auth.internal token refresher (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public class TokenRefresher {
    public static Object LOGGER;
    public Object delaySeconds;
    public Object handler;
    public Object nextRefreshMillis;
    public Object refreshTask;
}
