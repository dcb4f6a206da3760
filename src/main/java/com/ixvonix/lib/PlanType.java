package com.ixvonix.lib;

/**
 * Subscription plan picked on the Christmas promotion screen. The screen switches on the
 * ordinal: 0 yearly, 1 monthly, 2 weekly.
 */
public enum PlanType {
    YEARLY,
    MONTHLY,
    WEEKLY
}
