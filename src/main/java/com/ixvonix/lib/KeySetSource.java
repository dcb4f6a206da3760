package com.ixvonix.lib;

import com.google.firebase.components.DependencyException;
import com.google.firebase.events.Event;
import com.google.firebase.events.Publisher;
import java.util.Set;

public final class KeySetSource implements Publisher {

  /**
   * Stored as given, not copied, so later changes to the set show here.
   */
  public final Set keys;

  /** The publisher that events of the given types are handed to. */
  public final Publisher delegate;

  public KeySetSource(Set keys) {
    this(keys, null);
  }

  public KeySetSource(Set keys, Publisher delegate) {
    this.keys = keys;
    this.delegate = delegate;
  }

  /** Publishes an event whose type is one of the keys; any other type is refused. */
  @Override
  public void publish(Event event) {
    if (!keys.contains(event.getType())) {
      throw new DependencyException("Attempting to publish an undeclared event " + event + ".");
    }
    delegate.publish(event);
  }
}
