/*
 * Holds a main-looper Handler and a small shared thread pool for background work.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BackgroundExecutor2 {
  public static final Handler mainHandler;
  public static final ThreadPoolExecutor executor;

  static {
    mainHandler = new Handler(Looper.getMainLooper());
    // A second thread starts only once five tasks are queued, and further overflow goes to
    // DiscardRejectionHandler. Idle threads, the core one included, end after 30 seconds.
    ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 2, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(5), new NamedThreadFactory(1), new DiscardRejectionHandler());
    threadPoolExecutor.allowCoreThreadTimeOut(true);
    executor = threadPoolExecutor;
  }
}
