package com.vallania.sdk.base.common.setting;

import com.vallania.sdk.base.common.logging.VallaniaLog;

/**
 * Checks whether the settings are due for a refresh (at most once an hour unless forced). The
 * settings server is not part of this program: a due check finds no newer settings and the
 * current ones stay.
 */
public final class SettingUpdateTask implements Runnable {

    public static final long CHECK_INTERVAL_MS = 60L * 60L * 1000L;

    public final AppSetting appSetting;
    public final boolean force;
    public final String triggerKey;

    public SettingUpdateTask(AppSetting appSetting, boolean force, String triggerKey) {
        this.appSetting = appSetting;
        this.force = force;
        this.triggerKey = triggerKey;
    }

    @Override
    public void run() {
        long now = System.currentTimeMillis();
        if (!force && now - appSetting.lastCheckTime < CHECK_INTERVAL_MS) {
            return;
        }
        appSetting.lastCheckTime = now;
        VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM, "AppSetting check (" + triggerKey + "): no newer settings");
    }
}
