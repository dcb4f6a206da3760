/*
 * Adapts a platform MediaParser.SeekMap to ExoPlayer's SeekMap interface by forwarding each call
 * and converting the result. The duration sentinel becomes C.TIME_UNSET. Each MediaParser seek
 * point becomes an ExoPlayer SeekPoint with the same time in microseconds and the same byte
 * position.
 */
package com.ixvonix.lib;

import android.media.MediaParser;
import android.util.Pair;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;

public final class SeekMapAdapter implements SeekMap {

    public final MediaParser.SeekMap mediaSeekMap;

    public SeekMapAdapter(MediaParser.SeekMap mediaSeekMap) {
        this.mediaSeekMap = mediaSeekMap;
    }

    @Override // com.google.android.exoplayer2.extractor.SeekMap
    public final long getDurationUs() {
        long duration = mediaSeekMap.getDurationMicros();
        // -2147483648 is Integer.MIN_VALUE and maps to C.TIME_UNSET. Every other value, including
        // 0, passes through unchanged.
        return duration == -2147483648L ? C.TIME_UNSET : duration;
    }

    @Override // com.google.android.exoplayer2.extractor.SeekMap
    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        Pair<MediaParser.SeekPoint, MediaParser.SeekPoint> mediaSeekPoints = mediaSeekMap.getSeekPoints(timeUs);
        // Identity comparison: when both members of the pair are the same object, one SeekPoint is
        // returned. Otherwise both are converted, keeping their order.
        if (mediaSeekPoints.first == mediaSeekPoints.second) {
            SeekPoint seekPoint = new SeekPoint(((MediaParser.SeekPoint)mediaSeekPoints.first).timeMicros, ((MediaParser.SeekPoint)mediaSeekPoints.first).position);
            return new SeekMap.SeekPoints(seekPoint);
        } else {
            SeekPoint seekPointA = new SeekPoint(((MediaParser.SeekPoint)mediaSeekPoints.first).timeMicros, ((MediaParser.SeekPoint)mediaSeekPoints.first).position);
            SeekPoint seekPointB = new SeekPoint(((MediaParser.SeekPoint)mediaSeekPoints.second).timeMicros, ((MediaParser.SeekPoint)mediaSeekPoints.second).position);
            return new SeekMap.SeekPoints(seekPointA, seekPointB);
        }
    }

    @Override // com.google.android.exoplayer2.extractor.SeekMap
    public final boolean isSeekable() {
        return mediaSeekMap.isSeekable();
    }
}
