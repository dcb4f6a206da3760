/*
 * Builds AdMob ad requests that carry the configured request agent and a network extras bundle for
 * AdMobAdapter. An ad string is added only when a non-empty one is given.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public final class AdRequestFactory2 {

    public ConfigKey adConfig;

    public final AdRequest buildRequest(String uri) {
        // An empty string skips setAdString and sends a plain request. A null uri throws
        // NullPointerException here.
        if (uri.isEmpty()) {
            return this.newRequestBuilder().build();
        } else {
            return this.newRequestBuilder().setAdString(uri).build();
        }
    }

    public final AdRequest.Builder newRequestBuilder() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // adConfig must be assigned before any request is built; if it is null, reading
        // requestAgent throws.
        AdRequest.Builder ret = builder.setRequestAgent(adConfig.requestAgent);
        Bundle bundle = Strings.createBundle("query_info_type", "requester_type_5");
        AdRequest.Builder b = ret.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        return b;
    }

}
