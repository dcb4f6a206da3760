// Stand-in for com.google.android.exoplayer2.ExoPlayerImplInternal$PlaybackInfoUpdate (ExoPlayer 2 (a class that the app's shrunk build holds under this short name; exoplayer 2.19.1 does not), not served here): only the members that the app's files use, doing nothing.
package com.google.android.exoplayer2;

public class ExoPlayerImplInternal$PlaybackInfoUpdate {
    public Object discontinuityReason;
    public Object hasPlayWhenReadyChangeReason;
    public Object operationAcks;
    public Object playWhenReadyChangeReason;
    public Object playbackInfo;
    public Object positionDiscontinuity;
}
