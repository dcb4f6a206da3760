// Stand-in for com.smaato.sdk.richmedia.util.RichMediaHtmlUtils (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.richmedia.util;

public class RichMediaHtmlUtils {
    public static void a(java.lang.StringBuilder p0, java.lang.Boolean p1) { }
    public static void b(java.lang.StringBuilder p0, java.lang.Integer p1) { }
    public static void c(java.lang.String p0, java.lang.StringBuilder p1) { }
}
