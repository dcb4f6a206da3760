/*
 * Supplies a shared painter provider whose painter is always null, for places that take a provider
 * but draw nothing.
 */
package com.ixvonix.lib;

import androidx.compose.ui.graphics.painter.Painter;

public final class EmptyPainter extends PainterProvider {
    public static final EmptyPainter INSTANCE = new EmptyPainter();

    @Override
    public final Painter getPainter() {
        return null;
    }
}
