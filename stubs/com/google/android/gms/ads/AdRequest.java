// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): an ad SDK is not rebuilt.
package com.google.android.gms.ads;

import android.os.Bundle;
import java.util.Map;

/** An ad request: what the builder collected. */
public class AdRequest {
    private final Map<String, Bundle> networkExtras;
    private final String requestAgent;

    protected AdRequest(AbstractAdRequestBuilder<?> builder) {
        this.networkExtras = builder.networkExtras;
        this.requestAgent = builder.requestAgent;
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.get(adapterClass.getName());
    }

    public String getRequestAgent() {
        return requestAgent;
    }

    public static class Builder extends AbstractAdRequestBuilder<Builder> {
        @Override
        protected Builder self() {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
