// Stand-in for com.smaato.sdk.core.kpi.DiKpiDBHelper (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.kpi;

public class DiKpiDBHelper {
    public static void b(android.content.Context p0, boolean p1, com.smaato.sdk.core.di.DiRegistry p2) { }
}
