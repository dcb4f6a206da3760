// Stand-in for com.google.android.ump.UserMessagingPlatform (Google User Messaging Platform, not served here): only the members that the app's files use, doing nothing.
package com.google.android.ump;

public class UserMessagingPlatform {
    public static <T> T getConsentInformation(android.content.Context p0) { return null; }
}
