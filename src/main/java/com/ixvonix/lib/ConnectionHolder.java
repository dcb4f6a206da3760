package com.ixvonix.lib;

import java.util.ArrayList;

/**
 * Starts with a default event source and a task registry as state saver. Both are volatile, so a
 * replacement on one thread is seen by others.
 */
public final class ConnectionHolder {
   public volatile EventSource eventSource;
   public final ArrayList handlers;
   public volatile StateSaver stateSaver;

   public ConnectionHolder(ObservableValue observable) {
      DefaultEventSource source = new DefaultEventSource();
      TaskRegistry registry = new TaskRegistry();
      this.eventSource = source;
      this.handlers = new ArrayList<>();
      this.stateSaver = registry;
      observable.observe(new ConnectionCallback(this));
   }
}
