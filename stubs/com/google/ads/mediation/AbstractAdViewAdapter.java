// Stand-in for com.google.ads.mediation.AbstractAdViewAdapter (an outside library, not served here): only the members that the app's files use, doing nothing.
package com.google.ads.mediation;

public class AbstractAdViewAdapter {
}
