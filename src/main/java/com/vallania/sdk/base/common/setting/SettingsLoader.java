package com.vallania.sdk.base.common.setting;

import com.vallania.sdk.base.common.AdInfo2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Content settings per ad space. Spaces with no settings of their own (every space, as the
 * settings server is not part of this program) get the defaults.
 */
public final class SettingsLoader {

    public static final SettingsLoader INSTANCE = new SettingsLoader();

    public final Map<String, ContentSetting> spaceSettings = new ConcurrentHashMap<>();

    private SettingsLoader() {
    }

    public ContentSetting getContentSetting(AdInfo2 adInfo, String spaceId) {
        ContentSetting setting = spaceId != null ? spaceSettings.get(spaceId) : null;
        return setting != null ? setting : new ContentSetting();
    }

    public static final class ContentSetting {
        /**
         * 1 shows the logo on the ad.
         */
        public int showLogo = 1;
    }
}
