/*
 * Reads one Lottie shape from JSON: a vertex list v, in and out tangent lists i and o held
 * relative to their vertices, and a c flag. Each pair of consecutive vertices becomes one cubic
 * segment, and a closing segment back to the start is added when c is true. The result is a
 * ShapeData that starts at the first vertex.
 */
package com.ixvonix.lib;

import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ParseContext {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    public static final TaskHandler2 NAMES = TaskHandler2.jsonEscapedOptions("c", "v", "i", "o");

    @Override
    public final Object parse(JsonReader jsonReader2, float f) throws IOException {
        int iSelectName;
        // The enclosing array is optional: it is opened when peek reports 1, and closed when peek
        // reports 2 after the object.
        if (jsonReader2.peek() == 1) {
            jsonReader2.beginArray();
        }
        jsonReader2.beginObject();
        boolean z = false;
        List<PointF> listParse = null;
        List<PointF> listParse2 = null;
        List<PointF> listParse3 = null;
        while (jsonReader2.hasNext()) {
            // Results follow the order of NAMES: 0 is c, 1 is v, 2 is i and 3 is o; any other
            // result skips the key and its value.
            iSelectName = jsonReader2.selectName(NAMES);
            if (iSelectName != 0) {
                if (iSelectName != 1) {
                    if (iSelectName != 2) {
                        if (iSelectName != 3) {
                            jsonReader2.skipName();
                            jsonReader2.skipValue();
                        } else {
                            listParse3 = PointListParser.parse(jsonReader2, f);
                        }
                    } else {
                        listParse2 = PointListParser.parse(jsonReader2, f);
                    }
                } else {
                    listParse = PointListParser.parse(jsonReader2, f);
                }
            } else {
                z = jsonReader2.nextBoolean();
            }
        }
        jsonReader2.endObject();
        if (jsonReader2.peek() == 2) {
            jsonReader2.endArray();
        }
        // The v, i and o lists are all required, even when empty, while an absent c stays false.
        if (listParse == null || listParse2 == null || listParse3 == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }
        // No vertices gives a shape at the origin with no segments, and the flag passed is false
        // even if c was true.
        if (listParse.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.emptyList());
        }
        int size = listParse.size();
        PointF pointF = listParse.get(0);
        ArrayList arrayList = new ArrayList(size);
        // Segment i runs from vertex i-1 to vertex i, with controls at vertex i-1 plus its out
        // tangent and vertex i plus its in tangent. For vertices (0,0) and (10,0), with out[0]
        // (2,0) and in[1] (-3,0), this gives controls (2,0) and (7,0), ending at (10,0). The i and
        // o lists must be at least as long as v, or get throws.
        for (int i = 1; i < size; i++) {
            PointF pointF2 = listParse.get(i);
            int i2 = i - 1;
            PointF pointF3 = listParse.get(i2);
            PointF pointF4 = listParse3.get(i2);
            PointF pointF5 = listParse2.get(i);
            PointF pointFAdd = PointUtils.add(pointF3, pointF4);
            PointF pointFAdd2 = PointUtils.add(pointF2, pointF5);
            arrayList.add(new CubicCurveData(pointFAdd, pointFAdd2, pointF2));
        }
        // The closing segment uses the last vertex's out tangent and the first vertex's in tangent
        // and ends on the first vertex, so n vertices give n segments instead of n-1.
        if (z) {
            PointF pointF6 = listParse.get(0);
            int i3 = size - 1;
            PointF pointF7 = listParse.get(i3);
            PointF pointF8 = listParse3.get(i3);
            PointF pointF9 = listParse2.get(0);
            PointF pointFAdd3 = PointUtils.add(pointF7, pointF8);
            PointF pointFAdd4 = PointUtils.add(pointF6, pointF9);
            arrayList.add(new CubicCurveData(pointFAdd3, pointFAdd4, pointF6));
        }
        return new ShapeData(pointF, z, arrayList);
    }
}
