/*
 * Background task that copies the system's memory figures into a DeviceMetadata: available memory,
 * total memory and the low-memory flag. The foreground and low-memory listeners queue it.
 */
package com.vallania.sdk.base.common.metadata;

import android.app.ActivityManager;
import android.content.Context;

import com.vallania.sdk.base.common.ContextProvider;

/**
 * Reads the device's available and total memory into the metadata.
 */
public final class DeviceMemoryUpdater implements Runnable {

    public final DeviceMetadata metaData;

    public DeviceMemoryUpdater(DeviceMetadata metaData) {
        this.metaData = metaData;
    }

    @Override
    public void run() {
        Context context = ContextProvider.getInstance().getContext();
        // Before init has stored a context, a run does nothing, and the earlier figures stay (zero
        // at start).
        if (context == null) {
            return;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        // The three fields are written one after another, so a reader on another thread can
        // briefly see a mix of old and new values.
        metaData.availableMemory = info.availMem;
        metaData.totalMemory = info.totalMem;
        metaData.lowMemory = info.lowMemory;
    }
}
