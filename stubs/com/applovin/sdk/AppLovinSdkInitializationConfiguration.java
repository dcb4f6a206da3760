// Stand-in for com.applovin.sdk.AppLovinSdkInitializationConfiguration (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.sdk;

public class AppLovinSdkInitializationConfiguration {
    public <T> T builder(java.lang.String p0, Object p1) { return null; }
}
