// Stand-in for com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.e$d (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

public class e$d {
    public static <T> T a(java.lang.String p0, Object p1) { return null; }
}
