/*
 * Builds a bid token for a request by hashing the configured token prefix, the request id and the
 * timestamp and appending that hash to a pipe-separated description of the device, app and time
 * zone. The combined text is Base64-encoded and passed with the prefix to DimensionType.sign,
 * whose result is returned. It returns null when the request id or the prefix is empty. When
 * ConsentManager reports no consent, the device id, Android id and OAID go into the token as empty
 * fields.
 */
package com.vallania.sdk.base.common.bid;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.ixvonix.lib.DimensionType;
import com.vallania.sdk.base.common.VallaNiaAds;
import com.vallania.sdk.base.common.executor.TaskExecutor;
import com.vallania.sdk.base.common.metadata.DeviceMetadata;
import com.vallania.sdk.base.common.metadata.MetadataHolder;
import com.vallania.sdk.base.common.setting.AppSetting;
import com.vallania.sdk.base.common.setting.SdkSettings;
import com.vallania.sdk.base.common.setting.SettingUpdateTask;
import com.vallania.sdk.base.common.util.HashUtil;
import com.vallania.sdk.base.manager.ConsentManager;
import com.vallania.sdk.base.manager.ConsentHolder;

import java.util.TimeZone;

/**
 * Builder for BidToken.
 */
public abstract class BidTokenBuilder {

    public static String buildToken(String requestId, long timestamp) {
        // Returns null for an empty requestId before touching settings or device data.
        if (TextUtils.isEmpty(requestId)) {
            return null;
        }

        AppSetting appSetting = SdkSettings.appSetting;
        TaskExecutor.execute(new SettingUpdateTask(appSetting, false, "tokenPrefix"), "AppSetting_checkUpdate");
        // Read from appSetting.config right after the update task is handed to TaskExecutor; an
        // empty prefix ends the build with null.
        String prefix = appSetting.config.tokenPrefix;
        if (TextUtils.isEmpty(prefix)) {
            return null;
        }

        // For prefix "p", requestId "r1" and timestamp 1000 the hashed text is "p_r1_1000".
        String tokenHash =
            HashUtil.hash(String.format("%1$s_%2$s_%3$s", prefix, requestId, timestamp));

        DeviceMetadata deviceMetadata = MetadataHolder.deviceMetadata;
        int platform = deviceMetadata.getPlatformCode();
        int orientation = deviceMetadata.getOrientation();
        String deviceId = deviceMetadata.getDeviceId();
        String androidId = deviceMetadata.appInfo.androidId;
        if (TextUtils.isEmpty(androidId)) {
            androidId = "";
        }
        String oaid = deviceMetadata.appInfo.oaid;
        if (TextUtils.isEmpty(oaid)) {
            oaid = "";
        }
        // Without consent the three identifiers are replaced by empty strings, so their fields
        // stay in place but carry nothing.
        ConsentManager manager = ConsentHolder.consentManager;
        // Never reassigned, so the twelfth field of the token is always empty.
        String consent = "";
        if (!manager.isConsentGranted()) {
            deviceId = "";
            androidId = "";
            oaid = "";
        }
        // Written as "1" or "0" from the app's consentFlag. The time zone offset field below is in
        // minutes at the current instant, daylight saving included, so UTC+8 gives 28800000 /
        // 60000 = 480.
        String puc = deviceMetadata.appInfo.consentFlag ? "1" : "0";
        // 只有前 21 个参数写入格式串
        String build = String.format(
            "%1$s|%2$s|%3$s|%4$s|%5$s|%6$s|%7$s|%8$s|%9$s|%10$s|%11$s|%12$s|%13$s|%14$s|%15$s|"
                + "%16$s"
                + "|%17$s|%18$s|%19$s|%20$s|%21$s",
            "Android", Build.VERSION.SDK_INT,    // Android Version
            Build.MANUFACTURER,                       // Device Manufacturer
            Build.BRAND,                              // Device Brand
            Build.MODEL,                              // Device Model
            deviceMetadata.appInfo.appType,                         // App Type
            platform,                                               // Platform
            orientation,                                            // Orientation
            deviceId,                                // Device Id
            androidId,                               // AndroidId
            oaid,                                    // Oaid
            consent,                                    // deprecate
            puc,                                    // Puc
            deviceMetadata.deviceInfo.ipAddress,                    // Ip
            deviceMetadata.deviceInfo.networkType,    // Connection
            deviceMetadata.deviceInfo.carrier,                      // ISP
            deviceMetadata.deviceInfo.screenDensity,                // DPI
            "2.0.4.0",                      // SDK Version
            TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (60 * 1000),
            // TimeZone Offset (Minute)
            TimeZone.getDefault().getID(),
            // TimeZone Id
            deviceMetadata.appInfo.appKey,
            // App Key
            !manager.isConsentGranted() ? 1 : 0,
            // Consent Ids
            VallaNiaAds.isDoNotTrackStatus() ? 1 : 0,
            // Do Not Track
            manager.isTrackingAllowed() ? 0 : 1,
            // Limit Ad Tracking
            DeviceMetadata.getUserAgent());                                                      // UserAgent
        // NO_WRAP keeps the Base64 text on one line, and getBytes uses the platform default
        // charset, which is UTF-8 on Android.
        return DimensionType.sign(prefix,
            Base64.encodeToString(String.format("%1$s|%2$s", build, tokenHash).getBytes(), Base64.NO_WRAP));
    }
}
