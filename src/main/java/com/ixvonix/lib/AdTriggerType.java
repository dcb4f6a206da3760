package com.ixvonix.lib;

/**
 * What set off a hint reward ad on the painting screen: the hint button, the floating
 * double-hint icon, an ads break, or the card event's props reward.
 */
public enum AdTriggerType {
    FIXED_HINT,
    FLOAT_HINT,
    BREAK_HINT,
    CARD_EVENT_PROPS
}
