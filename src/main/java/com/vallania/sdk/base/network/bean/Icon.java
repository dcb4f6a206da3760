package com.vallania.sdk.base.network.bean;

import org.json.JSONObject;

/**
 * An icon of a video ad (the AdChoices icon): its static image resource.
 */
public final class Icon {

    public String staticResource;

    public String getStaticResource() {
        return staticResource;
    }

    public static Icon fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        Icon icon = new Icon();
        icon.staticResource = json.optString("static_resource", null);
        return icon;
    }

    public JSONObject toJson() throws Exception {
        return new JSONObject().put("static_resource", staticResource);
    }
}
