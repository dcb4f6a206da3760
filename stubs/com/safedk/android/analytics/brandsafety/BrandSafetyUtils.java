// Stand-in for com.safedk.android.analytics.brandsafety.BrandSafetyUtils (SafeDK, not served here): only the members that the app's files use, doing nothing.
package com.safedk.android.analytics.brandsafety;

public class BrandSafetyUtils {
    public static void detectAdClick(android.content.Intent p0, java.lang.String p1) { }
}
