// Stand-in for com.applovin.impl.y1 (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class y1 {
}
