package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

/**
 * Left out of the build (build/left-out.txt). The first commit's text of ValueFactory2's kind 4:
 * it builds a MultiCallback2, the class of merged library callbacks (Facebook instrument, ExoPlayer,
 * Smaato, Unity, media3, Firebase) that is itself left out. Nothing in the app asks ValueFactory2
 * for kind 4, so it was dropped from ValueFactory2; it stands here unchanged.
 */
public final class ValueFactory2LibraryRoles implements Function0 {
  public final int kind;

  public ValueFactory2LibraryRoles(int i) {
    kind = i;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 4: return new MultiCallback2(23);
    }
    return null;
  }
}
