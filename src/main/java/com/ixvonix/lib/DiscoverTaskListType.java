package com.ixvonix.lib;

import com.google.gson.reflect.TypeToken;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

// The Gson type of a cached discover task list.
public final class DiscoverTaskListType extends TypeToken<List<PaintingTaskBrief>> {
}
