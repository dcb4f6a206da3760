// Stand-in for com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.datacollector;

public class GoogleAdvertisingClientInfo {
    public <T> T fetchGAIDandTrackingEnabled() { return null; }
}
