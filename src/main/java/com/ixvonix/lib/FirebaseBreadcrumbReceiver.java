package com.ixvonix.lib;

/** Receives analytics events and writes them as breadcrumbs into the crash session's log. */
public final class FirebaseBreadcrumbReceiver {
    public final CrashlyticsSession session;

    public FirebaseBreadcrumbReceiver(CrashlyticsSession session) {
        this.session = session;
    }
}
