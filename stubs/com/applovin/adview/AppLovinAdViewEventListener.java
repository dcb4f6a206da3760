// Stand-in for com.applovin.adview.AppLovinAdViewEventListener (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.adview;

public class AppLovinAdViewEventListener {
}
