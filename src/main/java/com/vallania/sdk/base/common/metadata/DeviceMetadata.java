package com.vallania.sdk.base.common.metadata;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What the SDK knows of this device and app, read at init (update) and kept current by the
 * network monitor, the memory updater and the device listeners.
 */
public final class DeviceMetadata {

    public final AppInfo appInfo = new AppInfo();
    public final DeviceInfo deviceInfo = new DeviceInfo();
    /**
     * Listeners added by DeviceInfoUpdater (see ListenerRegistry).
     */
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    public volatile boolean isRoot = false;
    public volatile long availableMemory = 0L;
    public volatile long totalMemory = 0L;
    public volatile boolean lowMemory = false;
    public volatile boolean inForeground = false;

    public volatile int platformCode = 1;
    public volatile int orientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * The advertising id; empty while none is known.
     */
    public volatile String deviceId = "";

    public void update(Context context) {
        if (context == null) {
            return;
        }
        try {
            Configuration configuration = context.getResources().getConfiguration();
            orientation = configuration.orientation;
            // 2 for a tablet-sized screen, 1 for a phone
            int size = configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            platformCode = size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? 2 : 1;
            deviceInfo.screenDensity = context.getResources().getDisplayMetrics().densityDpi;
            appInfo.androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony != null) {
                deviceInfo.carrier = telephony.getNetworkOperatorName();
            }
        } catch (Throwable ignored) {
            // keep what is known
        }
    }

    public int getPlatformCode() {
        return platformCode;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent != null ? agent : "";
    }

    public static final class AppInfo {
        public String androidId = "";
        public String oaid = "";
        public boolean consentFlag = false;
        public int appType = 0;
        public String appKey = "";
    }

    public static final class DeviceInfo {
        public String ipAddress = "";
        /**
         * ConnectivityManager's type of the active network, -1 with none.
         */
        public volatile int networkType = -1;
        public String carrier = "";
        public int screenDensity = 0;
    }
}
