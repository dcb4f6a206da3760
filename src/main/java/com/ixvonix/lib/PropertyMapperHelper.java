/*
 * Groups static one-line calls into Android's view inspector and graphics APIs. Most helpers
 * register a named property with a PropertyMapper and return the id it assigns, while two others
 * clear a Paint's blend mode and set a RenderNode's clip flag. Helpers that take an int pass it as
 * the attribute id; the ones without it use the platform attribute of the same name. These
 * platform classes and methods exist only on newer API levels, so callers must check the version
 * first.
 */
package com.ixvonix.lib;

import android.graphics.Paint;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public abstract class PropertyMapperHelper {
    /**
     * The returned id is the handle an inspection companion later uses when reading this
     * property's value back out.
     */
    public static int mapShowText(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapBoolean("showText", i);
    }

    public static int mapSplitTrack(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapBoolean("splitTrack", i);
    }

    /**
     * Uses the platform android.R.attr.imeOptions attribute rather than a caller-supplied id, so
     * the name and attribute always match.
     */
    public static int mapImeOptions(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("imeOptions", android.R.attr.imeOptions);
    }

    public static int mapIconifiedByDefault(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapBoolean("iconifiedByDefault", i);
    }

    public static void clearBlendMode(Paint paint) {
        // Passing null removes any blend mode set earlier, so the paint goes back to its default
        // compositing.
        paint.setBlendMode(null);
    }

    public static void setClipToBounds(RenderNode renderNode, boolean z) {
        // With true, the node's drawing is clipped to its bounds; false lets content draw outside
        // them.
        renderNode.setClipToBounds(z);
    }

    public static int mapMaxWidth(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("maxWidth", android.R.attr.maxWidth);
    }

    /**
     * queryHint is mapped as an object property because its value is text, not a primitive.
     */
    public static int mapQueryHint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("queryHint", i);
    }

    public static int mapSwitchMinWidth(PropertyMapper propertyMapper, int i) {
        // Widths, paddings and margins use mapInt because their values are plain integers.
        return propertyMapper.mapInt("switchMinWidth", i);
    }

    public static int mapSwitchPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("switchPadding", i);
    }

    public static int mapTitleMarginEnd(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("titleMarginEnd", i);
    }

    public static int mapTitleMarginStart(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("titleMarginStart", i);
    }

    public static int mapTitleMarginTop(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("titleMarginTop", i);
    }

    public static int mapCollapseIcon(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("collapseIcon", i);
    }

    public static int mapTextOff(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOff", android.R.attr.textOff);
    }

    public static int mapThumbTextPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("thumbTextPadding", i);
    }

    public static int mapTextOn(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOn", android.R.attr.textOn);
    }

    public static int mapThumbTint(PropertyMapper propertyMapper, int i) {
        // Drawables, tints and tint modes are mapped as object properties because their values are
        // objects rather than primitives.
        return propertyMapper.mapObject("thumbTint", i);
    }

    public static int mapThumb(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("thumb", android.R.attr.thumb);
    }

    public static int mapThumbTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("thumbTintMode", i);
    }

    public static int mapTrack(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("track", i);
    }

    public static int mapTrackTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("trackTint", i);
    }

    public static int mapTrackTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("trackTintMode", i);
    }
}
