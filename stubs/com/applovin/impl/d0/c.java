// Stand-in for com.applovin.impl.d0.c (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl.d0;

public interface c {
}
