// Stand-in for com.smaato.sdk.core.util.fi.FunctionUtils (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.util.fi;

public class FunctionUtils {
    public static <T> T c(java.lang.Object p0) { return null; }
}
