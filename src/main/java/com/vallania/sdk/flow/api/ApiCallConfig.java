package com.vallania.sdk.flow.api;

import java.util.HashMap;

/**
 * One call of a flow API, named as "@{Module.method()}", with its parameters.
 */
public final class ApiCallConfig {

    public final String api;
    public final boolean async;
    public HashMap<String, Object> params = new HashMap<>();

    public ApiCallConfig(String api, boolean async) {
        this.api = api;
        this.async = async;
    }
}
