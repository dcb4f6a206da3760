/*
 * Configures a block detector with no notification, with timing read from TimingConfig and
 * fallbacks when the values are too small, and with a report each time a block is seen.
 */
package com.ixvonix.lib;

import android.util.Log;

public final class AppBlockCanaryContext extends BlockDetector {
  @Override
  public final boolean shouldShowNotification() {
    return false;
  }

  @Override
  public final long getBlockThresholdMs() {
    boolean enabled = TimingConfig.enabled;
    long d = TimingConfig.timeoutMs;
    long j = 4000;
    // Values below 2000 ms fall back to 4000, so 1500 gives 4000 and 3000 gives 3000.
    if (d >= 2000) {
      j = d;
    }
    return j;
  }

  @Override
  public final long getSampleIntervalMs() {
    boolean enabled = TimingConfig.enabled;
    long d = TimingConfig.retryDelayMs;
    long j = 500;
    // Same rule with a 100 ms floor and a 500 ms fallback: 50 gives 500 and 250 gives 250.
    if (d >= 100) {
      j = d;
    }
    return j;
  }

  @Override
  public final void onBlockDetected() {
    if ((Boolean) DebugFlag.isEnabled.invoke()) {
      Log.d("AppBlockCanaryContext", "ANR DETECTED");
    }
    Analytics analytics = AnalyticsHolder.instance;
    Analytics.reportSimpleEvent("BlockCanary_Blocked");
    new Thread(new com.facebook.appevents.c(9)).start();
  }
}
