/*
 * Holds app-wide Retrofit service access: static lazies build the shared OkHttp client, Retrofit
 * instance and API services on first use, and the synchronized getters hand out the cached
 * services. createApi instead builds a Retrofit around the shared client for whatever host it is
 * given, and the painting.api.url system property takes precedence over that host.
 */
package com.ixvonix.lib;

import com.github.aurae.retrofit2.LoganSquareConverterFactory;
import com.norsalix.art.request.AuthApi;
import com.norsalix.art.request.CommonApi;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiClients {
    public static final ApiClients instance = new ApiClients();
    public static final boolean useDevApi;
    public static final long cacheSize;
    public static final Lazy commonApi;
    public static final Lazy authApi;
    public static final Lazy apiRetrofit;
    public static final Lazy okHttpClient;

    static {
        // Read once when the class initialises; because the field is final, a later change to the
        // preference only takes effect in a new process.
        useDevApi = MiscPrefs.getGlobalBoolean("prefUseDevApi", false);
        // 50 × 1024 × 1024 bytes, which is 50 MiB.
        cacheSize = 52428800L;
        commonApi = kotlin.LazyKt.lazy(new ServiceFactory(19));
        authApi = kotlin.LazyKt.lazy(new ServiceFactory(20));
        apiRetrofit = kotlin.LazyKt.lazy(new ServiceFactory(21));
        kotlin.LazyKt.lazy(new ServiceFactory(22));
        okHttpClient = kotlin.LazyKt.lazy(new ServiceFactory(23));
        kotlin.LazyKt.lazy(new ServiceFactory(24));
    }

    /**
     * The API host to use for the one the code names: the system property painting.api.url when
     * it is set (e.g. http://127.0.0.1:8089/v1/, the server stand-in on this machine), else the
     * code's own.
     */
    public static String baseUrl(String apiHost) {
        return System.getProperty("painting.api.url", apiHost);
    }

    /**
     * Each call builds a new Retrofit around the lazily created shared client. Retrofit rejects a
     * base URL whose path does not end in a slash.
     */
    public static CommonApi createApi(String apiHost) {
        Object create = new Retrofit.Builder().client((OkHttpClient) okHttpClient.getValue()).addConverterFactory(LoganSquareConverterFactory.a()).baseUrl(baseUrl(apiHost)).build().create(CommonApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (CommonApi) create;
    }

    public final synchronized AuthApi getAuthApi() {
        return (AuthApi) authApi.getValue();
    }

    public final synchronized CommonApi getCommonApi() {
        return (CommonApi) commonApi.getValue();
    }
}
