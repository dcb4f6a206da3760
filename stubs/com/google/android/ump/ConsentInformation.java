// Stand-in for com.google.android.ump.ConsentInformation (Google User Messaging Platform, not served here): only the members that the app's files use, doing nothing.
package com.google.android.ump;

public class ConsentInformation {
    public boolean canRequestAds() { return false; }
    public int getConsentStatus() { return 0; }
}
