package com.vallania.sdk.base.common.setting;

/**
 * Access to the SDK's settings for the ad views.
 */
public final class AdSettingsHolder {

    public static final AdSettingsHolder INSTANCE = new AdSettingsHolder();

    private AdSettingsHolder() {
    }

    public AppSetting.Config getConfig() {
        return SdkSettings.appSetting.config;
    }
}
