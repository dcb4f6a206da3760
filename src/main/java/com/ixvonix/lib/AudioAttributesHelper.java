/*
 * Sets the usage on an AudioAttributes.Builder from a static helper that is kept out of line.
 */
package com.ixvonix.lib;

import android.media.AudioAttributes;

import androidx.annotation.DoNotInline;

public abstract class AudioAttributesHelper {
    @DoNotInline
    public static void setUsage(final AudioAttributes.Builder builder, final int usage) {
        builder.setUsage(usage);
    }
}
