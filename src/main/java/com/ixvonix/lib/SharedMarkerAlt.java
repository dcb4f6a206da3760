package com.ixvonix.lib;

/**
 * Told when a tapped section's fill is ready (PaintingRenderer.loadSection): success with the
 * section, or false with null.
 */
public interface SharedMarkerAlt {
    void onResult(boolean success, PaintingSection section);
}
