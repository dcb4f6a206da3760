package com.norsalix.art.model;

import java.util.List;

/**
 * The resource validation screen's results as posted to the server: the device, the app version,
 * when the check ran and one result per checked picture.
 */
public final class TestResultReport {
    private final String deviceInfo;
    private final String appVersion;
    private final String testTime;
    private final List<?> results;

    public TestResultReport(String deviceInfo, String appVersion, String testTime, List<?> results) {
        this.deviceInfo = deviceInfo;
        this.appVersion = appVersion;
        this.testTime = testTime;
        this.results = results;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getTestTime() {
        return testTime;
    }

    public List<?> getResults() {
        return results;
    }
}
