package com.ixvonix.lib;

/** Steps of a full-screen ad reported by Analytics.reportAdEvent, in the order it switches on. */
public enum AdEventCode {
    AD_EVENT_CODE_SHOULD_SHOW_AD,
    AD_EVENT_CODE_DISPLAYED,
    AD_EVENT_CODE_CLICKED,
    AD_EVENT_CODE_REWARD
}
