/*
 * Abstract source of a Compose Painter; subclasses choose what getPainter returns.
 */
package com.ixvonix.lib;

import androidx.compose.ui.graphics.painter.Painter;

public abstract class PainterProvider {
   public abstract Painter getPainter();
}
