/*
 * Counts started activities to track whether the app is in the foreground, and writes the flag
 * into the updater's device metadata. The first start after none queues a fresh memory reading on
 * the background pool.
 */
package com.vallania.sdk.base.common.metadata;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.vallania.sdk.base.common.executor.TaskExecutor;

/**
 * Follows whether the app has a started activity; on each return to the foreground the memory
 * figures are read again.
 */
public final class AppStateListener implements Application.ActivityLifecycleCallbacks {

    public final DeviceInfoUpdater updater;
    /**
     * Activities started before this listener was registered are not counted. The guard in
     * onActivityStopped keeps the count from going negative when they stop.
     */
    private int started = 0;

    public AppStateListener(DeviceInfoUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
        // Only the step from 0 to 1 triggers a reading. When activity A opens B, B starts (count
        // 2) before A stops (count 1), so the app never counts as backgrounded.
        if (started == 1) {
            updater.metaData.inForeground = true;
            TaskExecutor.execute(new DeviceMemoryUpdater(updater.metaData), "ZMDeviceMetaData-updateDeviceMemoryInfo");
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0) {
            started--;
        }
        // The flag is cleared only when the last started activity stops.
        if (started == 0) {
            updater.metaData.inForeground = false;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
