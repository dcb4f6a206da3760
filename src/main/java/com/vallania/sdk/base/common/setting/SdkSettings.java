package com.vallania.sdk.base.common.setting;

/**
 * The SDK's one AppSetting.
 */
public final class SdkSettings {

    public static final AppSetting appSetting = new AppSetting();

    private SdkSettings() {
    }
}
