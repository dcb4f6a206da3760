package com.vallania.sdk.flow.api;

/**
 * Receives the result of a flow API call: its value, or a ComponentError when it failed.
 */
public interface ApiResultCallback {

    void a(Object result);
}
