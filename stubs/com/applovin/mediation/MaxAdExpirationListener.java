// Stand-in for com.applovin.mediation.MaxAdExpirationListener (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.mediation;

public class MaxAdExpirationListener {
}
