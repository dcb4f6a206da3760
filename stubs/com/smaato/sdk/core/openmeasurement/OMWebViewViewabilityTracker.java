// Stand-in for com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.openmeasurement;

public class OMWebViewViewabilityTracker {
    public static void a(com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker p0) { }
}
