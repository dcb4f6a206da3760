/*
 * Lists the two ranking directions. toString returns the upper-case wire name given to each
 * constant.
 */
package com.ixvonix.lib;

public enum MetricOrder {
    LowerIsBetter("LOWER_IS_BETTER"),
    HigherIsBetter("HIGHER_IS_BETTER");
    
    public final String wireName;

    MetricOrder(String str) {
        this.wireName = str;
    }

    @Override
    public final String toString() {
        return this.wireName;
    }
}
