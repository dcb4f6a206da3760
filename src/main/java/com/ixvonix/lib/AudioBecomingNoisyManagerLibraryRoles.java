package com.ixvonix.lib;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Left out of the build (build/left-out.txt). The first commit's text of AudioBecomingNoisyManager's
 * logger factory role, which R8 merged into it: slf4j's SubstituteLoggerFactory.getLogger over
 * NamedLogger (a copy of slf4j's SubstituteLogger, left out too; slf4j-api is served). Nothing in
 * the app calls it; it stands here unchanged.
 */
public final class AudioBecomingNoisyManagerLibraryRoles {
  public final Object context;
  public final Object receiver;
  public boolean registered;

  public AudioBecomingNoisyManagerLibraryRoles(Object context, Object receiver, boolean registered) {
    this.context = context;
    this.receiver = receiver;
    this.registered = registered;
  }

  /**
   * Synchronized so each name maps to exactly one logger. It is created on first request and
   * returned afterwards. Every logger shares the same queue and flag.
   */
  public synchronized NamedItem getLogger(String str) {
    NamedLogger namedLogger;

    NamedLogger namedLogger2 = (NamedLogger) ((HashMap) this.context).get(str);

    if (namedLogger2 == null) {
      namedLogger = new NamedLogger(str, (LinkedBlockingQueue) receiver, registered);
      ((HashMap) this.context).put(str, namedLogger);
    } else {
      namedLogger = namedLogger2;
    }

    return namedLogger;
  }
}
