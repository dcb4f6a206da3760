package com.ixvonix.lib;

/** The "onedtid" property of an ad response: its value and when it must be refreshed (-1 unknown). */
public final class OneDtData {
    public final String propertyValue;
    public final long refreshTime;

    public OneDtData(String propertyValue, long refreshTime) {
        this.propertyValue = propertyValue;
        this.refreshTime = refreshTime;
    }

    public String getPropertyValue() {
        return propertyValue;
    }

    public long getRefreshTime() {
        return refreshTime;
    }
}
