package com.vallania.sdk.base.common;

import org.json.JSONObject;

/**
 * The ad information of an ad model, as read by the content settings (SettingsLoader).
 */
public final class AdInfo2 {

    public final JSONObject json;

    public AdInfo2(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    /**
     * Accepts the ad model's adInfo: a JSONObject, its JSON text or null.
     */
    public static AdInfo2 from(Object adInfo) {
        if (adInfo instanceof AdInfo2) {
            return (AdInfo2) adInfo;
        }
        if (adInfo instanceof JSONObject) {
            return new AdInfo2((JSONObject) adInfo);
        }
        if (adInfo instanceof String) {
            try {
                return new AdInfo2(new JSONObject((String) adInfo));
            } catch (Exception ignored) {
                // not JSON: no ad information
            }
        }
        return new AdInfo2(null);
    }
}
