/*
 * Builds an AdMob AdRequest and passes it to a subclass's performRequest. The mode picks how the
 * request is built: mode 0 assembles it here from the provider's request agent, and every other
 * mode asks the provider to build it. When a DispatchingHandler is given, it is stored on
 * listenerHolder before the request goes out. provider must be an AdRequestFactory2 in every mode.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AbstractAdRequestBuilder;
import com.google.android.gms.ads.AdRequest;

public abstract class AdRequestLoader {
    public final Context context;
    public final AdConfig config;
    /**
     * Cast to AdRequestFactory2 on both paths of loadAd, so any other type fails there with a
     * ClassCastException.
     */
    public final Object provider;
    public final AdLoadCallback callback;
    public final int mode;
    /**
     * Left null by the constructor, so it must be set to a ScarAdapterBase before loadAd is called
     * with a non-null handler.
     */
    public Object listenerHolder;
    public Object result;

    public abstract void performRequest(AdRequest request);

    public final void loadAd(DispatchingHandler handler) {
        switch (this.mode) {
            case 0: {
                String adUnitId = this.config.adUnitId;
                AdRequestFactory2 provider = (AdRequestFactory2) this.provider;
                AdRequest request;
                // Both branches attach the same network extras bundle and differ only in
                // setAdString: an empty adUnitId builds a request with no ad string. A null
                // adUnitId would throw here.
                if (adUnitId.isEmpty()) {
                    AbstractAdRequestBuilder builder = (AdRequest.Builder) new AdRequest.Builder()
                            .setRequestAgent(provider.adConfig.requestAgent);
                    Bundle bundle = new Bundle();
                    bundle.putString("query_info_type", "requester_type_5");
                    request = ((AdRequest.Builder) builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle))
                            .build();
                } else {
                    AbstractAdRequestBuilder builder = (AdRequest.Builder) new AdRequest.Builder()
                            .setRequestAgent(provider.adConfig.requestAgent);
                    Bundle bundle = new Bundle();
                    bundle.putString("query_info_type", "requester_type_5");
                    request = ((AdRequest.Builder) builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle))
                            .setAdString(adUnitId).build();
                }
                // The handler goes onto the adapter before performRequest, so callbacks from this
                // load can reach it. A null handler leaves any earlier handler in place.
                if (handler != null) {
                    ((ScarAdapterBase) this.listenerHolder).loadHandler = handler;
                }
                performRequest(request);
                break;
            }
            default: {
                String adUnitId2 = this.config.adUnitId;
                // In any non-zero mode, building the request, including what happens to adUnitId,
                // is left to the provider.
                AdRequest request = ((AdRequestFactory2) this.provider).buildRequest(adUnitId2);
                if (handler != null) {
                    ((ScarAdapterBase) this.listenerHolder).loadHandler = handler;
                }
                performRequest(request);
                break;
            }
        }
    }

    public AdRequestLoader(Context context, AdConfig config, Object provider, AdLoadCallback callback, int i) {
        this.mode = i;
        this.context = context;
        this.config = config;
        this.provider = provider;
        this.callback = callback;
    }
}
