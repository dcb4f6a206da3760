package com.ixvonix.lib;

import com.norsalix.art.model.TaskFinishRecord;

import java.util.List;

/**
 * Declares List<? extends TaskFinishRecord> as the superclass type argument.
 */
public final class TaskFinishRecordListToken extends TypeTokenBase<List<? extends TaskFinishRecord>> {
}
