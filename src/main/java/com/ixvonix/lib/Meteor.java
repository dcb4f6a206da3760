/*
 * A value object for a meteor: its start and end points, colour, time window and direction flag.
 * It has field-by-field equality, a hash code and a readable string form. getControlPoint derives
 * a bend point from the two endpoints so a curve can be drawn between them.
 */
package com.ixvonix.lib;

import android.graphics.Point;
import kotlin.jvm.internal.Intrinsics;

public final class Meteor {
    public final Point start;
    public final Point end;
    public final int color;
    public final long startTime;
    public final long endTime;
    public final boolean isDown;

    public Meteor(Point start, Point end, int color, long startTime, long endTime, boolean isDown) {
        this.start = start;
        this.end = end;
        this.color = color;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isDown = isDown;
    }

    /**
     * The bend point sits at the integer midpoint of start and end, pushed along +y by
     * rounded 20% of the segment length.
     */
    public final Point getControlPoint() {
        int i = (this.start.x + this.end.x) / 2;
        // Example: start (0,0) and end (100,0) give midpoint (50,0) and length 100, so 20f goes to
        // roundToInt. Integer division truncates odd sums, so (1+4)/2 is 2.
        int i2 = ((this.start.y + this.end.y) / 2) + kotlin.math.MathKt.roundToInt(((float) Math.sqrt((double) (((this.end.y - this.start.y) * (this.end.y - this.start.y)) + ((this.end.x - this.start.x) * (this.end.x - this.start.x))))) * 0.2f);
        return new Point(i, i2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Meteor)) {
            return false;
        }
        Meteor meteor = (Meteor) obj;
        // Intrinsics.areEqual tolerates a null start, but end.equals needs this.end to be
        // non-null.
        if (!Intrinsics.areEqual(this.start, meteor.start)) {
            return false;
        }
        if (!this.end.equals(meteor.end)) {
            return false;
        }
        if (this.color != meteor.color) {
            return false;
        }
        if (this.startTime != meteor.startTime) {
            return false;
        }
        if (this.endTime != meteor.endTime) {
            return false;
        }
        return this.isDown == meteor.isDown;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with factor 31: start times 31 plus end, then
        // colour, startTime, endTime and finally isDown. Objects equal under equals therefore hash
        // alike.
        return Boolean.hashCode(this.isDown) + HashHelper.hashLong(this.endTime, HashHelper.hashLong(this.startTime, ErrorUtils.combineHash(this.color, (this.end.hashCode() + (this.start.hashCode() * 31)) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Produces text such as Meteor(start=Point(0, 0), end=Point(100, 0), color=-1,
        // startTime=0, endTime=500, isDown=true).
        StringBuilder sb = new StringBuilder("Meteor(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", isDown=");
        return DimensionType.appendAndClose(sb, this.isDown, ")");
    }
}
