// Stand-in for com.google.ads.mediation.admob.AdMobAdapter (an outside library, not served here): only the members that the app's files use, doing nothing.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
