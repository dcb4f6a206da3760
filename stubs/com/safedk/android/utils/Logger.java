// Stand-in for com.safedk.android.utils.Logger (SafeDK, not served here): only the members that the app's files use, doing nothing.
package com.safedk.android.utils;

public class Logger {
    public static void d(java.lang.String p0) { }
}
