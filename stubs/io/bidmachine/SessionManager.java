// Stand-in for io.bidmachine.SessionManager (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine;

public class SessionManager {
    public static void a(io.bidmachine.SessionManager p0, android.content.Context p1) { }
    public <T> T c(io.bidmachine.SessionManager p0, android.content.Context p1) { return null; }
}
