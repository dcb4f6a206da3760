/*
 * Collects unrelated static helpers: value clamping and Kotlin range adapters, ByteBuffer copying
 * and slicing, bitmap sizing and drawable rendering, Gson and kotlinx serialization JSON helpers,
 * ad configuration parsing and ad preloading, preference reads, and an SVG path-data parser. The
 * SVG parser is the only stateful part. parseSvgPath resets the shared static fields (character
 * cursor, pen point, reflection control point, subpath start, target Path). It then drives
 * readNumber and readFlag to consume characters, and addLine, addCubic, addQuad and addSvgArc to
 * append segments. Those helpers read and update that static state, so they only make sense while
 * a parse has set it up.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.random.Random;
import kotlin.ranges.IntProgression;
import kotlin.reflect.KClass;

import kotlin.text.StringsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.json.internal.JsonExceptionsKt;
import kotlinx.serialization.modules.SerializersModule;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.ranges.IntRange;

public abstract class AppUtils3 {


    public static String placeholder = "1R-RU1WroW";
    public static final ConfigKey nullState = new ConfigKey("NULL", 11);
    public static final ConfigKey uninitializedState = new ConfigKey("UNINITIALIZED", 11);
    public static final ConfigKey doneState = new ConfigKey("DONE", 11);

    /**
     * Draws a uniform int from the closed range using Kotlin's nextInt(range). That call rejects
     * an empty range with IllegalArgumentException, which is rethrown here as
     * NoSuchElementException with the same message. An empty range such as 5..4 therefore fails
     * the way picking from an empty collection does.
     */
    public static int randomFromRange(IntRange range,
                                      Random random) {
        Intrinsics.checkNotNullParameter(random, "random");
        try {
            return kotlin.random.RandomKt.nextInt(random, range);
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
    }

    /**
     * Copies exactly dest.remaining() bytes from byteBuffer into dest, starting at absolute index
     * offset and ignoring byteBuffer's own position. Afterwards dest's position has moved by that
     * count, while the source's position and limit are unchanged. For example, with 8 bytes
     * remaining in dest and offset 4, source bytes 4 through 11 land at dest's current position.
     * The source must hold at least offset plus dest.remaining() bytes, or the copy throws.
     */
    public static final void copyRemainingTo(ByteBuffer byteBuffer,
                                             ByteBuffer dest,
                                             int offset) {
        Intrinsics.checkNotNullParameter(byteBuffer, "$this$copyTo");
        int remaining = dest.remaining();
        // The direct array path is used only when both buffers expose writable backing arrays.
        // arrayOffset is added because a buffer, a slice for instance, may start partway into its
        // array.
        if (byteBuffer.hasArray() && !byteBuffer.isReadOnly() &&
                dest.hasArray() && !dest.isReadOnly()) {
            int position = dest.position();
            System.arraycopy(byteBuffer.array(), byteBuffer.arrayOffset() + offset,
                    dest.array(), dest.arrayOffset() + position, remaining);
            ((Buffer) dest).position(position + remaining);
        } else {
            // A duplicate is given a temporary window from offset to offset plus remaining, so the
            // caller's position and limit on byteBuffer are not disturbed. The limit is set before
            // the position, so the position never exceeds the limit during the change.
            ByteBuffer mySlice = byteBuffer.duplicate();
            ((Buffer) mySlice).limit(offset + remaining);
            ((Buffer) mySlice).position(offset);
            // put consumes the whole window and advances dest's position by the number of bytes
            // copied.
            dest.put(mySlice);
        }
    }

    /**
     * Returns a view of length bytes starting at absolute index offset, sharing content with
     * byteBuffer. For example, offset 2 and length 3 give a buffer of capacity 3 whose index 0 is
     * the source's index 2. Only a duplicate is moved, so the source's position and limit stay as
     * they were. The position is set before the new limit, so offset must not exceed the source's
     * current limit, and offset plus length must not exceed its capacity.
     */
    public static final ByteBuffer sliceBuffer(ByteBuffer byteBuffer,
                                               int offset, int length) {
        Intrinsics.checkNotNullParameter(byteBuffer, "<this>");
        ByteBuffer mySlice = byteBuffer.duplicate();
        Intrinsics.checkNotNullExpressionValue(mySlice,
                "myDuplicate$lambda$1");
        ((Buffer) mySlice).position(offset);
        ((Buffer) mySlice).limit(offset + length);
        ByteBuffer result = mySlice.slice();
        Intrinsics.checkNotNullExpressionValue(result, "mySlice$lambda$2");
        return result;
    }

    /**
     * Reports how many bytes back a bitmap. A recycled bitmap throws, naming its size and config
     * in the message.
     */
    public static final int getBitmapByteCount(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException(("Cannot obtain size for recycled bitmap: "
                    + bitmap + " [" + bitmap.getWidth() + " x "
                    + bitmap.getHeight() + "] + " + bitmap.getConfig()).toString());
        } else {
            int byteCount;
            try {
                // getAllocationByteCount is preferred because a bitmap reusing a larger allocation
                // can occupy more than width times height times bytes per pixel.
                byteCount = bitmap.getAllocationByteCount();
            } catch (Exception e) {
                // The fallback estimate is pixels times bytes per pixel. ALPHA_8 counts 1; RGB_565
                // and ARGB_4444 count 2; RGBA_F16 counts 8 on API 26 or later; any other config,
                // including null, counts 4. A 100 x 50 ARGB_8888 bitmap therefore counts 20000
                // bytes.
                int pixels = bitmap.getWidth() * bitmap.getHeight();
                Bitmap.Config config = bitmap.getConfig();
                int bytesPerPixel = config == Bitmap.Config.ALPHA_8 ? 1 : (config != Bitmap.Config.RGB_565 && config != Bitmap.Config.ARGB_4444 ? (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 ? 8 : 4) : 2);
                byteCount = pixels * bytesPerPixel;
            }

            return byteCount;
        }
    }

    /**
     * Rebuilds the range as a progression from its first to its last element with the given
     * positive step, taking the sign from the range's own step. For example, 1..10 with step 3
     * yields 1, 4, 7, 10. fromClosedRange trims the end to the last reachable element, so 1..10
     * with step 4 ends at 9.
     */
    public static IntProgression withStep(IntRange progression,
                                                 int step) {
        Intrinsics.checkNotNullParameter(progression, "<this>");
        if (!(step > 0)) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        return IntProgression.Companion.fromClosedRange(progression.getFirst(), progression.getLast(), progression.getStep() > 0 ? step : -step);
    }

    /**
     * Appends a cubic curve from the pen to (f5, f6), with controls (f, f2) and (f3, f4). The
     * subpath start is recorded before the pen moves. ctrlX and ctrlY are left alone, so each
     * caller sets the reflection control point itself.
     */
    public static void addCubic(float f, float f2,
                                float f3, float f4,
                                float f5,
                                float f6) {
        saveSubpathStart();
        curX = f5;
        curY = f6;
        path.cubicTo(1.0F * f, 1.0F * f2, 1.0F * f3, 1.0F * f4, 1.0F * f5, 1.0F * f6);
    }

    /**
     * Saves the pen as the subpath start only for the first drawing command after a close. Callers
     * must call it before changing curX and curY; otherwise the saved start would be the segment's
     * end instead of its beginning.
     */
    public static void saveSubpathStart() {
        if (!subpathOpen) {
            startX = curX;
            startY = curY;
            subpathOpen = true;
        }
    }

    /**
     * Advances the shared cursor past whitespace and stops at length, so at the end of input it
     * does nothing.
     */
    public static void skipWhitespace() {
        while (position < length && Character.isWhitespace(chars[position])) {
            position++;
        }
    }

    /**
     * Reads a single 0 or 1 arc flag, which needs no separator from the next value, so "011"
     * yields three flags in turn. It also consumes surrounding whitespace and one optional comma.
     * Bad or missing input is raised as java.lang.Error, not as an exception.
     */
    public static boolean readFlag() {
        skipWhitespace();
        if (position >= length) throw new Error("UnexpectedEnd");
        char ch = chars[position];
        if (ch != '0' && ch != '1') throw new Error("UnexpectedData");
        position++;
        if (position < length && chars[position] == ',') position++;
        skipWhitespace();
        return ch == '1';
    }

    /**
     * Parses an SVG number at the cursor: optional sign, digits, optional fraction and optional
     * exponent, then trailing whitespace and one comma. A number ends at the first character that
     * does not fit, so "1.5.5" reads as 1.5 then .5, and "10-5" reads as 10 then -5. Trace of
     * "-2.5e2": negative is set, integerPart is 2, fraction is 0.5, value is 2.5, exponent 2 gives
     * 250, and the result is -250.
     */
    public static float readNumber() {
        if (position == length) {
            throw new Error("UnexpectedEnd");
        }
        skipWhitespace();
        int pos = position;
        int len = length;
        if (pos == len) {
            throw new Error("InvalidNumber i=" + position + ", l=" + length);
        }
        char first = chars[pos];
        int exponent = 0;
        boolean negative;
        if (first == '-') {
            int next = pos + 1;
            position = next;
            if (next == len) {
                throw new Error("InvalidNumber");
            }
            negative = true;
        } else {
            if (first == '+') {
                int next = pos + 1;
                position = next;
                if (next == len) {
                    throw new Error("InvalidNumber");
                }
            }
            negative = false;
        }
        long integerPart = 0L;
        boolean hasDigits = false;
        int cursor;
        int end;
        while (true) {
            cursor = position;
            end = length;
            if (cursor >= end) {
                break;
            }
            int digit = chars[cursor];
            if (digit < '0' || digit > '9') {
                break;
            }
            // Digits accumulate in decimal: "42" goes 0*10+4 = 4, then 4*10+2 = 42.
            integerPart = integerPart * 10L + (digit - '0');
            position = cursor + 1;
            hasDigits = true;
        }
        double fraction = 0.0;
        if (cursor < end && chars[cursor] == '.') {
            position = cursor + 1;
            // Each fractional digit is weighted by the next power of ten, so "25" after the point
            // gives 2*0.1 + 5*0.01 = 0.25.
            double scale = 0.1;
            while (position < length) {
                int digit = chars[position];
                if (digit < '0' || digit > '9') {
                    break;
                }
                fraction += (digit - '0') * scale;
                scale *= 0.1;
                position++;
            }
        } else if (!hasDigits) {
            throw new Error("InvalidNumber");
        }
        double value = integerPart + fraction;
        int markerPos = position;
        if (markerPos < length) {
            char marker = chars[markerPos];
            // When the marker is the last character, or starts a unit, the number ends before it
            // and the marker is left unread.
            if (marker == 'e' || marker == 'E') {
                int next = markerPos + 1;
                if (next < length) {
                    char sign = chars[next];
                    // "em" and "ex" are units, not an exponent
                    if (sign != 'm' && sign != 'x') {
                        position = next;
                        boolean negativeExponent;
                        // A sign is skipped by jumping two places past the marker; without a sign
                        // the position is already one past it. For example, "3e-2" divides 3 by
                        // 100 to give 0.03, and an exponent with no digits leaves exponent 0, so
                        // the value is multiplied by 1.
                        if (sign == '-') {
                            position = markerPos + 2;
                            negativeExponent = true;
                        } else {
                            if (sign == '+') {
                                position = markerPos + 2;
                            }
                            negativeExponent = false;
                        }
                        while (position < length) {
                            int digit = chars[position];
                            if (digit < '0' || digit > '9') {
                                break;
                            }
                            exponent = exponent * 10 + (digit - '0');
                            position++;
                        }
                        if (negativeExponent) {
                            value /= Math.pow(10.0, exponent);
                        } else {
                            value *= Math.pow(10.0, exponent);
                        }
                    }
                }
            }
        }
        // The sign is applied last, after scaling, and the double is narrowed to float here.
        float result = (float) (negative ? -value : value);
        skipWhitespace();
        // Only one comma is consumed, so ",," makes the next readNumber throw InvalidNumber.
        if (position < length && chars[position] == ',') {
            position++;
        }
        return result;
    }

    /**
     * Draws a straight segment to (f, f2) and resets the control point to that endpoint. A
     * following S or T then reflects nothing and uses the pen itself as its first control.
     */
    public static void addLine(float f, float f2) {
        saveSubpathStart();
        curX = f;
        ctrlX = f;
        curY = f2;
        ctrlY = f2;
        path.lineTo(1.0F * f, 1.0F * f2);
    }

    /**
     * Converts an SVG elliptical arc, given in endpoint form from the pen to (endX, endY), into
     * Path segments by finding the ellipse centre and its start and end angles. An unrotated
     * circle goes through Path.arcTo; any other ellipse is approximated by cubic segments. When a
     * radius works out to zero, or the endpoint equals the pen, it draws a straight line through
     * addLine instead.
     */
    public static void addSvgArc(float radiusX, float radiusY, float rotation,
                                 boolean largeArc, boolean sweep,
                                 float endX, float endY) {
        float fromX = curX;
        float fromY = curY;
        // A zero radiusY borrows radiusX. A zero radiusX is replaced by the endpoint offset on its
        // own axis, and ry uses the y offset only when both radii are zero. Absolute values are
        // taken, so negative radii act as positive.
        float ry = Math.abs(radiusY == 0.0F ? radiusX == 0.0F ? endY - fromY : radiusX : radiusY);
        float rx = Math.abs(radiusX == 0.0F ? endX - fromX : radiusX);
        if (rx != 0.0F && ry != 0.0F && (endX != fromX || endY != fromY)) {
            float angle = (float) Math.toRadians(rotation);
            double angleRad = angle;
            float cos = (float) Math.cos(angleRad);
            float sin = (float) Math.sin(angleRad);
            float dx = endX - fromX;
            float dy = endY - fromY;
            // (x1, y1) is half the chord from the pen to the endpoint, rotated by minus the
            // ellipse rotation into the ellipse's own axes. All coordinates stay relative to the
            // pen until cx and cy add fromX and fromY back.
            float x1 = sin * dy / 2.0F + cos * dx / 2.0F;
            float negSin = -sin;
            float y1 = cos * dy / 2.0F + negSin * dx / 2.0F;
            float rxSq = rx * rx;
            float rxRySq = rxSq * ry * ry;
            float ryX1Sq = ry * ry * x1 * x1;
            float rxY1Sq = rxSq * y1 * y1;
            // A negative radicand means the chord is longer than an ellipse with these radii can
            // span.
            float radicand = rxRySq - rxY1Sq - ryX1Sq;
            // arc center, relative to the start point
            float centerX;
            float centerY;
            if (radicand < 0.0F) {
                // radii too small: scale them up so the arc fits
                float scale = (float) Math.sqrt(1.0F - radicand / rxRySq);
                rx *= scale;
                ry *= scale;
                centerX = dx / 2.0F;
                centerY = dy / 2.0F;
            } else {
                // The centre lies on the chord's perpendicular bisector. Flipping the sign when
                // largeArc equals sweep picks whichever of the two possible centres gives the
                // requested arc.
                float coef = (float) Math.sqrt(radicand / (rxY1Sq + ryX1Sq));
                if (largeArc == sweep) {
                    coef = -coef;
                }
                float centerXPrime = -coef * y1 * rx / ry;
                float centerYPrime = coef * x1 * ry / rx;
                centerY = dy / 2.0F + (centerYPrime * cos + centerXPrime * sin);
                centerX = dx / 2.0F + (cos * centerXPrime - sin * centerYPrime);
            }
            // These four terms undo the rotation and divide by the radii, mapping a
            // centre-relative vector onto the unit circle. atan2 of the mapped point then gives
            // the ellipse's parametric angle.
            float a00 = cos / rx;
            float a01 = sin / rx;
            float a10 = negSin / ry;
            float a11 = cos / ry;
            float toStartX = -centerX;
            float toStartY = -centerY;
            float startAngle = (float) Math.atan2(a11 * toStartY + a10 * toStartX, toStartY * a01 + toStartX * a00);
            float toEndX = dx - centerX;
            float toEndY = dy - centerY;
            float endAngle = (float) Math.atan2(a11 * toEndY + a10 * toEndX, a01 * toEndY + a00 * toEndX);
            float cx = centerX + fromX;
            float cy = centerY + fromY;
            float newX = dx + fromX;
            float newY = dy + fromY;
            // The subpath start is saved before the pen and the reflection point move to the arc's
            // end.
            saveSubpathStart();
            ctrlX = newX;
            curX = newX;
            ctrlY = newY;
            curY = newY;
            // Only equal radii with no rotation make a plain circle. arcTo takes degrees and a
            // signed sweep, and a positive sweep runs clockwise in Android's y-down coordinates.
            if (rx == ry && angle == 0.0F) {
                float startDegrees = (float) Math.toDegrees(startAngle);
                // The unsigned angular gap modulo 360 is replaced by its complement when it
                // disagrees with largeArc; for example, a 90 degree gap with largeArc set becomes
                // 270. The sweep flag then chooses the sign.
                float sweepDegrees = Math.abs((startDegrees - (float) Math.toDegrees(endAngle)) % 360.0F);
                if (largeArc ? sweepDegrees < 180.0F : sweepDegrees > 180.0F) {
                    sweepDegrees = 360.0F - sweepDegrees;
                }
                float signedSweep = !sweep ? -sweepDegrees : sweepDegrees;
                RectF rectF = new RectF((cx - rx) * 1.0F, (cy - rx) * 1.0F, (cx + rx) * 1.0F,
                        (cy + rx) * 1.0F);
                path.arcTo(rectF, startDegrees, signedSweep);
            } else {
                float cosRot = (float) Math.cos(angleRad);
                float sinRot = (float) Math.sin(angleRad);
                float m00 = cosRot * rx;
                float m01 = -sinRot * ry;
                float m10 = sinRot * rx;
                float m11 = cosRot * ry;
                // A negative delta with sweep set gains a full turn, and a positive delta without
                // sweep loses one, so the direction of travel matches the flag.
                float delta = endAngle - startAngle;
                double adjusted;
                if (delta < 0.0F && sweep) {
                    adjusted = delta + 6.283185307179586;
                    delta = (float) adjusted;
                } else if (delta > 0.0F && !sweep) {
                    adjusted = delta - 6.283185307179586;
                    delta = (float) adjusted;
                }
                // one cubic segment per quarter turn at most
                int segments = (int) Math.ceil(Math.abs(Math.round(delta / 1.5707963267948966 * 10000.0) / 10000.0));
                float step = delta / segments;
                // handle = 4/3 * tan(step/4) is the unit-circle control distance for a cubic that
                // approximates an arc of angle step. A quarter turn gives about 0.5523.
                float handle = (float) (Math.tan(step / 4.0F) * 1.3333333333333333);
                double theta = startAngle;
                float cosT = (float) Math.cos(theta);
                float sinT = (float) Math.sin(theta);
                // Each segment is built on the unit circle: the first control leaves the current
                // point along its tangent, and the second arrives at the next point along its
                // tangent. The m matrix then scales by the radii, rotates by the ellipse angle and
                // adds the centre before cubicTo.
                for (int s = 0; s < segments; s++) {
                    float p1x = cosT - handle * sinT;
                    float p1y = cosT * handle + sinT;
                    startAngle += step;
                    double next = startAngle;
                    cosT = (float) Math.cos(next);
                    sinT = (float) Math.sin(next);
                    float p2x = handle * sinT + cosT;
                    float p2y = sinT - handle * cosT;
                    path.cubicTo((m01 * p1y + (m00 * p1x + cx)) * 1.0F, (p1y * m11 + (p1x * m10 + cy)) * 1.0F,
                            (m01 * p2y + (m00 * p2x + cx)) * 1.0F, (p2y * m11 + (p2x * m10 + cy)) * 1.0F,
                            (m01 * sinT + (m00 * cosT + cx)) * 1.0F, (m11 * sinT + (m10 * cosT + cy)) * 1.0F);
                }
            }
            return;
        }
        addLine(endX, endY);
    }

    /**
     * Appends a quadratic curve with control (f, f2) ending at (f3, f4), raised to the equivalent
     * cubic whose controls lie two thirds of the way from each end toward the quadratic control.
     * For example, from pen (0,0) with control (3,3) and end (6,0), the cubic controls are (2,2)
     * and (4,2). ctrlX and ctrlY keep the quadratic control, so a following T reflects the correct
     * point.
     */
    public static void addQuad(float f, float f2, float f3, float f4) {
        ctrlX = f;
        ctrlY = f2;
        addCubic(
                (2 * f + curX) / 3.0F,
                (2 * f2 + curY) / 3.0F,
                (2 * f + f3) / 3.0F,
                (2 * f2 + f4) / 3.0F,
                f3,
                f4
        );
    }

    /**
     * Follows inline descriptors through their element 0 until it reaches a non-inline one, so a
     * value class wrapping a String reports the String's kind. A contextual descriptor stops the
     * unwrapping: the module is asked about its class when one is known, and the contextual
     * descriptor itself is returned.
     */
    public static final SerialDescriptor unwrapInlineDescriptor(SerialDescriptor descriptor,
                                                                SerializersModule module) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Intrinsics.checkNotNullParameter(module, "module");
        if (Intrinsics.areEqual(descriptor.getKind(), SerialKind.CONTEXTUAL.INSTANCE)) {
            KClass kClass = AppUtils4.getSerialKClass(descriptor);
            if (kClass != null) {
                module.getContextual(kClass, EmptyList.INSTANCE);
            }

            return descriptor;
        } else {
            return descriptor.isInline() ? unwrapInlineDescriptor(descriptor.getElementDescriptor(0), module) : descriptor;
        }
    }

    /**
     * Returns 4 for polymorphic kinds, 2 for lists, 3 for maps with primitive or enum
     * keys, 2 for other maps only when structured keys are allowed, and 1 otherwise.
     */
    public static final int selectJsonEncoding(kotlinx.serialization.json.Json json, SerialDescriptor desc) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        Intrinsics.checkNotNullParameter(desc, "desc");
        SerialKind kind = desc.getKind();
        int i;
        if (kind instanceof PolymorphicKind) {
            i = 4;
        } else if (Intrinsics.areEqual(kind, StructureKind.LIST.INSTANCE)) {
            i = 2;
        } else if (Intrinsics.areEqual(kind, StructureKind.MAP.INSTANCE)) {
            // Element 0 of a map descriptor is the key. Unwrapping it lets an inline class around
            // a primitive count as a primitive key.
            SerialDescriptor mapKeyDesc = unwrapInlineDescriptor(desc.getElementDescriptor(0),
                    json.getSerializersModule());
            SerialKind mapKeyKind = mapKeyDesc.getKind();
            if (mapKeyKind instanceof PrimitiveKind ||
                    Intrinsics.areEqual(mapKeyKind, SerialKind.ENUM.INSTANCE)) {
                i = 3;
            } else {
                // A structured key is rejected with InvalidKeyKindException unless the Json
                // configuration allows structured map keys; in that case the map gets the same
                // code as a list.
                if (!json.getConfiguration().getAllowStructuredMapKeys()) throw JsonExceptionsKt.InvalidKeyKindException(mapKeyDesc);
                else i = 2;
            }
        } else {
            i = 1;
        }
        return i;
    }

    /**
     * Builds the half-open range from..to-1: untilRange(0, 3) is 0..2, and untilRange(5, 5) is the
     * empty 5..4. A to of Integer.MIN_VALUE returns the empty range directly, because to - 1 would
     * wrap to Integer.MAX_VALUE and produce a huge range.
     */
    public static IntRange untilRange(int from, int to) {
        return to <= Integer.MIN_VALUE ? IntRange.Companion
                .getEMPTY() : new IntRange(from, to - 1);
    }

    /**
     * Writes the multimap as the number of keys, then for each key the key object, its value count
     * and each value. A reader must consume items in exactly that order. The key count is taken
     * before iterating, so the multimap must not change during the write.
     */
    public static void writeMultimap(AbstractMultimap multimap,
                                     ObjectOutputStream stream) throws IOException {
        stream.writeInt(multimap.asMap().size());
        for (Map.Entry entry : (Set<Map.Entry>) multimap.asMap().entrySet()) {
            stream.writeObject(entry.getKey());
            stream.writeInt(((Collection) entry.getValue()).size());
            for (Object value : (Collection) entry.getValue()) {
                stream.writeObject(value);
            }
        }
    }

    public static EmptyHolder newEmptyHolder() {
        return new EmptyHolder();
    }

    /**
     * Prepares an ad for a placement type: "unlock" loads a rewarded ad and "continue" loads an
     * interstitial. Any other type, a false AppState.enabled or a true DebugConfig.disabled
     * returns without doing anything. Each handled call installs a fresh controller in
     * AdapterConfig, replacing the previous one. It loads only when that controller's ad is not
     * already ready for this activity and an ad unit id is configured. It then flags the installed
     * controller to show once loading finishes.
     */
    public static void preloadAd(Activity activity, String type) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!AppState.enabled) return;

        if (DebugConfig.disabled) return;


        if (type.equals("unlock")) {
            RewardedAdController rewardedController = new RewardedAdController();
            AdapterConfig.rewardedController = rewardedController;

            String adId = AdManager.getAdUnitId("max_ad_id_reward_video");
            // An ad counts as usable only when it exists, is ready and belongs to this same
            // activity. An empty ad unit id skips loading regardless of the ad's state.
            boolean needsLoad = !(rewardedController.rewardedAd != null &&
                            rewardedController.rewardedAd.isReady() &&
                            Intrinsics.areEqual(rewardedController.rewardedAd.getActivity(), activity))
                            && !adId.equals("");
            if (needsLoad) {
                // The controller's listener and the shared revenue listener are attached before
                // loadAd, so callbacks from this load reach them.
                MaxRewardedAd maxRewardedAd = MaxRewardedAd.getInstance(adId, activity);
                rewardedController.rewardedAd = maxRewardedAd;
                rewardedController.adId = adId;
                maxRewardedAd.setListener(rewardedController.listener);
                maxRewardedAd.setRevenueListener((MaxAdRevenueListener) MaxRevenueHolder.revenueListener.getValue());
                rewardedController.loadAd();
            }
            // The controller is read back from AdapterConfig rather than from the local variable,
            // so the show flag lands on whatever controller is installed at this point.
            RewardedAdController rewardedAdController = AdapterConfig.rewardedController;
            if (rewardedAdController != null) {
                rewardedAdController.isShowAfterLoad = true;
            }

        } else if (type.equals("continue")) {

            InterstitialAdController interstitialController = new InterstitialAdController();
            AdapterConfig.interstitialController = interstitialController;

            // Unlike the rewarded branch, this one also treats an id made only of whitespace as
            // missing.
            String adUnitId = AdManager.getAdUnitId("max_ad_id_interstitial");
            if ((interstitialController.interstitialAd == null || !interstitialController.interstitialAd
                    .isReady() || !Intrinsics.areEqual(interstitialController.interstitialAd
                    .getActivity(), activity)) && !StringsKt.isBlank(adUnitId)) {
                MaxInterstitialAd ad = interstitialController.interstitialAd = new MaxInterstitialAd(adUnitId, activity);
                interstitialController.adId = adUnitId;
                ad.setListener(interstitialController.listener);
                interstitialController.interstitialAd.setRevenueListener((MaxAdRevenueListener) MaxRevenueHolder.revenueListener.getValue());
                interstitialController.load();
            }

            InterstitialAdController current = AdapterConfig
                    .interstitialController;
            if (current != null) {
                current.isShowAfterLoad = true;
            }
        }
    }

    public static void sendUnlockEvent() {
        Analytics.reportAdEvent(AdEventCode.AD_EVENT_CODE_SHOULD_SHOW_AD, false, "", "unlock", null);
    }

    /**
     * Clamps value into [min, max] and throws when min exceeds max: coerceDoubleIn(15, 0, 10) is
     * 10 and coerceDoubleIn(-3, 0, 10) is 0. A NaN value fails both comparisons and comes back as
     * NaN.
     */
    public static double coerceDoubleIn(double value, double min, double max) {

        if (min > max)
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');

        if (value < min) {
            return min;
        }

        if (value > max) {
            return max;
        }


        return value;
    }

    /**
     * Applies the same clamp to ints; equal bounds return that bound for any value.
     */
    public static int coerceIntIn(int value, int min, int max) {

        if (min > max)
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');

        if (value < min) {
            return min;
        }

        if (value > max) {
            return max;
        }


        return value;
    }

    /**
     * Clamps into a non-empty IntRange, treating its first and last elements as inclusive bounds;
     * an empty range such as 5..4 throws.
     */
    public static int coerceInRange(IntRange range, int value) {
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + '.');
        }
        int start = range.getFirst();
        if (value < start) {
            value = start;
        } else {
            int end = range.getLast();
            if (value > end) {
                value = end;
            }
        }
        return value;
    }

    /**
     * Applies the same clamp to floats; as with doubles, a NaN value is returned unchanged.
     */
    public static float coerceFloatIn(float value, float min, float max) {

        if (min > max)
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');

        if (value < min) {
            return min;
        }

        if (value > max) {
            return max;
        }


        return value;
    }


    /**
     * Clamps a Comparable into a FloatRange using FloatRange.lessThanOrEqual in both directions.
     * The value is replaced by the start only when strictly below it, and by the end only when
     * strictly above it. A returned bound is the float boxed as a Float.
     */
    public static Comparable coerceComparableIn(Comparable value, FloatRange range) {
        Intrinsics.checkNotNullParameter(range, "range");
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + '.');
        }
        float start = range.start;
        if (FloatRange.lessThanOrEqual(value, start) && !FloatRange.lessThanOrEqual(start, value)) {
            value = start;
        } else {
            float end = range.endInclusive;
            if (FloatRange.lessThanOrEqual(end, value) && !FloatRange.lessThanOrEqual(value, end)) {
                value = end;
            }
        }
        return value;
    }

    /**
     * Applies the same clamp to longs, with the same empty-range check.
     */
    public static long coerceLongIn(long value, long min, long max) {

        if (min > max)
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');

        if (value < min) {
            return min;
        }

        if (value > max) {
            return max;
        }


        return value;
    }

    /**
     * These are one-sided bounds with no range check: longAtLeast(3, 5) is 5 and longAtMost(7, 5)
     * is 5.
     */
    public static long longAtLeast(long receiver, long minimumValue) {
        if (receiver < minimumValue) return minimumValue;
        return receiver;
    }

    public static long longAtMost(long receiver, long maximumValue) {
        if (receiver > maximumValue) return maximumValue;
        return receiver;
    }

    /**
     * A NaN receiver fails the comparison and is returned unchanged; the same holds for
     * floatAtMost.
     */
    public static float floatAtLeast(float receiver, float minimumValue) {
        if (receiver < minimumValue) return minimumValue;
        return receiver;
    }

    public static float floatAtMost(float receiver, float maximumValue) {
        if (receiver > maximumValue) return maximumValue;
        return receiver;
    }

    /**
     * Accepts any string Color.parseColor understands, such as #RRGGBB, #AARRGGBB or a supported
     * colour name. Anything it rejects has its stack trace printed and yields false.
     */
    public static boolean isValidColor(String color) {
        try {
            Color.parseColor(color);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Builds the result from new AdListener2(0) and overrides only the fields present under the
     * top-level "effect" object; without "effect", that object comes back untouched. Colour keys
     * are applied only when they parse, and btn_shape only when it lowercases to rect or circle,
     * so invalid values are dropped silently. Unparseable input, or a wrong JSON type for version,
     * smallSize or btn_radius, throws JSONException to the caller.
     */
    public static AdListener2 parseEffectConfig(String str) throws JSONException {
        Intrinsics.checkNotNullParameter(str, "configString");
        JSONObject root = new JSONObject(str);
        AdListener2 effectConfig = new AdListener2(0);
        if (!root.has("effect")) {
            return effectConfig;
        }
        JSONObject effect = root.getJSONObject("effect");
        if (effect.has("version")) {
            effectConfig.setVersion(effect.getInt("version"));
        }
        if (effect.has("smallSize")) {
            effectConfig.setSmallSize(effect.getBoolean("smallSize"));
        }
        if (effect.has("btn_color")) {
            String string = effect.getString("btn_color");
            Intrinsics.checkNotNull(string);
            if (isValidColor(string)) {
                effectConfig.setBtnColor(string);
            }
        }
        if (effect.has("btn_shape")) {
            String string2 = effect.getString("btn_shape");
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            // Lowercasing uses the device's default locale, and the lowercased text is what gets
            // stored, so "RECT" is kept as "rect".
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            String lowerCase = string2.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if ("rect".equals(lowerCase) || "circle".equals(lowerCase)) {
                effectConfig.setBtnShape(lowerCase);
            }
        }
        if (effect.has("btn_radius")) {
            effectConfig.setBtnRadius(effect.getInt("btn_radius"));
        }
        if (effect.has("bg_color")) {
            String string3 = effect.getString("bg_color");
            Intrinsics.checkNotNull(string3);
            if (isValidColor(string3)) {
                effectConfig.setBgColor(string3);
            }
        }
        if (effect.has("title_color")) {
            String string4 = effect.getString("title_color");
            Intrinsics.checkNotNull(string4);
            if (isValidColor(string4)) {
                effectConfig.setTitleColor(string4);
            }
        }
        if (effect.has("desc_color")) {
            String string5 = effect.getString("desc_color");
            Intrinsics.checkNotNull(string5);
            if (isValidColor(string5)) {
                effectConfig.setDescColor(string5);
            }
        }
        if (effect.has("border_color")) {
            String string6 = effect.getString("border_color");
            Intrinsics.checkNotNull(string6);
            if (isValidColor(string6)) {
                effectConfig.setBorderColor(string6);
            }
        }
        return effectConfig;
    }

    /**
     * Turns the ad configuration JSON into AdRequest2 entries. The "ads" array is used when
     * present and non-empty, otherwise "concurrent", and entries with an empty id are dropped from
     * the result. In "ads" an unknown type aborts the whole parse; in "concurrent" it is recorded
     * and skipped. Each admob_native_ad request gets the parsed effect settings as its listener.
     * Returns null for an empty string, when neither array yields entries, and on any parse
     * failure, which is recorded rather than thrown.
     */
    public static ArrayList<AdRequest2> parseAdUnits(Context context, String configString) {
        Intrinsics.checkNotNullParameter(configString, "configString");
        if (TextUtils.isEmpty(configString)) {
            return null;
        }
        try {
            AdListener2 effectConfig = null;

            // If the given string fails to parse, the effect settings fall back to
            // AdRemoteConfig.defaultConfig. If that fails as well, the outer handler records the
            // failure and returns null.
            try {
                effectConfig = parseEffectConfig(configString);
            } catch (Exception ignored) {
                effectConfig = parseEffectConfig(AdRemoteConfig.defaultConfig);
            }
            JSONObject root = new JSONObject(configString);
            if (root.has("ads")) {
                JSONArray ads = root.getJSONArray("ads");
                if (ads.length() > 0) {
                    ArrayList<AdRequest2> arrayList = new ArrayList<>();
                    int length = ads.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject item = ads.getJSONObject(i);
                        // getString throws JSONException when type or id is missing, which ends
                        // the whole parse with null.
                        String type = item.getString("type");
                        String id = item.getString("id");
                        Intrinsics.checkNotNull(type);
                        if (!PreferenceStore.isValidAdType(type)) {
                            throw new IllegalArgumentException(("Wrong adType " + type).toString());
                        }
                        Intrinsics.checkNotNull(id);
                        AdType adType = PreferenceStore.toAdType(type);
                        AdRequest2 request = new AdRequest2(id, adType);
                        if ("admob_native_ad".equals(type)) {
                            request.listener = effectConfig;
                        }
                        arrayList.add(request);
                    }
                    // With a non-empty "ads" array, every element either adds an entry or throws,
                    // so "concurrent" is consulted only when "ads" is missing or empty. The
                    // filtered list returned here may still be empty.
                    if (!arrayList.isEmpty()) {
                        ArrayList<AdRequest2> arrayList2 = new ArrayList<>();
                        for (AdRequest2 request : arrayList) {
                            if (request.adId.length() > 0) {
                                arrayList2.add(request);
                            }
                        }
                        return arrayList2;
                    }
                }
            }
            if (root.has("concurrent")) {
                JSONArray concurrent = root.getJSONArray("concurrent");
                if (concurrent.length() > 0) {
                    ArrayList<AdRequest2> arrayList3 = new ArrayList<>();
                    int length2 = concurrent.length();
                    for (int i2 = 0; i2 < length2; i2++) {
                        JSONObject item = concurrent.getJSONObject(i2);
                        String type = item.getString("type");
                        String id = item.getString("id");
                        boolean isValidAdType = PreferenceStore.isValidAdType(type);
                        if (isValidAdType) {
                            Intrinsics.checkNotNull(id);
                            AdType adType = PreferenceStore.toAdType(type);
                            AdRequest2 request = new AdRequest2(id, adType);
                            if ("admob_native_ad".equals(type)) {
                                request.listener = effectConfig;
                            }
                            arrayList3.add(request);
                        } else {
                            try {
                                // Throwing and catching at once gives an exception with a stack
                                // trace to record, while the loop continues with the next entry.
                                throw new Exception("Wrong adType " + type);
                            } catch (Exception e3) {
                                // nextInt(0, 100) yields 0 to 99, so this check always passes and
                                // every rejected type is recorded.
                                if (kotlin.random.Random.Default.nextInt(0, 100) < 100) {
                                    FirebaseCrashlytics.getInstance().recordException(e3);
                                }
                            }
                        }
                    }
                    if (!arrayList3.isEmpty()) {
                        ArrayList<AdRequest2> arrayList4 = new ArrayList<>();
                        for (AdRequest2 request : arrayList3) {
                            if (request.adId.length() > 0) {
                                arrayList4.add(request);
                            }
                        }
                        return arrayList4;
                    }
                    return null;
                }
                return null;
            }
            return null;
        } catch (JSONException e4) {
            // Both handlers record the failure and fall through to return null; JSON errors also
            // print their stack trace.
            e4.printStackTrace();
            if (kotlin.random.Random.Default.nextInt(0, 100) < 100) {
                FirebaseCrashlytics.getInstance().recordException(e4);
            }
        } catch (Exception e5) {
            if (kotlin.random.Random.Default.nextInt(0, 100) < 100) {
                FirebaseCrashlytics.getInstance().recordException(e5);
            }

        }

        return null;
    }

    /**
     * Wraps a field declared directly on cls (getDeclaredField does not search superclasses) in a
     * DispatchingHandler. A missing field becomes an AssertionError.
     */
    public static DispatchingHandler reflectField(Class cls, String fieldName) {
        try {
            Field field = cls.getDeclaredField(fieldName);
            return new DispatchingHandler(field);
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns null when AppContextHolder.prefs() lacks the key; otherwise it converts the stored
     * string to String, boolean, double or long, chosen by numberType. Boxed classes such as
     * Double.class match none of these and throw NoWhenBranchMatchedException. A null string read
     * comes back as the text "null" through String.valueOf. For boolean, anything other than
     * "true" in any case is false. Non-numeric text throws NumberFormatException for double and
     * long.
     */
    public static Object readStoredValue(String key, Class numberType) {
        Intrinsics.checkNotNullParameter(key, "key");
        boolean contains = AppContextHolder.prefs().contains(key);
        if (!contains) return null;

        Object value;
        if (numberType.equals(String.class)) {
            value = String.valueOf(AppContextHolder.readString(key));
        } else if (numberType.equals(java.lang.Boolean.TYPE)) {
            value = Boolean.parseBoolean(AppContextHolder.readString(key));
        } else if (numberType.equals(Double.TYPE)) {
            String str2 = AppContextHolder.readString(key);
            value = str2 != null ? Double.parseDouble(str2) : null;
        } else if (numberType.equals(Long.TYPE)) {
            String str3 = AppContextHolder.readString(key);
            value = str3 != null ? Long.parseLong(str3) : null;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return value;
    }

    public static final boolean isHardwareConfig(Bitmap.Config config) {
        // The HARDWARE config exists only from API 26, so earlier versions always report false.
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    /**
     * Produces a software bitmap of the drawable, scaled by CommonUtils.computeScale against the
     * requested size. A BitmapDrawable whose bitmap already has the target config is returned as
     * is when memoryCacheAllowed is set or the computed scale is exactly 1.0. Every other case
     * draws the drawable into a new bitmap. A null or HARDWARE config becomes ARGB_8888, because a
     * hardware bitmap cannot be drawn into through a software Canvas.
     */
    public static Bitmap drawableToBitmap(Drawable drawable,
                                          Bitmap.Config config,
                                          Size3 size,
                                          int func,
                                          boolean memoryCacheAllowed) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap source = ((BitmapDrawable) drawable).getBitmap();
            if (source.getConfig() == (config != null && !isHardwareConfig(config)
                    ? config : Bitmap.Config.ARGB_8888)) {
                if (memoryCacheAllowed) return source;

                // Size3.UNSPECIFIED makes the target equal to the source's own dimensions;
                // otherwise width and height pass through ImageUtils.toIntLimit with func.
                double scale = CommonUtils.computeScale(
                        source.getWidth(), source.getHeight(),
                        Intrinsics.areEqual(size, Size3.UNSPECIFIED) ?
                                source.getWidth() :
                                ImageUtils.toIntLimit(size.width, func),
                        Intrinsics.areEqual(size, Size3.UNSPECIFIED) ?
                                source.getHeight() :
                                ImageUtils.toIntLimit(size.height, func),
                        func
                );
                if (scale == 1.0) return source;
            }
        }

        Drawable drawable2 = drawable.mutate();
        BitmapDrawable bitmapDrawable = drawable2 instanceof BitmapDrawable ? (BitmapDrawable) drawable2 : null;
        Bitmap inner;
        int baseWidth;
        if (bitmapDrawable != null && (inner = bitmapDrawable.getBitmap()) != null) {
            baseWidth = inner.getWidth();
        } else {
            baseWidth = drawable2.getIntrinsicWidth();
        }
        // A drawable with no intrinsic size reports -1, so 512 is used on that axis; a
        // ColorDrawable therefore renders at 512 x 512 before scaling.
        int width = baseWidth > 0 ? baseWidth : 512;
        int baseHeight;
        if (bitmapDrawable != null && (inner = bitmapDrawable.getBitmap()) != null) {
            baseHeight = inner.getHeight();
        } else {
            baseHeight = drawable2.getIntrinsicHeight();
        }
        int height = baseHeight > 0 ? baseHeight : 512;

        double scale = CommonUtils.computeScale(
                width, height,
                Intrinsics.areEqual(size, Size3.UNSPECIFIED) ?
                        width : ImageUtils.toIntLimit(size.width, func),
                Intrinsics.areEqual(size, Size3.UNSPECIFIED) ?
                        height : ImageUtils.toIntLimit(size.height, func),
                func
        );
        // Dimensions are rounded, not truncated: a 200 x 101 drawable at scale 0.5 becomes 100 x
        // 51, because 50.5 rounds up.
        int scaledWidth = MathKt.roundToInt(width * scale);
        int scaledHeight = MathKt.roundToInt(scale * height);

        if (config == null || isHardwareConfig(config)) {
            config = Bitmap.Config.ARGB_8888;
        }
        Bitmap bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, config);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(width, height, config)");

        // The drawable's bounds are saved, set to the bitmap size for drawing, then restored, so
        // the caller sees its original bounds afterwards.
        Rect rect = drawable2.getBounds();
        int oldLeft = rect.left;
        int oldTop = rect.top;
        int oldRight = rect.right;
        int oldBottom = rect.bottom;
        drawable2.setBounds(0, 0, scaledWidth, scaledHeight);
        drawable2.draw(new Canvas(bitmap));
        drawable2.setBounds(oldLeft, oldTop, oldRight, oldBottom);

        return bitmap;
    }

    /**
     * Reads one JSON value from the reader's current position. A LEGACY_STRICT reader is relaxed
     * to LENIENT for this read, and any other strictness is kept as it is. The finally block
     * restores the caller's setting even when parsing throws. Stack overflow from very deep
     * nesting and memory exhaustion are wrapped as JsonParseException.
     */
    public static JsonElement parseReader(JsonReader reader) {
        Strictness strictness = reader.getStrictness();
        if (strictness == Strictness.LEGACY_STRICT) {
            reader.setStrictness(Strictness.LENIENT);
        }
        try {
            return CommonUtils.readElement(reader);
        } catch (StackOverflowError e) {
            throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", e);
        } catch (OutOfMemoryError e) {
            throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", e);
        } finally {
            reader.setStrictness(strictness);
        }
    }

    /**
     * Parses the whole string as exactly one JSON value. Leftover content, as in "{} {}", raises
     * JsonSyntaxException unless the value read was JSON null. Malformed syntax and bad numbers
     * become JsonSyntaxException, and I/O failures become JsonIOException.
     */
    public static JsonElement parseString(String json) {
        StringReader stringReader = new StringReader(json);
        try {
            JsonReader reader = new JsonReader(stringReader);
            JsonElement node = parseReader(reader);
            if (!(node instanceof JsonNull) && reader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
            return node;
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    /**
     * Shared parser state, valid only during parseSvgPath. curX and curY are the pen; ctrlX and
     * ctrlY are the last control point that S and T reflect; startX and startY are the subpath
     * origin that Z returns to. subpathOpen records whether drawing has begun since the last
     * close.
     */
    public static float curX = 0.0F;
    public static float curY = 0.0F;
    public static float ctrlX = 0.0F;
    public static float ctrlY = 0.0F;
    public static float startX = 0.0F;
    public static float startY = 0.0F;
    public static boolean subpathOpen = false;
    /**
     * path receives the segments. chars, length and position form the character cursor that
     * readNumber, readFlag and skipWhitespace advance.
     */
    public static Path path = null;
    public static char[] chars = null;
    public static int length = 0;
    public static int position = 0;

    /**
     * Parses SVG path data into an Android Path, resetting all shared state first. It is
     * synchronized on the class, so two parses through this method cannot interleave on the static
     * fields. The first command must be M or m, and an empty string yields an empty Path. After a
     * command letter, further number groups repeat that command, so "L10 10 20 20" draws two
     * lines. Errors are thrown as java.lang.Error with messages such as UnexpectedData.
     */
    public static synchronized Path parseSvgPath(String data) {
        path = new Path();
        length = data.length();
        chars = data.toCharArray();
        position = 0;
        curX = 0.0F;
        curY = 0.0F;
        ctrlX = 0.0F;
        ctrlY = 0.0F;
        startX = 0.0F;
        startY = 0.0F;
        subpathOpen = false;
        char command = ' ';
        while (position < length) {
            skipWhitespace();
            if (position >= length) {
                break;
            }
            // command stays ' ' until the first letter is read, so this is false only before the
            // first command.
            boolean repeatCommand = command != ' ';
            char current = chars[position];
            if (!repeatCommand && (current != 'M' && current != 'm')) {
                throw new Error("UnexpectedData");
            }
            boolean implicitCommand = false;
            // A recognised letter becomes the current command and is consumed. Anything else must
            // look like the start of a number, and it reuses the previous command.
            switch (current) {
                case 'A':
                case 'C':
                case 'H':
                case 'L':
                case 'M':
                case 'Q':
                case 'S':
                case 'T':
                case 'V':
                case 'Z':
                case 'a':
                case 'c':
                case 'h':
                case 'l':
                case 'm':
                case 'q':
                case 's':
                case 't':
                case 'v':
                case 'z':
                    position++;
                    command = current;
                    break;
                default:
                    boolean isDigitStart =
                            (current >= '0' && current <= '9')
                            || current == '.' || current == '-' || current == '+';
                    if (!isDigitStart || !repeatCommand) {
                        throw new Error("UnexpectedData");
                    }
                    // Z takes no arguments, so a number after it cannot repeat it.
                    if (command == 'Z' || command == 'z') {
                        throw new Error("UnexpectedData");
                    }
                    // coordinates after a moveto are implicit lineto commands
                    if (command == 'M' || command == 'm') {
                        command = Character.isUpperCase(command) ? 'L' : 'l';
                        implicitCommand = true;
                    }
                    break;
            }
            // The case is captured before the command runs, so it survives the restore after an
            // implicit line.
            boolean isAbsolute = Character.isUpperCase(command);
            switch (command) {
                case 'A':
                    // Java evaluates these arguments left to right, which matches their order in
                    // the data: rx, ry, rotation, two flags, then the end point.
                    addSvgArc(readNumber(), readNumber(), readNumber(), readFlag(), readFlag(),
                            readNumber(), readNumber());
                    break;
                case 'C': {
                    float c1x = readNumber();
                    float c1y = readNumber();
                    float c2x = readNumber();
                    float c2y = readNumber();
                    float endX = readNumber();
                    float endY = readNumber();
                    // The second control is stored before drawing, so a following S reflects it
                    // around the new pen.
                    ctrlX = c2x;
                    ctrlY = c2y;
                    addCubic(c1x, c1y, c2x, c2y, endX, endY);
                    break;
                }
                case 'H':
                    // The horizontal line keeps the pen's current y.
                    addLine(readNumber(), curY);
                    break;
                case 'L':
                    addLine(readNumber(), readNumber());
                    break;
                // A moveto sets the pen, the reflection point and the subpath start all to the new
                // point, and begins a new Path contour.
                case 'M': {
                    float x = readNumber();
                    float y = readNumber();
                    curX = x;
                    ctrlX = x;
                    startX = x;
                    curY = y;
                    ctrlY = y;
                    startY = y;
                    path.moveTo(1.0F * x, 1.0F * y);
                    break;
                }
                case 'Q':
                    addQuad(readNumber(), readNumber(), readNumber(), readNumber());
                    break;
                case 'S': {
                    float c2x = readNumber();
                    float c2y = readNumber();
                    float endX = readNumber();
                    float endY = readNumber();
                    // S uses the reflection of the previous second control through the pen as its
                    // first control. For example, pen (10,0) with previous control (8,2) gives
                    // (12,-2). After a non-curve command, ctrl equals the pen, so the reflection
                    // is the pen itself.
                    float refX = curX * 2.0F - ctrlX;
                    float refY = curY * 2.0F - ctrlY;
                    ctrlX = c2x;
                    ctrlY = c2y;
                    addCubic(refX, refY, c2x, c2y, endX, endY);
                    break;
                }
                case 'T': {
                    float x = readNumber();
                    float y = readNumber();
                    // T reflects the previous quadratic control in the same way. addQuad then
                    // stores the reflected point as the new control, so a chain of T segments
                    // keeps reflecting.
                    addQuad(curX * 2.0F - ctrlX, curY * 2.0F - ctrlY, x, y);
                    break;
                }
                case 'V':
                    addLine(curX, readNumber());
                    break;
                case 'Z':
                case 'z':
                    // Closing returns the pen to the subpath start and lets the next drawing
                    // command open a new subpath. A Z with no drawing since the last close does
                    // nothing.
                    if (subpathOpen) {
                        curX = startX;
                        curY = startY;
                        subpathOpen = false;
                        path.close();
                    }
                    break;
                case 'a': {
                    float radiusX = readNumber();
                    float radiusY = readNumber();
                    float rotation = readNumber();
                    boolean largeArc = readFlag();
                    boolean sweep = readFlag();
                    float endX = readNumber();
                    float endY = readNumber();
                    // Only the end point is relative; it is made absolute by adding the pen, while
                    // the radii and rotation are used as read.
                    addSvgArc(radiusX, radiusY, rotation, largeArc, sweep, endX + curX, endY + curY);
                    break;
                }
                case 'c': {
                    float c1x = readNumber();
                    float c1y = readNumber();
                    float c2x = readNumber();
                    float c2y = readNumber();
                    float endX = readNumber();
                    float endY = readNumber();
                    // All relative points use the pen from before this segment; it is captured
                    // first because addCubic moves it.
                    float baseX = curX;
                    float baseY = curY;
                    float absC2x = c2x + baseX;
                    float absC2y = c2y + baseY;
                    ctrlX = absC2x;
                    ctrlY = absC2y;
                    addCubic(c1x + baseX, c1y + baseY, absC2x, absC2y, endX + baseX, endY + baseY);
                    break;
                }
                case 'h':
                    // Adding 0.0F leaves curY as it is, so only x moves.
                    addLine(readNumber() + curX, curY + 0.0F);
                    break;
                case 'l': {
                    float dx = readNumber();
                    float dy = readNumber();
                    addLine(dx + curX, dy + curY);
                    break;
                }
                case 'm': {
                    float dx = readNumber();
                    float dy = readNumber();
                    // The move is relative to the pen, which is (0,0) at the start of the data, so
                    // a leading m acts as absolute.
                    float absX = dx + curX;
                    float absY = dy + curY;
                    curX = absX;
                    ctrlX = absX;
                    startX = absX;
                    curY = absY;
                    ctrlY = absY;
                    startY = absY;
                    path.moveTo(1.0F * absX, 1.0F * absY);
                    break;
                }
                case 'q': {
                    float cx = readNumber();
                    float cy = readNumber();
                    float endX = readNumber();
                    float endY = readNumber();
                    float baseX = curX;
                    float baseY = curY;
                    addQuad(cx + baseX, cy + baseY, endX + baseX, endY + baseY);
                    break;
                }
                case 's': {
                    float c2x = readNumber();
                    float c2y = readNumber();
                    float endX = readNumber();
                    float endY = readNumber();
                    float baseX = curX;
                    float newC2x = c2x + baseX;
                    float baseY = curY;
                    float newC2y = c2y + baseY;
                    // As with S, the reflection uses the pen from before this segment and the
                    // previous control point.
                    float refX = baseX * 2.0F - ctrlX;
                    float refY = baseY * 2.0F - ctrlY;
                    ctrlX = newC2x;
                    ctrlY = newC2y;
                    addCubic(refX, refY, newC2x, newC2y, endX + baseX, endY + baseY);
                    break;
                }
                case 't': {
                    float dx = readNumber();
                    float dy = readNumber();
                    float baseX = curX;
                    float baseY = curY;
                    addQuad(baseX * 2.0F - ctrlX, baseY * 2.0F - ctrlY, dx + baseX, dy + baseY);
                    break;
                }
                case 'v': {
                    float dy = readNumber();
                    addLine(curX + 0.0F, dy + curY);
                    break;
                }
                default:
                    throw new Error("UnexpectedData");
            }
            // After an implicit line the command reverts to moveto, so every further number pair
            // is also drawn as a line: "M0 0 10 0 10 10" gives moveTo(0,0), lineTo(10,0),
            // lineTo(10,10).
            if (implicitCommand) {
                command = isAbsolute ? 'M' : 'm';
            }
        }
        // The static field keeps referencing this same Path until the next parse replaces it.
        return path;
    }



}
