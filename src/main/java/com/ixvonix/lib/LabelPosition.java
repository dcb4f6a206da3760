/*
 * Immutable value holding integer x, y and radius, with equality, hashing and text form all
 * derived from those three fields. Two positions are equal only when all three match. toString
 * starts with "LabelPos(x=" and passes the radius and closing text to
 * DimensionType.finishToString.
 */
package com.ixvonix.lib;

public final class LabelPosition {
    public final int x;
    public final int y;
    public final int radius;

    public LabelPosition(int x, int y, int radius) {
        this.x = x;
        this.y = y;
        this.radius = radius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabelPosition)) {
            return false;
        }
        LabelPosition labelPosition = (LabelPosition) other;
        if (this.x != labelPosition.x) {
            return false;
        }
        if (this.y != labelPosition.y) {
            return false;
        }
        if (this.radius != labelPosition.radius) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes x times 31 with y through ErrorUtils.combineHash and then adds the radius
        // hash. It must be kept in step with equals if fields are added.
        return Integer.hashCode(this.radius) + ErrorUtils.combineHash(this.y, Integer.hashCode(this.x) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LabelPos(x=");
        builder.append(this.x);
        builder.append(", y=");
        builder.append(this.y);
        builder.append(", radius=");
        return DimensionType.finishToString(this.radius, ")", builder);
    }
}
