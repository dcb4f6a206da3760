/*
 * Declares a single callback that receives a cue list along with caption style and size settings
 * to apply.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.ui.CaptionStyleCompat;

import java.util.List;

public interface CaptionStyleApplier {
    void applyCaptionStyle(List cues, CaptionStyleCompat style, float fontSize, int text, float boxSize);
}
