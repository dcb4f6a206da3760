// Stand-in for com.applovin.impl.sdk.utils.JsonUtils (AppLovin SDK, not served here): only the members that the app's files use, doing nothing.
package com.applovin.impl.sdk.utils;

public class JsonUtils {
    public static <T> T getJSONArray(org.json.JSONObject p0, java.lang.String p1, org.json.JSONArray p2) { return null; }
}
