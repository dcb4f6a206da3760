/*
 * Process-wide entry point for event transport. initialize builds a RuntimeComponent once from a
 * Context, and get returns the registry that component provides. Each registry keeps two
 * TimeProviders, an EventStore and an Uploader, and on construction posts a CallbackRunnable2 to
 * the WorkInitializer's executor. newTransport builds factories bound to this registry.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class EventTransportRegistry {

  public static volatile RuntimeComponent instance;

  public final TimeProvider uptimeClock;

  public final EventStore eventStore;

  public final Uploader schedulerConfig;

  public final TimeProvider wallClock;

  public EventTransportRegistry(TimeProvider timeProvider, TimeProvider timeProvider2, EventStore eventStorage, Uploader eventDeleter, WorkInitializer callbackHandle) {
    this.wallClock = timeProvider;
    this.uptimeClock = timeProvider2;
    this.eventStore = eventStorage;
    this.schedulerConfig = eventDeleter;
    // getClass() throws NullPointerException on a null callbackHandle before anything is
    // scheduled.
    callbackHandle.getClass();
    CallbackRunnable2 runnable = new CallbackRunnable2(callbackHandle, 24);
    callbackHandle.executor.execute(runnable);
  }

  public static EventTransportRegistry get() {
    RuntimeComponent component = instance;
    if (component != null) {
      return (EventTransportRegistry) component.registryProvider.get();
    }
    throw new IllegalStateException("Not initialized!");
  }

  public static void initialize(Context context) {
    // Double-checked locking: because instance is volatile, the unsynchronised first check sees
    // only a fully built component.
    if (instance == null) {
      synchronized (EventTransportRegistry.class) {
        if (instance == null) {
          RuntimeComponentBuilder builder = new RuntimeComponentBuilder();
          context.getClass();
          builder.context = context;
          instance = builder.build();
        }
      }
    }
  }

  public final TransportFactory newTransport(TransportDestination loggedData) {
    Set singleton = loggedData != null ?
        Collections.unmodifiableSet(TransportDestination.encodings) : Collections.singleton(Encoding.of("proto"));
    TaskPriority priority = TaskPriority.DEFAULT;
    loggedData.getClass();
    String str = loggedData.firstPart;
    String str2 = loggedData.secondPart;
    byte[] bytes = null;
    // Extras stay null when both parts are null. Otherwise a null second part becomes an empty
    // string before the parts are joined and encoded as UTF-8.
    if (str2 != null || str != null) {
      if (str2 == null) {
        str2 = "";
      }
      bytes = ResourceLookup.join("1$", str, "\\", str2).getBytes(Charset.forName("UTF-8"));
    }
    // Every factory uses the cct backend and DEFAULT priority.
    return new EventTransportFactory(singleton, TransportContext.builder().setBackendName("cct").setExtras(bytes).setPriority(priority).build(), this);
  }

}
