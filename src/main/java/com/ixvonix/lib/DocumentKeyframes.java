/*
 * Keyframe animation for text document data that never interpolates: every progress value yields
 * the current keyframe's start value.
 */
package com.ixvonix.lib;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public final class DocumentKeyframes extends BaseKeyframeAnimation {
    public DocumentKeyframes(List list) {
        super(list);
    }

    @Override
    public final Object getValue(KeyframeData keyframe, float f) {
        return (DocumentData) keyframe.startValue;
    }
}
