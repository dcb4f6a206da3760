package com.ixvonix.lib;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

/**
 * A {@link BaseShapeDrawable} which can have a {@link RectF} cut out of it.
 */
public final class ClippedDrawable extends BaseShapeDrawable {

  /**
   * The state object for this drawable, holding the bounds to cut out.
   */
  public RectFDrawable state;

  /**
   * Constructor to set the constant state.
   *
   * @param drawableState a constant state representing a clipped drawable
   */
  public ClippedDrawable(TintedDrawableState drawableState) {
    super(drawableState);
    state = (RectFDrawable) drawableState;
  }

  /**
   * Sets the bounds of what should be cut out of this drawable when it is drawn. If this has
   * changed from its current bounds then an invalidation will be called.
   */
  public final void setBounds(float left, float top, float right, float bottom) {
    // Invalidates only when some coordinate actually changes, so repeated calls with the same
    // bounds cause no extra redraws.
    if (left != state.bounds.left
        || top != state.bounds.top
        || right != state.bounds.right
        || bottom != state.bounds.bottom) {
      state.bounds.set(left, top, right, bottom);
      invalidateSelf();
    }
  }

  public static final int ZERO = 0;

  @Override
  public final void drawShape(Canvas canvas) {
    // An empty cut-out (right <= left or bottom <= top) draws the whole shape with no clipping.
    if (state.bounds.isEmpty()) {
      super.drawShape(canvas);
    } else {
      // The save/restore pair keeps the clip to this draw only, so later drawing on the same
      // canvas is not clipped.
      canvas.save();
      // From API 26 the Region.Op forms of clipRect are deprecated, and clipOutRect gives the same
      // cut-out.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        CanvasHelper.clipOutRect(canvas, state.bounds);
      } else {
        canvas.clipRect(state.bounds, Region.Op.DIFFERENCE);
      }
      super.drawShape(canvas);
      canvas.restore();
    }
  }

  @Override
  public final Drawable mutate() {
    // The drawable gets its own state object, so later setBounds calls change only that object and
    // not the one held before.
    state = new RectFDrawable(state);
    return this;
  }
}
