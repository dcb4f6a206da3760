package com.ixvonix.lib;

public final class CoreUtils {
    /** Signed angle in radians from vector u to vector v (SVG arc centre conversion). */
    public static double vectorAngle(double ux, double uy, double vx, double vy) {
        return Math.atan2(ux * vy - uy * vx, ux * vx + uy * vy);
    }
}
