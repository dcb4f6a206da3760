// Stand-in for com.google.android.exoplayer2.video.VideoFrameReleaseHelper$DisplayHelper (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public interface DisplayChangeSource {
}
