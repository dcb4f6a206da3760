/*
 * Builds and updates the layered background of a MaterialButton from the fields below.
 * rebuildBackground wraps a two-layer LayerDrawable (surface at index 0, main at index 1) in an
 * InsetDrawable and then in a RippleDrawable with rippleMask as its mask, and installs the result
 * on the button. getMaterialShapeDrawable and getRippleShape walk that same nesting, and
 * updateShapeAppearance, updateSurfaceColors and the last step of rebuildBackground rely on them,
 * so changing the layer order in one place breaks the others. While rippleDrawable is null the
 * getters return null and the update methods change no layers.
 */
package com.ixvonix.lib;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

public final class dU {
  public final MaterialButton button;
  public Lj0 shapeAppearanceModel;
  /**
   * insetTop and insetBottom feed the InsetDrawable at the next rebuild and are the old values
   * that updatePadding subtracts.
   */
  public int insetBottom;
  public int insetTop;
  public int insetLeft;
  public int insetRight;
  public int cornerRadius;
  public int strokeWidth;
  public PorterDuff.Mode backgroundTintMode;
  public ColorStateList backgroundTintList;
  public ColorStateList strokeColor;
  public ColorStateList rippleColor;
  public RippleDrawable rippleDrawable;
  public sU rippleMask;
  public boolean checkable;
  /**
   * While this is false updatePadding rebuilds the background; once it is true updatePadding only
   * shifts the padding.
   */
  public boolean initialized = false;
  public boolean checkedState = false;
  public boolean visible = true;
  public boolean useSurfaceColor = false;
  public int iconPadding;

  public dU(MaterialButton materialButton, Lj0 shapeAppearanceModel) {
    button = materialButton;
    this.shapeAppearanceModel = shapeAppearanceModel;
  }

  public final ShapeAppearanceTarget getRippleShape() {
    LayerDrawable layerDrawable = rippleDrawable;
    // With fewer than two layers there is no mask to return. The RippleDrawable from
    // rebuildBackground holds content and mask, so index 1 is rippleMask, and index 2 is used only
    // when a third layer exists.
    if (((layerDrawable == null) || (layerDrawable.getNumberOfLayers() <= 1)))
      return null;
    if (rippleDrawable.getNumberOfLayers() > 2)
      return (ShapeAppearanceTarget) rippleDrawable.getDrawable(2);
    return (ShapeAppearanceTarget) rippleDrawable.getDrawable(1);
  }

  /** Returns the surface layer when {@code bl} is true, otherwise the main background layer. */
  public final sU getMaterialShapeDrawable(boolean bl) {
    LayerDrawable layerDrawable = rippleDrawable;
    if (((layerDrawable == null) || (layerDrawable.getNumberOfLayers() <= 0)))
      return null;
    // Index 0 of the ripple is the InsetDrawable; inside it, index 0 is the surface layer and 1 is
    // the main layer, matching the order rebuildBackground adds them. Any other structure makes
    // these casts throw ClassCastException.
    return (sU) (
        (LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable())
        .getDrawable((!bl) ? 1 : 0);
  }

  public final void updateShapeAppearance(Lj0 shapeAppearanceModel) {
    // The stored model is also what the next rebuildBackground uses, so it takes effect even when
    // no layers exist yet.
    this.shapeAppearanceModel = shapeAppearanceModel;
    if (getMaterialShapeDrawable(false) != null)
      getMaterialShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
    if (getMaterialShapeDrawable(true) != null)
      getMaterialShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
    if (getRippleShape() != null)
      getRippleShape().setShapeAppearanceModel(shapeAppearanceModel);
  }

  public final void updatePadding(int i, int i2) {
    WeakHashMap weakHashMap = ViewCompat.a;
    MaterialButton materialButton = button;
    int paddingStart = materialButton.getPaddingStart();
    int paddingTop = materialButton.getPaddingTop();
    int paddingEnd = materialButton.getPaddingEnd();
    int paddingBottom = materialButton.getPaddingBottom();
    int paddingTop2 = insetTop;
    int paddingBottom2 = insetBottom;
    insetBottom = i2;
    // The insets are stored before the rebuild so that the new InsetDrawable uses them.
    insetTop = i;
    if (!initialized) {
      rebuildBackground();
    }

    // Example: top padding 10 with insetTop going from 6 to 4 becomes 10 + 4 - 6 = 8, and bottom
    // padding is shifted the same way.
    materialButton.setPaddingRelative(paddingStart, paddingTop + i - paddingTop2, paddingEnd,
        paddingBottom + i2 - paddingBottom2);
  }


  public final void rebuildBackground() {
    float f;
    ColorStateList colorStateList;
    sU materialShapeDrawable =
        new sU(shapeAppearanceModel);
    MaterialButton materialButton = button;
    materialShapeDrawable.i(materialButton.getContext());
    DrawableCompat.setTintList(materialShapeDrawable, backgroundTintList);
    PorterDuff.Mode mode = backgroundTintMode;
    if (mode != null)
      DrawableCompat.setTintMode(materialShapeDrawable, mode);
    f = cornerRadius;
    colorStateList = strokeColor;
    materialShapeDrawable.b.j = f;
    materialShapeDrawable.invalidateSelf();
    // onStateChange runs only when a different ColorStateList instance is stored; storing the same
    // instance skips it.
    if (materialShapeDrawable.b.d != colorStateList) {
      materialShapeDrawable.b.d = colorStateList;
      materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
    }
    sU materialShapeDrawable2 =
        new sU(shapeAppearanceModel);
    materialShapeDrawable2.setTint(0);
    f = cornerRadius;
    // The surface layer is tinted 0, and its b.d gets 0 unless useSurfaceColor is set, in which
    // case it gets the color lU.a returns for J90.colorSurface.
    int i = (useSurfaceColor) ? lU.a(J90.colorSurface, materialButton) : 0;
    materialShapeDrawable2.b.j = f;
    materialShapeDrawable2.invalidateSelf();
    colorStateList = ColorStateList.valueOf(i);
    if (materialShapeDrawable2.b.d != colorStateList) {
      materialShapeDrawable2.b.d = colorStateList;
      materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
    }

    sU materialShapeDrawable3 =
        new sU(shapeAppearanceModel);
    // The mask is kept in rippleMask and passed as the RippleDrawable's mask, which is why
    // getRippleShape returns it.
    rippleMask = materialShapeDrawable3;
    DrawableCompat.i(materialShapeDrawable3, -1);
    ColorStateList b = Me0.b(rippleColor);
    LayerDrawable layerDrawable =
        new LayerDrawable(new Drawable[]{materialShapeDrawable2, materialShapeDrawable});
    InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight,
        insetBottom);
    RippleDrawable ripple = new RippleDrawable(b, insetDrawable, rippleMask);
    rippleDrawable = ripple;
    materialButton.setInternalBackground(ripple);
    // The main layer is fetched back through getMaterialShapeDrawable(false), then given
    // strokeWidth and the button's current drawable state.
    sU materialShapeDrawable4 = getMaterialShapeDrawable(false);
    if (materialShapeDrawable4 != null) {
      materialShapeDrawable4.j(strokeWidth);
      materialShapeDrawable4.setState(materialButton.getDrawableState());
    }
  }

  public final void updateSurfaceColors() {
    float f;
    ColorStateList colorStateList;
    MaterialButton materialButton;
    int i = 0;
    sU materialShapeDrawable1 = getMaterialShapeDrawable(false);
    sU materialShapeDrawable2 = getMaterialShapeDrawable(true);
    // Both layers are skipped while rippleDrawable is missing, and the surface layer is updated
    // only when the main one exists.
    if (materialShapeDrawable1 != null) {
      f = cornerRadius;
      colorStateList = strokeColor;
      materialShapeDrawable1.b.j = f;
      materialShapeDrawable1.invalidateSelf();
      if (materialShapeDrawable1.b.d != colorStateList) {
        materialShapeDrawable1.b.d = colorStateList;
        materialShapeDrawable1.onStateChange(materialShapeDrawable1.getState());
      }
      if (materialShapeDrawable2 != null) {
        f = cornerRadius;
        if (useSurfaceColor) {
          materialButton = button;
          i = lU.a(J90.colorSurface, materialButton);
        }
        materialShapeDrawable2.b.j = f;
        materialShapeDrawable2.invalidateSelf();
        colorStateList = ColorStateList.valueOf(i);
        if (materialShapeDrawable2.b.d != colorStateList) {
          materialShapeDrawable2.b.d = colorStateList;
          materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
        }
      }
    }
  }
}
