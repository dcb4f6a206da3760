/*
 * Forwards analytics events to an AppMeasurementSdk only after three EventRules checks pass, and
 * registers event listeners for the "fiam" and "clx" origins. dispatchEvent drops a failing event
 * without any signal to the caller. registerEventListener wraps the connector listener in a
 * per-origin state object, hooks it into measurement and records it in the listeners map. A later
 * registration for an origin already in the map is refused.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsEventLogger {

  public static volatile AnalyticsEventLogger instance;

  public final AppMeasurementSdk measurement;
  /**
   * Keyed by origin string, holding the FiamListenerState or ClxListenerState built at
   * registration; a present, non-null entry blocks another registration for that origin.
   */
  public final ConcurrentHashMap listeners;

  public AnalyticsEventLogger(AppMeasurementSdk appMeasurement) {
    Preconditions.checkNotNull(appMeasurement);
    this.measurement = appMeasurement;
    listeners = new ConcurrentHashMap();
  }

  /**
   * Checks run in a fixed order: origin, then name with bundle, then bundle with origin and name;
   * the first one that fails returns before anything is logged.
   */
  public void dispatchEvent(String origin, String name, Bundle param) {
    if (!EventRules.isAllowedOrigin(origin)) {
      return;
    }
    if (!EventRules.isAllowedEvent(name, param)) {
      return;
    }
    if (!EventRules.isAllowedParams(param, origin, name)) {
      return;
    }
    // Only the "clx" origin with the "_ae" event gets "_r" set to 1, and it is written into the
    // caller's own Bundle before logging.
    if ("clx".equals(origin) && "_ae".equals(name)) {
      param.putLong("_r", 1L);
    }

    measurement.logEvent(origin, name, param);
  }

  public KindDispatcher registerEventListener(String origin, AnalyticsConnector.AnalyticsConnectorListener listener) {
    Preconditions.checkNotNull(listener);
    if (!EventRules.isAllowedOrigin(origin)) {
      return null;
    }

    // An empty origin that passed isAllowedOrigin skips this duplicate check, but it also matches
    // neither branch below, so it still returns null.
    if (!origin.isEmpty() && listeners.containsKey(origin) && listeners.get(origin) != null) {
      return null;
    }

    // Only "fiam" and "clx" produce a state object; any other allowed origin registers nothing
    // with measurement and leaves obj null.
    Object obj = null;
    if ("fiam".equals(origin)) {
      FiamListenerState fiamListener = new FiamListenerState();
      fiamListener.listener = listener;
      measurement.registerOnMeasurementEventListener(new FiamEventListener(fiamListener));
      fiamListener.eventNames = new HashSet();
      obj = fiamListener;
    } else if ("clx".equals(origin)) {
      ClxListenerState crashlyticsListener = new ClxListenerState();
      crashlyticsListener.listener = listener;
      measurement.registerOnMeasurementEventListener(new ClxEventListener(crashlyticsListener));
      obj = crashlyticsListener;
    }
    if (obj != null) {
      listeners.put(origin, obj);
      // The dispatcher is built with 7 for both origins; a null return from this method means no
      // listener was added.
      return new KindDispatcher(7);
    }
    return null;
  }

}
