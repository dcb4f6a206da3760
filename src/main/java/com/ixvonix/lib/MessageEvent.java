/*
 * Lists three message events, each carrying a number equal to its ordinal, which getNumber
 * returns.
 */
package com.ixvonix.lib;

public enum MessageEvent implements NumberedEnum {

    UNKNOWN_EVENT(0),

    MESSAGE_DELIVERED(1),

    MESSAGE_OPEN(2),
    ;

    public final int number;

    MessageEvent(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
