package com.ixvonix.lib;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;

/**
 * One analytics event written as a breadcrumb into the crash session's log, on the session's
 * worker; elapsedMs is its time since the session started.
 */
public final class BreadcrumbEvent implements Runnable {
    public final BreadcrumbHandler logger;
    public final long elapsedMs;
    public final String message;

    public BreadcrumbEvent(BreadcrumbHandler logger, long elapsedMs, String message) {
        this.logger = logger;
        this.elapsedMs = elapsedMs;
        this.message = message;
    }

    @Override
    public void run() {
        logger.handleBreadcrumb(message);
    }
}
