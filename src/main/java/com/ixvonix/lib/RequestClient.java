package com.ixvonix.lib;

/**
 * A client of the ad adapters, made over their configuration (AdapterConfig). Only made by a lazy
 * value (SwitchSupplier kind 13) that nothing asks for; no member of it is called.
 */
public final class RequestClient {
    public final AdapterConfig config;

    public RequestClient(AdapterConfig config) {
        this.config = config;
    }
}
