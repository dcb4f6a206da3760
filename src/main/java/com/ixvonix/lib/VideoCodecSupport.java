/*
 * Rates how well a codec's video capabilities match a requested size and frame rate. It returns 0
 * when the codec lists no performance points, 2 when one of them covers the request, and 1
 * otherwise.
 */
package com.ixvonix.lib;

import android.media.MediaCodecInfo;

import androidx.annotation.DoNotInline;

import java.util.List;

public abstract class VideoCodecSupport {
    @DoNotInline
    public static int querySupportLevel(MediaCodecInfo.VideoCapabilities videoCapabilities, int width, int height, double frameRate) {
        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
        if (supportedPerformancePoints == null || supportedPerformancePoints.isEmpty()) {
            return 0;
        }
        AttrMappers.preparePerformancePoint();
        // The frame rate is truncated, not rounded, so 29.97 asks for 29 frames per second.
        MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint = AttrMappers.createPerformancePoint(
                width, height, (int) frameRate);
        for (int i = 0; i < supportedPerformancePoints.size(); i++) {
            if (supportedPerformancePoints.get(i).covers(performancePoint)) {
                return 2;
            }
        }
        return 1;
    }
}
