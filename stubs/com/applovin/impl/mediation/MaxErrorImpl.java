// Stand-in for com.applovin.impl.mediation.MaxErrorImpl (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl.mediation;

public class MaxErrorImpl {
}
