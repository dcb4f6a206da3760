/*
 * Static wrappers over Android platform calls: MediaFormat getters with defaults, RenderNode
 * setters, SurfaceControl.Transaction creation and NotificationManager delegate setting. Each
 * MediaFormat getter returns its default when the key is absent instead of throwing, and the
 * defaults differ from getter to getter. The default-taking MediaFormat getters, RenderNode,
 * SurfaceControl.Transaction and setNotificationDelegate all need API level 29 or higher.
 */
package com.ixvonix.lib;

import android.app.NotificationManager;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.SurfaceControl;

public abstract class MediaApiHelper {

    /**
     * An absent key yields 0; for example, getInt(format, "x") returns 0 when "x" is not set.
     */
    public static int getInt(MediaFormat format, String name) {
        return format.getInteger(name, 0);
    }

    /**
     * -1 marks an absent value here and for caption service number, channel count, width, height,
     * max input size and exo PCM encoding, so callers must test for -1 rather than 0.
     */
    public static int getSampleRate(MediaFormat format) {
        return format.getInteger("sample-rate", -1);
    }

    public static int getEncoderDelay(MediaFormat format) {
        return format.getInteger("encoder-delay", 0);
    }

    public static int getEncoderPadding(MediaFormat format) {
        return format.getInteger("encoder-padding", 0);
    }

    public static int getCaptionServiceNumber(MediaFormat format) {
        return format.getInteger("caption-service-number", -1);
    }

    public static int getChannelCount(MediaFormat format) {
        return format.getInteger("channel-count", -1);
    }

    public static int getWidth(MediaFormat format) {
        return format.getInteger("width", -1);
    }

    public static int getHeight(MediaFormat format) {
        return format.getInteger("height", -1);
    }

    public static int getMaxInputSize(MediaFormat format) {
        return format.getInteger("max-input-size", -1);
    }

    /**
     * An absent frame rate reads as -1.0.
     */
    public static float getFrameRate(MediaFormat format) {
        return format.getFloat("frame-rate", -1.0F);
    }

    /**
     * An absent ratio reads as 1.0, meaning square pixels.
     */
    public static float getPixelAspectRatio(MediaFormat format) {
        return format.getFloat("pixel-width-height-ratio-float", 1.0F);
    }

    /**
     * An absent offset reads as Long.MAX_VALUE.
     */
    public static long getSubsampleOffsetUs(MediaFormat format) {
        return format.getLong("subsample-offset-us-long", Long.MAX_VALUE);
    }

    /**
     * An absent rotation reads as 0 degrees, as do absent encoder delay and encoder padding.
     */
    public static int getRotationDegrees(MediaFormat format) {
        return format.getInteger("rotation-degrees", 0);
    }

    public static int getExoPcmEncoding(MediaFormat format) {
        return format.getInteger("exo-pcm-encoding", -1);
    }

    public static SurfaceControl.Transaction createSurfaceTransaction() {
        return new SurfaceControl.Transaction();
    }

    /**
     * Moves both the left and right edges of the node by offset pixels, shifting it sideways
     * without changing its width.
     */
    public static void offsetRenderNode(RenderNode node, int offset) {
        node.offsetLeftAndRight(offset);
    }

    public static void setRenderNodeAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }

    public static void setRenderNodeRotationX(RenderNode node, float rotationX) {
        node.setRotationX(rotationX);
    }

    public static void setRenderNodeScaleY(RenderNode node, float scaleY) {
        node.setScaleY(scaleY);
    }

    public static void setRenderNodeCameraDistance(RenderNode node, float cameraDistance) {
        node.setCameraDistance(cameraDistance);
    }

    public static boolean enableOverlappingRendering(RenderNode node) {
        // Returns the flag from setHasOverlappingRendering, which is true only when the value
        // actually changed.
        return node.setHasOverlappingRendering(true);
    }

    public static void clearNotificationDelegate(NotificationManager n) {
        // Passing null removes any notification delegate.
        n.setNotificationDelegate(null);
    }

    public static void setNotificationDelegateGms(NotificationManager n) {
        // Names the "com.google.android.gms" package as this app's notification delegate.
        n.setNotificationDelegate("com.google.android.gms");
    }
}
