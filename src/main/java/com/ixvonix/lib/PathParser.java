/*
 * Turns a string of SVG path commands into an android.graphics.Path in one left-to-right pass
 * driven by the shared cursor pos. parsePath reads a command letter, calls readFloat once per
 * argument, draws the segment and updates the pen fields. S and T use lastCommand and the stored
 * control point to mirror the previous curve. Arguments are separated only by spaces or by a sign
 * or dot that starts the next number. Each segment needs its own command letter, and lowercase
 * relative forms other than z throw. The cursor and pen fields are never reset, so each instance
 * is meant for one parsePath call.
 */
package com.ixvonix.lib;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * Parses SVG path data string into Android Path.
 *
 * <p>Supports the absolute SVG path commands M, L, H, V, C, S, Q, T, A
 * and the close command in both forms (Z and z).
 */
public final class PathParser {

    public final String pathString;
    /**
     * Cached string length; all scanning stops at this bound.
     */
    public final int length;
    /**
     * Index of the next unread character, advanced by skipSpaces, readFloat and the command loop.
     */
    public int pos;
    /**
     * Letter of the last command handled, starting as a space; S and T check it to decide whether
     * to reflect a control point.
     */
    public char lastCommand;
    public float currentX;
    public float currentY;
    /**
     * Last control point of a curve: the second one for C and S, the only one for Q and T.
     */
    public float lastControlX;
    public float lastControlY;
    /**
     * Set by the first M; every other drawing command throws while it is false.
     */
    public boolean hasMoveTo;
    /**
     * Incremented once for each M, L, H, V, C, S, Q, T or A command.
     */
    public int commandCount;

    public PathParser(String pathInfo) {
        // A null pathInfo fails here with an exception before any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pathInfo, "pathInfo");
        this.pathString = pathInfo;
        this.length = pathInfo.length();
        this.pos = 0;
        this.lastCommand = ' ';
        this.currentX = 0;
        this.currentY = 0;
        this.lastControlX = 0;
        this.lastControlY = 0;
        this.hasMoveTo = false;
        this.commandCount = 0;
    }

    /**
     * Skips only the space character, so a tab, newline or comma is not skipped and later causes
     * an exception.
     */
    public void skipSpaces() {
        while (pos < length && pathString.charAt(pos) == ' ') {
            pos++;
        }
    }

    /**
     * Reads one decimal number at pos: an optional sign, integer digits, an optional fraction and
     * an optional exponent, stopping at the first character that cannot continue it. Numbers can
     * therefore run together: in "10-5" the first call returns 10 and leaves "-5", and "1.5.5"
     * yields 1.5 and then 0.5.
     */
    public float readFloat() {
        skipSpaces();
        if (pos >= length) {
            throw new AppArgumentException(
                    "Unexpected end of path, expected number", 0);
        }
        // st is where the number begins, after spaces, and is used only in the error message.
        int st = pos;
        boolean negative = false;
        if (pathString.charAt(pos) == '-') {
            negative = true;
            pos++;
        } else if (pathString.charAt(pos) == '+') {
            pos++;
        }
        // Integer digits accumulate in a long: "42" gives 4, then 42.
        long intPart = 0;
        boolean hasInt = false;
        while (pos < length) {
            char c = pathString.charAt(pos);
            if (c >= '0' && c <= '9') {
                intPart = intPart * 10 + (c - '0');
                pos++;
                hasInt = true;
            } else {
                break;
            }
        }
        double fracPart = 0;
        boolean hasFrac = false;
        // Each fraction digit is scaled by the next power of ten: ".25" adds 2/10 and then 5/100,
        // giving 0.25.
        if (pos < length && pathString.charAt(pos) == '.') {
            pos++;
            double mul = 10;
            while (pos < length) {
                char c = pathString.charAt(pos);
                if (c >= '0' && c <= '9') {
                    fracPart += (c - '0') / mul;
                    mul *= 10;
                    pos++;
                    hasFrac = true;
                } else {
                    break;
                }
            }
        }
        // A lone sign or a lone dot has no digits on either side and throws; "5." and ".5" are
        // both accepted.
        if (!hasInt && !hasFrac) {
            throw new AppArgumentException(
                    Strings.concat(st, "Invalid number at position "));
        }
        double value = intPart + fracPart;
        // Exponent
        if (pos < length &&
                (pathString.charAt(pos) == 'e' || pathString.charAt(pos) == 'E')) {
            pos++;
            boolean expNeg = false;
            if (pos < length) {
                if (pathString.charAt(pos) == '-') {
                    expNeg = true;
                    pos++;
                } else if (pathString.charAt(pos) == '+') {
                    pos++;
                }
            }
            int exp = 0;
            while (pos < length) {
                char c = pathString.charAt(pos);
                if (c >= '0' && c <= '9') {
                    exp = exp * 10 + (c - '0');
                    pos++;
                } else {
                    break;
                }
            }
            value *= Math.pow(10, expNeg ? -exp : exp);
        }
        // The sign is applied last, and the double is narrowed to float for Path.
        return (float) (negative ? -value : value);
    }

    /**
     * Draws each command into a fresh Path as soon as it is read and returns the path closed.
     */
    public Path parsePath() {
        Path path = new Path();
        // Start of the current subpath, set by M and used by Z to reset the pen.
        float subpathStartX = 0;
        float subpathStartY = 0;
        skipSpaces();
        // An empty or all-space string throws before any command is read.
        if (pos >= length) {
            throw new AppArgumentException("Path is empty", 0);
        }

        while (pos < length) {
            skipSpaces();
            if (pos >= length) {
                break;
            }
            char cmd = pathString.charAt(pos);
            // The cursor moves past the letter before its arguments are read, so pos - 1 in the
            // unknown-command message points at the letter.
            pos++;

            switch (cmd) {
                case ' ': {
                    // Spaces are already skipped before each command
                    break;
                }

                // M is the only command allowed before hasMoveTo is set; each M begins a new
                // subpath and records its start.
                case 'M': {
                    float x = readFloat();
                    float y = readFloat();
                    path.moveTo(x, y);
                    subpathStartX = x;
                    subpathStartY = y;
                    currentX = x;
                    currentY = y;
                    lastCommand = 'M';
                    hasMoveTo = true;
                    commandCount++;
                    break;
                }

                case 'L': {
                    // Every drawing command other than M checks this first, so a path such as "L 1
                    // 2" throws.
                    if (!hasMoveTo) {
                        throw new AppArgumentException(
                                "'L' command before 'M'", 0);
                    }
                    float x = readFloat();
                    float y = readFloat();
                    path.lineTo(x, y);
                    currentX = x;
                    currentY = y;
                    lastCommand = 'L';
                    commandCount++;
                    break;
                }

                case 'H': {
                    if (!hasMoveTo) {
                        throw new AppArgumentException(
                                "'H' command before 'M'", 0);
                    }
                    float x = readFloat();
                    // H and V each change one coordinate and keep the other from the pen: with the
                    // pen at (3,4), "H 9" draws to (9,4).
                    path.lineTo(x, currentY);
                    currentX = x;
                    lastCommand = 'H';
                    commandCount++;
                    break;
                }

                case 'V': {
                    if (!hasMoveTo) {
                        throw new AppArgumentException(
                                "'V' command before 'M'", 0);
                    }
                    float y = readFloat();
                    path.lineTo(currentX, y);
                    currentY = y;
                    lastCommand = 'V';
                    commandCount++;
                    break;
                }

                case 'C': {
                    if (!hasMoveTo) {
                        throw new AppArgumentException(
                                "'C' command before 'M'", 0);
                    }
                    float cp1x = readFloat();
                    float cp1y = readFloat();
                    float cp2x = readFloat();
                    float cp2y = readFloat();
                    float x = readFloat();
                    float y = readFloat();
                    path.cubicTo(cp1x, cp1y, cp2x, cp2y, x, y);
                    // The second control point is kept so a following S can mirror it.
                    lastControlX = cp2x;
                    lastControlY = cp2y;
                    currentX = x;
                    currentY = y;
                    lastCommand = 'C';
                    commandCount++;
                    break;
                }

                case 'S': {
                    if (!hasMoveTo) {
                        throw new AppArgumentException(
                                "'S' command before 'M'", 0);
                    }
                    // After C or S, the first control point is the previous second control point
                    // reflected through the pen. After "C 0 0 10 0 10 10" the pen is (10,10) and
                    // the stored point is (10,0), so cp1 is (10,20). After any other command, Z
                    // included, it is the pen itself.
                    float cp1x = (lastCommand == 'C' || lastCommand == 'S')
                            ? 2 * currentX - lastControlX : currentX;
                    float cp1y = (lastCommand == 'C' || lastCommand == 'S')
                            ? 2 * currentY - lastControlY : currentY;
                    float cp2x = readFloat();
                    float cp2y = readFloat();
                    float x = readFloat();
                    float y = readFloat();
                    path.cubicTo(cp1x, cp1y, cp2x, cp2y, x, y);
                    lastControlX = cp2x;
                    lastControlY = cp2y;
                    currentX = x;
                    currentY = y;
                    lastCommand = 'S';
                    commandCount++;
                    break;
                }

                case 'Q': {
                    if (!hasMoveTo) {
                        throw new AppArgumentException(
                                "'Q' command before 'M'", 0);
                    }
                    float cp1x = readFloat();
                    float cp1y = readFloat();
                    float x = readFloat();
                    float y = readFloat();
                    path.quadTo(cp1x, cp1y, x, y);
                    lastControlX = cp1x;
                    lastControlY = cp1y;
                    currentX = x;
                    currentY = y;
                    lastCommand = 'Q';
                    commandCount++;
                    break;
                }

                case 'T': {
                    if (!hasMoveTo) {
                        throw new AppArgumentException(
                                "'T' command before 'M'", 0);
                    }
                    // T mirrors the last quadratic control point the same way: after "Q 5 0 10
                    // 10", "T 20 20" uses (15,20). The reflected point is stored, so chained T
                    // commands keep mirroring.
                    float cp1x = (lastCommand == 'Q' || lastCommand == 'T')
                            ? 2 * currentX - lastControlX : currentX;
                    float cp1y = (lastCommand == 'Q' || lastCommand == 'T')
                            ? 2 * currentY - lastControlY : currentY;
                    float x = readFloat();
                    float y = readFloat();
                    path.quadTo(cp1x, cp1y, x, y);
                    lastControlX = cp1x;
                    lastControlY = cp1y;
                    currentX = x;
                    currentY = y;
                    lastCommand = 'T';
                    commandCount++;
                    break;
                }

                case 'A': {
                    if (!hasMoveTo) {
                        throw new AppArgumentException(
                                "'A' command before 'M'", 0);
                    }
                    float rx = readFloat();
                    float ry = readFloat();
                    float rotation = readFloat();
                    // Both flags are read as numbers and truncated to int, so 0.5 counts as false
                    // and 1 or 2 as true.
                    boolean largeArc = (int) readFloat() != 0;
                    boolean sweep = (int) readFloat() != 0;
                    float x = readFloat();
                    float y = readFloat();
                    float prevX = currentX;
                    float prevY = currentY;
                    // A zero radius, or an endpoint equal to the current point, draws a straight
                    // line to the endpoint instead of an arc.
                    if (rx == 0 || ry == 0 || (x == prevX && y == prevY)) {
                        path.lineTo(x, y);
                    } else {
                        // Compute arc parameters
                        double rotRad = Math.toRadians(rotation);
                        double cosR = Math.cos(rotRad);
                        double sinR = Math.sin(rotRad);
                        // Half the chord from the end point to the start point, rotated by minus
                        // the ellipse rotation, gives the start point in the ellipse's own axes
                        // relative to the chord midpoint.
                        double dx = (prevX - x) / 2;
                        double dy = (prevY - y) / 2;
                        double x1p = cosR * dx + sinR * dy;
                        double y1p = -sinR * dx + cosR * dy;
                        // Negative radii are used by their magnitude.
                        double rx2 = Math.abs(rx);
                        double ry2 = Math.abs(ry);
                        double rx2sq = rx2 * rx2;
                        double ry2sq = ry2 * ry2;
                        double x1psq = x1p * x1p;
                        double y1psq = y1p * y1p;
                        // A lambda above 1 means the radii are too small to reach both endpoints,
                        // so both radii scale by its square root. Example: rx = ry = 1 from (0,0)
                        // to (4,0) gives x1p = -2, y1p = 0 and lambda = 4. Both radii become 2,
                        // num comes out 0, and the centre lands on the chord midpoint (2,0).
                        double lambda = x1psq / rx2sq + y1psq / ry2sq;
                        if (lambda > 1) {
                            rx2 *= Math.sqrt(lambda);
                            ry2 *= Math.sqrt(lambda);
                            rx2sq = rx2 * rx2;
                            ry2sq = ry2 * ry2;
                        }
                        double num = rx2sq * ry2sq - rx2sq * y1psq - ry2sq * x1psq;
                        // Rounding after that scaling can leave num slightly below zero; clamping
                        // it keeps Math.sqrt from returning NaN.
                        if (num < 0) {
                            num = 0;
                        }
                        double den = rx2sq * y1psq + ry2sq * x1psq;
                        // Two centres fit the radii and endpoints; the sign picks one, -1 when the
                        // large-arc and sweep flags are equal and 1 otherwise.
                        double coef = (largeArc == sweep) ? -1 : 1;
                        double sq = Math.sqrt(num / den) * coef;
                        // The centre is found in the ellipse's axes, then rotated back and shifted
                        // by the chord midpoint.
                        double cxp = rx2 * y1p / ry2 * sq;
                        double cyp = sq * -(ry2 * x1p / rx2);
                        double cx = cosR * cxp - sinR * cyp + (prevX + x) / 2;
                        double cy = sinR * cxp + cosR * cyp + (prevY + y) / 2;
                        // theta1 is the angle from the x axis to the start point, and dTheta the
                        // angle from the start point to the end point, both measured on the
                        // ellipse scaled to a unit circle.
                        double theta1 = CoreUtils.vectorAngle(1, 0,
                                (x1p - cxp) / rx2, (y1p - cyp) / ry2);
                        double dTheta = CoreUtils.vectorAngle(
                                (x1p - cxp) / rx2, (y1p - cyp) / ry2,
                                (-x1p - cxp) / rx2, (-y1p - cyp) / ry2);
                        // dTheta is shifted by a full turn where needed, so it is negative without
                        // sweep and positive with it.
                        if (!sweep && dTheta > 0) {
                            dTheta -= 2 * Math.PI;
                        } else if (sweep && dTheta < 0) {
                            dTheta += 2 * Math.PI;
                        }
                        // Bounding box and angles for arcTo
                        float arcStartAngle = (float) Math.toDegrees(theta1);
                        float arcSweepAngle = (float) Math.toDegrees(dTheta);
                        float left = (float) (cx - rx2);
                        float top = (float) (cy - ry2);
                        float right = (float) (cx + rx2);
                        float bottom = (float) (cy + ry2);
                        if (rotation == 0) {
                            path.arcTo(left, top, right, bottom,
                                    arcStartAngle, arcSweepAngle, false);
                        } else {
                            // Rotate the path into the arc's unrotated frame, draw the arc, then
                            // rotate everything back around the arc's centre
                            Matrix rotMatrix = new Matrix();
                            rotMatrix.postRotate(-rotation, (float) cx, (float) cy);
                            path.transform(rotMatrix);
                            path.arcTo(left, top, right, bottom,
                                    arcStartAngle, arcSweepAngle, false);
                            // setRotate replaces the earlier rotation instead of adding to it.
                            rotMatrix.setRotate(rotation, (float) cx, (float) cy);
                            path.transform(rotMatrix);
                        }
                    }
                    // A does not update lastControlX or lastControlY; a following S or T sees
                    // lastCommand A and uses the pen instead.
                    currentX = x;
                    currentY = y;
                    lastCommand = 'A';
                    commandCount++;
                    break;
                }

                case 'Z':
                case 'z': {
                    // A close does not increment commandCount and moves currentX and currentY
                    // back to the subpath start.
                    path.close();
                    // hasMoveTo stays true, so drawing can continue from the subpath start without
                    // a new M.
                    currentX = subpathStartX;
                    currentY = subpathStartY;
                    lastCommand = 'Z';
                    break;
                }

                // Reached by lowercase relative commands other than z, by commas, and by an extra
                // number where a letter is expected, as in "L 1 2 3 4".
                default: {
                    throw new AppArgumentException(
                            "Unknown command '" + cmd + "' at position " + (pos - 1));
                }
            }
        }

        // The last subpath is closed even without a trailing Z, so "M 0 0 L 10 0" comes back as a
        // closed contour.
        path.close();
        return path;
    }
}
