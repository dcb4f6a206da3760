/*
 * Checked exception whose message-taking constructors reject a null or empty message through Play
 * services Preconditions, which throws IllegalArgumentException before the exception exists.
 */
package com.ixvonix.lib;

import com.google.android.gms.common.internal.Preconditions;

public class DetailedException extends Exception {

    /**
     * Only this form skips the check, leaving the message null.
     */
    public DetailedException() {
        super();
    }

    public DetailedException(String detailMessage) {
        super(Preconditions.checkNotEmpty(detailMessage, "Detail message must not be empty"));
    }

    public DetailedException(String detailMessage,
                             Throwable throwable) {
        super(Preconditions.checkNotEmpty(detailMessage, "Detail message must not be empty"), throwable);
    }
}
