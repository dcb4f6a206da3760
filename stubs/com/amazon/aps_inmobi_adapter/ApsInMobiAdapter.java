// Stand-in for com.amazon.aps_inmobi_adapter.ApsInMobiAdapter (Amazon Publisher Services SDK, not served here): only the members that the app's files use, doing nothing.
package com.amazon.aps_inmobi_adapter;

public class ApsInMobiAdapter {
    public static void c(com.amazon.aps.shared.util.ApsResult p0, java.lang.String p1) { }
    public static void d(com.amazon.aps.shared.util.ApsResult p0, java.lang.Object p1) { }
}
