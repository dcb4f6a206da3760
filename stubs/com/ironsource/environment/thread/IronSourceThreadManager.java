// Stand-in for com.ironsource.environment.thread.IronSourceThreadManager (ironSource SDK, not served here): only the members that the app's files use, doing nothing.
package com.ironsource.environment.thread;

public class IronSourceThreadManager {
    public static void b(java.lang.Runnable p0, java.util.concurrent.CountDownLatch p1) { }
}
