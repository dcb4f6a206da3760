// Stand-in for com.amazon.aps.shared.util.ApsAsyncUtil (Amazon Publisher Services SDK, not served here): only the members that the app's files use, doing nothing.
package com.amazon.aps.shared.util;

public class ApsAsyncUtil {
    public static interface ApsExecutionListener {
    }
    public static interface ApsReturnRunnable {
    }
    public static void b(com.amazon.aps.shared.util.ApsAsyncUtil.ApsReturnRunnable p0, com.amazon.aps.shared.util.ApsAsyncUtil.ApsExecutionListener p1) { }
    public static void c(com.amazon.aps.shared.util.ApsAsyncUtil.ApsReturnRunnable p0, com.amazon.aps.shared.util.ApsAsyncUtil.ApsExecutionListener p1) { }
    public static void d(com.amazon.aps.shared.util.ApsAsyncUtil.ApsReturnRunnable p0, com.amazon.aps.shared.util.ApsAsyncUtil.ApsExecutionListener p1) { }
    public static <T> T e(java.lang.Object p0) { return null; }
}
