package com.ixvonix.lib;

/** Records that a rewarded ad was shown at a placement. */
public final class AdEventRecorder {
    private AdEventRecorder() {
    }

    public static void recordShow(String placement) {
        Analytics.reportAdEvent(AdEventCode.AD_EVENT_CODE_DISPLAYED, true, "", placement, null);
    }
}
