/*
 * Gson-mapped pair of ad intervals read from the JSON keys "first_interval" and "others_interval".
 * Equality and hashing use both values.
 */
package com.ixvonix.lib;

import com.google.gson.annotations.SerializedName;

public final class AdInterval {
    @SerializedName("first_interval")
    private int firstInterval;
    @SerializedName("others_interval")
    private int othersInterval;

    public AdInterval() {
        this(0);
    }

    /**
     * Both fields start at 0 whatever int is passed, and Gson writes the JSON values into the
     * fields when it deserializes.
     */
    public AdInterval(int i) {
        this.firstInterval = 0;
        this.othersInterval = 0;
    }

    public final int getFirstInterval() {
        return this.firstInterval;
    }

    public final int getOthersInterval() {
        return this.othersInterval;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdInterval)) {
            return false;
        }
        AdInterval adInterval = (AdInterval) obj;
        if (this.firstInterval != adInterval.firstInterval) {
            return false;
        }
        return this.othersInterval == adInterval.othersInterval;
    }

    @Override
    public final int hashCode() {
        // Combines the two values as 31 * first + others, because Integer.hashCode returns the int
        // itself. For example, first 2 and others 5 give 67, matching the field-by-field equals
        // above.
        return Integer.hashCode(this.othersInterval) + (Integer.hashCode(this.firstInterval) * 31);
    }

    @Override
    public final String toString() {
        return EventLogger.formatPair(this.firstInterval, this.othersInterval, "AdInterval(firstInterval=", ", othersInterval=", ")");
    }
}
