// Stand-in for com.google.android.gms.measurement.api.AppMeasurementSdk (Firebase Analytics (measurement API), not served here): only the members that the app's files use, doing nothing.
package com.google.android.gms.measurement.api;

public class AppMeasurementSdk {
    public void logEvent(java.lang.String p0, java.lang.String p1, android.os.Bundle p2) { }
}
