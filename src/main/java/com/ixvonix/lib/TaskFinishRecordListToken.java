/*
 * Captures the generic type List<? extends TaskFinishRecord> so Gson can deserialize a JSON array
 * into task finish records.
 */
package com.ixvonix.lib;

import com.google.gson.reflect.TypeToken;
import com.norsalix.art.model.TaskFinishRecord;

import java.util.List;

public final class TaskFinishRecordListToken extends TypeToken<List<? extends TaskFinishRecord>> {
}
