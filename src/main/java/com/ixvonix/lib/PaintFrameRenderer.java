package com.ixvonix.lib;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/** The frames of a painting animation, shown one after the other on the finish screen. */
public final class PaintFrameRenderer {
    private final List<Bitmap> frames = new ArrayList<>();
    private int index;

    public PaintFrameRenderer(List<Bitmap> frames) {
        this.frames.addAll(frames);
    }

    /** The frame to show now, or null when there is none. */
    public Bitmap getCurrentFrame() {
        return index < frames.size() ? frames.get(index) : null;
    }

    /** Moves to the next frame; false once the last one was shown. */
    public boolean advance() {
        if (index + 1 >= frames.size()) {
            return false;
        }
        index++;
        return true;
    }

    public void release() {
        for (Bitmap frame : frames) {
            if (frame != null && !frame.isRecycled()) {
                frame.recycle();
            }
        }
        frames.clear();
        index = 0;
    }
}
