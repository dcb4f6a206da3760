// Stand-in for com.smaato.sdk.video.fi.CheckedFunctionUtils (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.video.fi;

public class CheckedFunctionUtils {
    public static <T> T c(java.lang.Object p0) { return null; }
}
