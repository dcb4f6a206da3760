/*
 * Gson TypeToken subclass that keeps the generic type ArrayList<PaintingTaskBrief> available at
 * runtime, so parsed lists get PaintingTaskBrief elements.
 */
package com.ixvonix.lib;

import com.google.gson.reflect.TypeToken;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;

public final class PaintingTaskBriefListToken extends TypeToken<ArrayList<PaintingTaskBrief>> {
}
