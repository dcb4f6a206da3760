// Stand-in for com.applovin.impl.mediation.ads.a.a_2 (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl.mediation.ads.a;

public class a_2 {
}
