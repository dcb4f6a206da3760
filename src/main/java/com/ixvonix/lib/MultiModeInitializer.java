package com.ixvonix.lib;

import android.graphics.RectF;

import kotlin.jvm.functions.Function0;

// Kind 22: the progress ring's oval, made once and sized when drawn.
public final class MultiModeInitializer implements Function0 {
    public final Object view;
    public final int kind;

    public MultiModeInitializer(Object view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new RectF();
    }
}
