/*
 * Contract for receivers that take a shape appearance model as Lj0.
 */
package com.ixvonix.lib;

public interface ShapeAppearanceTarget {
  void setShapeAppearanceModel(Lj0 shapeAppearanceModel);
}
