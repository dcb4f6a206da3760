// Stand-in for com.applovin.mediation.AppLovinUtils (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.mediation;

public class AppLovinUtils {
    public static <T> T retrieveZoneId(android.os.Bundle p0) { return null; }
}
