// Stand-in for crashlytics internal (not served here), under the name the app's build gives it: only the members
// that the app's files use: the session's breadcrumb log and its start time.
package com.ixvonix.lib;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

public class CrashlyticsSession {
    public BreadcrumbHandler logger;
    public long startTime;
}
