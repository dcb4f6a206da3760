package com.norsalix.art.model;

/**
 * The state of one day of the check-in calendar.
 */
public enum SignStatusEnum {
    SIGN_STATUS_DISABLED(0),
    SIGN_STATUS_ENABLED(1),
    SIGN_STATUS_SIGNED(2);

    private final int value;

    SignStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
