/*
 * Gives Gson the full generic type List<? extends PaintingTaskBrief> for deserializing task lists.
 */
package com.ixvonix.lib;

import com.google.gson.reflect.TypeToken;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

public final class PaintingTaskListTypeToken extends TypeToken<List<? extends PaintingTaskBrief>> {
}
