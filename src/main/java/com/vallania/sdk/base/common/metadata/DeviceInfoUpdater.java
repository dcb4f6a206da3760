/*
 * Runnable that fills a shared DeviceMetadata. It sets isRoot from build tags and file checks,
 * queues a DeviceMemoryUpdater on TaskExecutor, then adds an AppStateListener and a
 * LowMemoryListener to the metadata's listeners through ListenerRegistry, and both listeners hold
 * this updater.
 */
package com.vallania.sdk.base.common.metadata;

import android.os.Build;

import com.vallania.sdk.base.common.executor.TaskExecutor;

import java.io.File;

public final class DeviceInfoUpdater implements Runnable {

    public final DeviceMetadata metaData;

    public DeviceInfoUpdater(DeviceMetadata metaData) {
        this.metaData = metaData;
    }

    @Override
    public final void run() {
        DeviceMetadata deviceMetaData = this.metaData;

        {
            // isRoot
            boolean isRoot = false;
            String tags = Build.TAGS;
            // Root is reported on the first hit in this order: "test-keys" in Build.TAGS, then an
            // existing /system/app/Superuser.apk, then an su file in any listed directory; a null
            // TAGS skips only the first check.
            if (tags == null || !tags.contains("test-keys")) {
                if (!new File("/system/app/Superuser.apk").exists()) {
                    String[] suDirs = new String[]{"/sbin/", "/system/bin/", "/system/xbin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/xbin/", "/data/local/bin/", "/data/local/"};
                    int count = suDirs.length;
                    for (int index = 0; index < count; ++index) {
                        String dir = suDirs[index];
                        // Each directory ends in a slash, so "/system/xbin/" becomes
                        // "/system/xbin/su".
                        String suPath = dir + "su";
                        if (new File(suPath).exists()) {
                            isRoot = true;
                            break;
                        }
                    }
                } else {
                    isRoot = true;
                }
            } else {
                isRoot = true;
            }

            deviceMetaData.isRoot = isRoot;
        }

        // available memory
        TaskExecutor.execute(new DeviceMemoryUpdater(deviceMetaData), "ZMDeviceMetaData-updateDeviceMemoryInfo");

        ListenerRegistry.addListener(this.metaData.listeners, new AppStateListener(this));
        ListenerRegistry.addListener(this.metaData.listeners, new LowMemoryListener(this));
    }
}
