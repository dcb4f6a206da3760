// Stand-in for com.applovin.impl.b (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl;

public class b {
}
