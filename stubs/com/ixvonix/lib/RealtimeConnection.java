// Stand-in for com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public class RealtimeConnection {
    public RealtimeConnection(com.google.firebase.FirebaseApp p0, com.google.firebase.installations.FirebaseInstallationsApi p1, Object p2, Object p3, android.content.Context p4, java.util.LinkedHashSet p5, Object p6, java.util.concurrent.ScheduledExecutorService p7) { }
}
