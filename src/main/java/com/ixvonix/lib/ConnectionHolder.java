package com.ixvonix.lib;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;

import java.util.ArrayList;

/**
 * Starts with a default event source and a task registry as state saver. Both are volatile, so a
 * replacement on one thread is seen by others.
 */
public final class ConnectionHolder {
   public volatile BreadcrumbSource eventSource;
   public final ArrayList handlers;
   public volatile StateSaver stateSaver;

   public ConnectionHolder(ObservableValue observable) {
      BreadcrumbSource source = new DisabledBreadcrumbSource();
      TaskRegistry registry = new TaskRegistry();
      this.eventSource = source;
      this.handlers = new ArrayList<>();
      this.stateSaver = registry;
      observable.observe(new ConnectionCallback(this));
   }
}
