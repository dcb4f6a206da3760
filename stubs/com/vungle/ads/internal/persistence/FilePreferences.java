// Stand-in for com.vungle.ads.internal.persistence.FilePreferences (Vungle (Liftoff) SDK, not served here): only the members that the app's files use, doing nothing.
package com.vungle.ads.internal.persistence;

public class FilePreferences {
    public static void a(com.vungle.ads.internal.persistence.FilePreferences p0, java.util.HashMap p1) { }
}
