// Stand-in for com.applovin.sdk.AppLovinAdRewardListener (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.sdk;

public class AppLovinAdRewardListener {
}
