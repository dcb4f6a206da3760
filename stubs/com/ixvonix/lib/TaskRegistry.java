// Stand-in for com.tonyodev.fetch2.Status$Companion (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public class TaskRegistry {
    public static <T> T create() { return null; }
    public static <T> T createIntent(android.content.Context p0, boolean p1) { return null; }
    public static <T> T fromValue(int p0) { return null; }
    public static Long nextCheckTime() { return null; }
}
