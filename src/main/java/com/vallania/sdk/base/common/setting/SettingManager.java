package com.vallania.sdk.base.common.setting;

/**
 * Access to the SDK's settings for the flow executor.
 */
public final class SettingManager {

    public static final SettingManager INSTANCE = new SettingManager();

    public final AppSetting.Config settings;

    private SettingManager() {
        settings = SdkSettings.appSetting.config;
    }
}
