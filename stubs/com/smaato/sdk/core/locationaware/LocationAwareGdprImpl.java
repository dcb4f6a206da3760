// Stand-in for com.smaato.sdk.core.locationaware.LocationAwareGdprImpl (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.locationaware;

public class LocationAwareGdprImpl {
    public <T> T checkConsentCountry() { return null; }
}
