// Stand-in for com.google.android.exoplayer2.video.VideoFrameReleaseHelper.DisplayHelper.Listener (ExoPlayer 2, a package-private type, not served here), under the name the app's build gives it: told when the default display changes.
package com.ixvonix.lib;

import android.view.Display;

public interface DisplayChangeListener {
    void onDefaultDisplayChanged(Display display);
}
