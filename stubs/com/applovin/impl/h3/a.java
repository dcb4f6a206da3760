// Stand-in for com.applovin.impl.h3.a (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl.h3;

public interface a {
}
