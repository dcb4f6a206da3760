package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

/**
 * Kind 0 names the directory where the downloader keeps its temp files. The other kinds hear the
 * outcome of a cloud-save step for one data type (key): kind 1 a device check, which uploads the
 * type (uploadDataToOnline) where the cloud's save is this device's or no device's yet and nothing
 * where another device's stands, and the upload kind (built from key and context), whose end takes
 * the upload off the count of uploads on their way.
 */
public final class FileStore implements ErrorCallback {
    private static final int KIND_UPLOAD = 2;

    public final Context context;
    public final String path;
    public final int kind;

    public FileStore(Context context, String path, int kind) {
        this.context = context;
        this.path = path;
        this.kind = kind;
    }

    public FileStore(String key, Context context) {
        this(context, key, KIND_UPLOAD);
    }

    private void finish(String outcome) {
        if (this.kind == KIND_UPLOAD) {
            HashMap counts = CloudSyncManager.pendingUploadCounts;
            synchronized (counts) {
                Integer count = (Integer) counts.get(this.path);
                if (count != null && count > 1) {
                    counts.put(this.path, count - 1);
                } else {
                    counts.remove(this.path);
                }
            }
        }
        Log.d("CloudSync", "sync " + this.path + " " + outcome);
    }

    @Override
    public void onSuccess() {
        if (this.kind == 1) {
            CloudSyncManager.uploadDataToOnline(this.context, this.path);
        }
        finish("done");
    }

    @Override
    public void onShowProgress() {
        onSuccess();
    }

    @Override
    public void onError(Throwable error) {
        finish("failed: " + error.getMessage());
    }
}
