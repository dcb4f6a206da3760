// Stand-in for com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.openmeasurement;

public class OMVideoViewabilityTracker {
    public static void a(android.view.View p0) { }
}
