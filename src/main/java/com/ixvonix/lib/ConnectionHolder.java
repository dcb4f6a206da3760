package com.ixvonix.lib;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.UnavailableAnalyticsEventLogger;
import com.google.firebase.inject.Deferred;

import java.util.ArrayList;

/**
 * Crashlytics' deferred analytics proxy: starts with a disabled event source and an unavailable
 * event logger. Both are volatile, so a
 * replacement on one thread is seen by others.
 */
public final class ConnectionHolder {
   public volatile BreadcrumbSource eventSource;
   public final ArrayList handlers;
   public volatile AnalyticsEventLogger stateSaver;

   public ConnectionHolder(Deferred observable) {
      BreadcrumbSource source = new DisabledBreadcrumbSource();
      AnalyticsEventLogger registry = new UnavailableAnalyticsEventLogger();
      this.eventSource = source;
      this.handlers = new ArrayList<>();
      this.stateSaver = registry;
      observable.whenAvailable(new ConnectionCallback(this));
   }
}
