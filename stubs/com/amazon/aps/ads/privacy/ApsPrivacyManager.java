// Stand-in for com.amazon.aps.ads.privacy.ApsPrivacyManager (Amazon Publisher Services SDK, not served here): only the members that the app's files use, doing nothing.
package com.amazon.aps.ads.privacy;

public class ApsPrivacyManager {
    public static <T> T a(com.amazon.aps.ads.privacy.ApsPrivacyManager p0, android.content.SharedPreferences p1, java.lang.String p2) { return null; }
}
