package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.model.SaveGameBaseData;

import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Sync of one cloud-save type when the server holds nothing for it yet: the device's own data of
 * that type is gathered and uploaded. Runs off the main thread (the upload blocks).
 */
public final class SyncRequest implements Callable<Object> {
    public final Context context;
    public final String type;

    public SyncRequest(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    /** The uploaded data, or Unit for a type that this app keeps no class for. */
    @Override
    public Object call() throws Exception {
        Class<? extends SaveGameBaseData> dataClass = SaveGameBaseData.Companion.getClass(type);
        if (dataClass == null) {
            return Unit.INSTANCE;
        }
        SaveGameBaseData data = dataClass.newInstance();
        data.mergeLocalData(context, true, false);
        CloudSyncManager.uploadSnapshot(context, type, data, null, () -> Unit.INSTANCE);
        return data;
    }
}
