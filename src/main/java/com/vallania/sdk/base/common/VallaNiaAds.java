package com.vallania.sdk.base.common;

import android.content.Context;

import com.vallania.sdk.base.common.executor.TaskExecutor;
import com.vallania.sdk.base.common.logging.VallaniaLog;
import com.vallania.sdk.base.common.metadata.DeviceInfoUpdater;
import com.vallania.sdk.base.common.metadata.MetadataHolder;
import com.vallania.sdk.base.common.metadata.TcfManager;

/**
 * Entry point of the SDK. init keeps the application context, reads the device metadata and
 * starts the network monitor. The SDK's ad server is not part of this program: every ad request
 * is answered as by a server that has no ad for this device (see flow.api.ApiRegistry).
 */
public final class VallaNiaAds {

    /**
     * The publisher's do-not-track choice; BidTokenBuilder sends it in the token.
     */
    public static volatile boolean doNotTrackStatus = false;

    private static volatile boolean initialized = false;

    private VallaNiaAds() {
    }

    public static synchronized void init(Context context) {
        if (initialized || context == null) {
            return;
        }
        ContextProvider.getInstance().setContext(context);
        Context app = ContextProvider.getInstance().getContext();
        MetadataHolder.deviceMetadata.update(app);
        MetadataHolder.connectivityMonitor.register(app);
        TaskExecutor.execute(new DeviceInfoUpdater(MetadataHolder.deviceMetadata), "ZMDeviceMetaData-init");
        VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM, "VallaNiaAds init, gdpr agreed=" + TcfManager.instance.agreeGdprPrivacy);
        initialized = true;
    }

    public static boolean isInit() {
        return initialized;
    }

    public static boolean isDoNotTrackStatus() {
        return doNotTrackStatus;
    }
}
