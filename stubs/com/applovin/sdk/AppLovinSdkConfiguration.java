// Stand-in for the AppLovin MAX SDK (not served here): an ad SDK is not rebuilt.
package com.applovin.sdk;

/** What the SDK hands to its initialization listener; the app reads nothing of it. */
public class AppLovinSdkConfiguration {
}
