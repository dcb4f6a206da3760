// Stand-in for com.smaato.sdk.core.util.Threads (Smaato SDK, not served here): only the members that the app's files use, doing nothing.
package com.smaato.sdk.core.util;

public class Threads {
    public static void a(java.lang.Runnable p0, java.util.concurrent.atomic.AtomicBoolean p1) { }
    public static void b(java.util.concurrent.atomic.AtomicReference p0, com.smaato.sdk.core.util.fi.Supplier p1, java.util.concurrent.atomic.AtomicBoolean p2) { }
    public static void c(java.lang.Runnable p0, java.util.concurrent.atomic.AtomicBoolean p1) { }
    public static void d(java.util.concurrent.atomic.AtomicReference p0, com.smaato.sdk.core.util.fi.NullableSupplier p1, java.util.concurrent.CountDownLatch p2) { }
}
