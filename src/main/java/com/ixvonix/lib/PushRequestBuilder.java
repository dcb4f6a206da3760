package com.ixvonix.lib;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Builds the parameters that register a device's push token: the token, the app's package and
 * the device language.
 */
public final class PushRequestBuilder {
    private PushRequestBuilder() {
    }

    public static Map<String, String> build(Context context, String token) {
        Map<String, String> request = new LinkedHashMap<>();
        request.put("token", token);
        request.put("package", context.getPackageName());
        request.put("language", Locale.getDefault().getLanguage());
        return request;
    }
}
