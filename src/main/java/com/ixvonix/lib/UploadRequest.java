package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.model.SaveGameBaseData;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Sync of one cloud-save type that the server already holds: the device's data is merged into the
 * downloaded data (the two flags as given to the sync), the result is uploaded and handed on, to
 * be written back to the device.
 */
public final class UploadRequest implements Callable<Object>, SingleOnSubscribe<Object> {
    public final Context context;
    public final String type;
    public final SaveGameBaseData data;
    public final boolean believeLocal;
    public final boolean mergeWhenLogIn;

    public UploadRequest(Context context, String type, SaveGameBaseData data, boolean believeLocal, boolean mergeWhenLogIn) {
        this.context = context;
        this.type = type;
        this.data = data;
        this.believeLocal = believeLocal;
        this.mergeWhenLogIn = mergeWhenLogIn;
    }

    @Override
    public Object call() {
        data.mergeLocalData(context, believeLocal, mergeWhenLogIn);
        CloudSyncManager.uploadSnapshot(context, type, data, null, () -> Unit.INSTANCE);
        return data;
    }

    /** The emitter source of AdLoadTask's upload (CallableSource mode 0). */
    @Override
    public void subscribe(SingleEmitter<Object> e) {
        e.onSuccess(call());
    }
}
