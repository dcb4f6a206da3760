package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The configuration CDN's client parts: the app's shared OkHttpClient, a LoganSquare converter
 * factory and the country-config API built from them (ServiceFactory 25).
 */
public final class ConfigApiClients {
    public static final Lazy okHttpClient = ApiClients.okHttpClient;
    public static final Lazy converterFactory = LazyKt.lazy(new ServiceFactory(24));
    public static final Lazy countryConfigApi = LazyKt.lazy(new ServiceFactory(25));

    private ConfigApiClients() {
    }
}
