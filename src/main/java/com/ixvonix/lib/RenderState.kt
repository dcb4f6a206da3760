package com.ixvonix.lib

/** Where a picture's renderer (PaintingRenderer) is: not started, loading its contours and bitmaps, or drawing. */
enum class RenderState {
    IDLE,
    PREPARING,
    READY
}
