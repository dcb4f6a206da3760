// Stand-in for crashlytics internal (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public class CrashlyticsSession {
    public Object logger;
    public Object startTime;
}
