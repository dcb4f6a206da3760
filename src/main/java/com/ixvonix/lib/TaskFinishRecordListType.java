/*
 * Gson TypeToken subclass that keeps the full List of TaskFinishRecord type at runtime.
 */
package com.ixvonix.lib;

import com.google.gson.reflect.TypeToken;
import com.norsalix.art.model.TaskFinishRecord;

import java.util.List;

public final class TaskFinishRecordListType extends TypeToken<List<? extends TaskFinishRecord>>
{
}
