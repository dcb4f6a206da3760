package com.ixvonix.lib;

import java.util.concurrent.TimeUnit;

/**
 * Kinds of local push: to every user, to users away for 3 or 5 days, and about a picture in
 * progress. The label travels in the notification's intent.
 */
public enum LocalPushType {
    INACTIVE_5_DAYS("PushTypeInactive5Days", 5),
    INACTIVE_3_DAYS("PushTypeInactive3Days", 3),
    ALL_USERS("PushTypeAllUser", 0),
    IN_PROGRESS("PushTypeInProgress", 0);

    public final String label;
    public final int inactiveDays;

    LocalPushType(String label, int inactiveDays) {
        this.label = label;
        this.inactiveDays = inactiveDays;
    }

    public String label() {
        return label;
    }

    public String getLabel() {
        return label;
    }

    /** Whether this push applies, given when the app was last launched. */
    public boolean shouldShow(long lastLaunchTimestamp) {
        if (inactiveDays == 0) {
            return true;
        }
        return System.currentTimeMillis() - lastLaunchTimestamp >= TimeUnit.DAYS.toMillis(inactiveDays);
    }
}
