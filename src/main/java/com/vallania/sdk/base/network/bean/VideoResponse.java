/*
 * Converts the video part of an ad between JSON and an Icon array, keeping each icon at its index.
 */
package com.vallania.sdk.base.network.bean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The video part of an ad response: its icons.
 */
public final class VideoResponse {

    public Icon[] icon;

    public Icon[] getIcon() {
        return icon;
    }

    public static VideoResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        VideoResponse response = new VideoResponse();
        JSONArray icons = json.optJSONArray("icon");
        if (icons != null) {
            // The array keeps the JSON length, and an element that is not an object becomes a null
            // slot; for example, [{...}, 5] gives two slots, the second null.
            response.icon = new Icon[icons.length()];
            for (int i = 0; i < icons.length(); i++) {
                response.icon[i] = Icon.fromJson(icons.optJSONObject(i));
            }
        }
        return response;
    }

    public JSONObject toJson() throws Exception {
        JSONObject json = new JSONObject();
        if (icon != null) {
            JSONArray icons = new JSONArray();
            for (Icon i : icon) {
                // Null slots are written as JSON null so the positions survive a round trip.
                icons.put(i != null ? i.toJson() : JSONObject.NULL);
            }
            json.put("icon", icons);
        }
        return json;
    }
}
