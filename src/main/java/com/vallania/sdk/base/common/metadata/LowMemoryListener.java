/*
 * Component callbacks that refresh the shared metadata on memory pressure or a configuration
 * change. Memory readings run on the background pool through DeviceMemoryUpdater.
 */
package com.vallania.sdk.base.common.metadata;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import com.vallania.sdk.base.common.executor.TaskExecutor;

/**
 * Reads the memory figures again when the system reports low memory, and the orientation when
 * the configuration changes.
 */
public final class LowMemoryListener implements ComponentCallbacks2 {

    public final DeviceInfoUpdater updater;

    public LowMemoryListener(DeviceInfoUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void onTrimMemory(int level) {
        // Every level from TRIM_MEMORY_RUNNING_LOW upward passes, including critical, UI-hidden
        // and background levels, because their constants are larger. TRIM_MEMORY_RUNNING_MODERATE
        // is lower and skipped.
        if (level >= TRIM_MEMORY_RUNNING_LOW) {
            TaskExecutor.execute(new DeviceMemoryUpdater(updater.metaData), "ZMDeviceMetaData-updateDeviceMemoryInfo");
        }
    }

    @Override
    public void onLowMemory() {
        // The flag is set at once so that readers see low memory before the queued reading runs.
        // That reading then replaces it with the system's own flag.
        updater.metaData.lowMemory = true;
        TaskExecutor.execute(new DeviceMemoryUpdater(updater.metaData), "ZMDeviceMetaData-updateDeviceMemoryInfo");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only the orientation is taken from the new configuration.
        updater.metaData.orientation = newConfig.orientation;
    }
}
