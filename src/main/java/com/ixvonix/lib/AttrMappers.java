/*
 * Collects static one-line wrappers over Android platform APIs. They cover PropertyMapper
 * registrations for layout-inspector properties, MediaFormat integer lookups that fall back to -1
 * when a key is absent, removal of a MediaFormat key, a VideoCapabilities.PerformancePoint
 * constructor and clearing a WebView's render-process client. Each method returns whatever the
 * wrapped call returns, so callers of the map wrappers receive the property ID that PropertyMapper
 * assigns.
 */
package com.ixvonix.lib;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.inspector.PropertyMapper;
import android.webkit.WebView;

import java.util.function.IntFunction;

public abstract class AttrMappers {

    /**
     * Uses the framework attribute ID directly, whereas the divider, dividerPadding,
     * measureWithLargestChild and showDividers wrappers take the attribute ID from the caller.
     */
    public static int getGravity(PropertyMapper propertyMapper) {
        return propertyMapper.mapGravity("gravity", android.R.attr.gravity);
    }

    public static int getMeasureWithLargestChild(PropertyMapper propertyMapper, int resId) {
        return propertyMapper.mapBoolean("measureWithLargestChild", resId);
    }

    /**
     * getInteger with a default returns -1 rather than throwing when the format has no bit-rate
     * entry; the color standard, range and transfer getters follow the same rule.
     */
    public static int getBitrate(MediaFormat mediaFormat) {
        return mediaFormat.getInteger(MediaFormat.KEY_BIT_RATE, -1);
    }

    public static int getWeightSum(PropertyMapper propertyMapper) {
        return propertyMapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    public static int getColorStandard(MediaFormat mediaFormat) {
        return mediaFormat.getInteger(MediaFormat.KEY_COLOR_STANDARD, -1);
    }

    public static int getBaselineAligned(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    public static int getDivider(PropertyMapper propertyMapper, int resId) {
        return propertyMapper.mapObject("divider", resId);
    }

    /**
     * The IntFunction maps an int value to the set of flag names the inspector shows; for
     * orientation it instead maps the value to a single enum name.
     */
    public static int getShowDividers(PropertyMapper propertyMapper, int resId, IntFunction intFunction) {
        return propertyMapper.mapIntFlag("showDividers", resId, intFunction);
    }

    public static int getOrientation(PropertyMapper propertyMapper, IntFunction intFunction) {
        return propertyMapper.mapIntEnum("orientation", android.R.attr.orientation, intFunction);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(
            int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(
                width, height, frameRate);
    }

    public static void doNothing() {
        // do nothing
    }

    public static void removeCodecsString(MediaFormat mediaFormat) {
        mediaFormat.removeKey(MediaFormat.KEY_CODECS_STRING);
    }

    public static void clearRenderProcessClient(WebView webView) {
        // Passing null removes any render-process client previously set on this WebView.
        webView.setWebViewRenderProcessClient(null);
    }

    public static int getColorRange(MediaFormat mediaFormat) {
        return mediaFormat.getInteger(MediaFormat.KEY_COLOR_RANGE, -1);
    }

    public static int getBaselineAlignedChildIndex(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("baselineAlignedChildIndex",
                android.R.attr.baselineAlignedChildIndex);
    }

    public static int getDividerPadding(PropertyMapper propertyMapper, int resId) {
        return propertyMapper.mapInt("dividerPadding", resId);
    }

    public static int getColorTransfer(MediaFormat mediaFormat) {
        return mediaFormat.getInteger(MediaFormat.KEY_COLOR_TRANSFER, -1);
    }
}
