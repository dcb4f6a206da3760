package com.ixvonix.lib;

import com.norsalix.art.request.ColorApiForCountryConfig;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * The app start's fetch of the country config (kind 11): asks the configuration CDN
 * (ColorApiForCountryConfig) and emits its answer, or the failure, through ImageTarget's Retrofit
 * callback.
 */
public final class StartupTask implements SingleOnSubscribe<Object> {
    public final int kind;

    public StartupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleEmitter<Object> emitter) {
        ColorApiForCountryConfig api = (ColorApiForCountryConfig) ConfigApiClients.countryConfigApi.getValue();
        // ImageTarget's Retrofit callback reads no type.
        api.getCountryConfig().enqueue(new ImageTarget(emitter, 0));
    }
}
