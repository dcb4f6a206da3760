/*
 * Drawable constant state that adds a RectF to the TintedDrawableState base. newDrawable returns a
 * ClippedDrawable bound to this state, and the copy constructor shares the same RectF reference.
 */
package com.ixvonix.lib;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectFDrawable extends TintedDrawableState {

  public final RectF bounds;

  public RectFDrawable(Lj0 shapeAppearanceModel, RectF rectF) {
    super(shapeAppearanceModel);
    bounds = rectF;
  }

  @Override
  public final Drawable newDrawable() {
    ClippedDrawable drawable = new ClippedDrawable(this);
    drawable.drawableState = this;
    drawable.invalidateSelf();
    return drawable;

  }

  public RectFDrawable(RectFDrawable source) {
    super(source);
    this.bounds = source.bounds;
  }
}
