// Stand-in for com.pubmatic.sdk.common.utility.POBSharedPreferenceUtil (PubMatic OpenWrap SDK, not served here): only the members that the app's files use, doing nothing.
package com.pubmatic.sdk.common.utility;

public class POBSharedPreferenceUtil {
    public static void b(android.content.Context p0) { }
}
