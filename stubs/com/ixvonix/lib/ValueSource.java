// Stand-in for com.google.android.exoplayer2.util.Consumer (ExoPlayer 2, not served here), under the name the app's build gives it: takes a value.
package com.ixvonix.lib;

public interface ValueSource {
    void accept(Object value);
}
