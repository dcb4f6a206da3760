package com.ixvonix.lib;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.util.Locale;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds to each request of the app's API client who asks: the signed-in user (the cloud save's
 * calls name no user themselves), the device, the app's version and the language.
 */
public final class RequestInterceptor implements Interceptor {
    public final Context context;

    public RequestInterceptor(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder()
                .header("deviceId", CloudSyncManager.getOrCreateDeviceId(context))
                .header("lang", Locale.getDefault().getLanguage());
        String userId = AuthManager.getUserId();
        if (userId != null) {
            builder.header("uid", userId);
        }
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (version != null) {
                builder.header("appVersion", version);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // No version to send.
        }
        return chain.proceed(builder.build());
    }
}
