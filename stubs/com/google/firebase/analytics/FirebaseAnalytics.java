// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics, not served here): only the members that the app's files use, doing nothing.
package com.google.firebase.analytics;

public class FirebaseAnalytics {
    public <T> T a(android.os.Bundle p0, java.lang.String p1) { return null; }
    public <T> T getInstance(android.content.Context p0) { return null; }
}
