/*
 * Reads the "k" entry of a Lottie animated property into a list of keyframes, then links each
 * keyframe to the next one.
 */
package com.ixvonix.lib;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.animation.keyframe.PathKeyframe;
import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;
import java.util.ArrayList;

public abstract class KeyframeListParser {
    /**
     * A single-name option set, so selectName returns 0 only when the current name is "k".
     */
    public static final TaskHandler2 keyName = TaskHandler2.jsonEscapedOptions("k");

    public static ArrayList parseKeyframes(JsonReader jsonReader, LottieComposition source, float f, ParseContext parseContext) throws IOException {
        ArrayList arrayList = new ArrayList();
        // When peek reports token code 6, the value is not read at all; a warning is added and an
        // empty list is returned.
        if (jsonReader.peek() == 6) {
            source.addWarning("Lottie doesn't support expressions.");
            return arrayList;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Names other than "k" are skipped along with their values.
            if (jsonReader.selectName(keyName) != 0) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() == 1) {
                jsonReader.beginArray();
                // If the first array element peeks as code 7, the whole array is parsed as one
                // value with the flag set to false.
                if (jsonReader.peek() == 7) {
                    arrayList.add(ShapeParser.parse(jsonReader, source, f, parseContext, false));
                } else {
                    while (jsonReader.hasNext()) {
                        // Otherwise each element is parsed as its own keyframe with the flag set
                        // to true, until the array ends.
                        arrayList.add(ShapeParser.parse(jsonReader, source, f, parseContext, true));
                    }
                }
                jsonReader.endArray();
            } else {
                arrayList.add(ShapeParser.parse(jsonReader, source, f, parseContext, false));
            }
        }
        jsonReader.endObject();
        linkKeyframes(arrayList);
        return arrayList;
    }

    /**
     * Expects at least one keyframe, because the last element is read even when the loop does not
     * run.
     */
    public static void linkKeyframes(ArrayList arrayList) {
        Object obj;
        int size = arrayList.size();
        int i = 0;
        while (i < size - 1) {
            zO keyframe = (zO) arrayList.get(i);
            i++;
            zO keyframe2 = (zO) arrayList.get(i);
            // Each keyframe takes the next keyframe's e as its f.
            keyframe.f = keyframe2.e;
            // A keyframe with no c takes the next keyframe's b, and a PathKeyframe then rebuilds
            // its path from it.
            if (keyframe.c == null && (obj = keyframe2.b) != null) {
                keyframe.c = obj;
                if (keyframe instanceof PathKeyframe) {
                    ((PathKeyframe) keyframe).createPath();
                }
            }
        }
        zO keyframe3 = (zO) arrayList.get(arrayList.size() - 1);
        // An incomplete last keyframe is dropped only when others remain; for example, three
        // keyframes whose last one has no c leave two.
        if ((keyframe3.b == null || keyframe3.c == null) && arrayList.size() > 1) {
            arrayList.remove(keyframe3);
        }
    }
}
