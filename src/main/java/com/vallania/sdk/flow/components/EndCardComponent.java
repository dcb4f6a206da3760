package com.vallania.sdk.flow.components;

import android.view.View;

import com.vallania.sdk.base.common.util.SdkUtil;
import com.vallania.sdk.base.network.AdResponse;
import com.vallania.sdk.flow.context.ComponentContext;
import com.vallania.sdk.flow.model.ComponentError;
import com.vallania.sdk.track.TrackEvent;
import com.vallania.sdk.track.Tracker;

import org.json.JSONObject;

/**
 * The end card shown after a video ad; a click on it opens the ad.
 */
public class EndCardComponent implements IComponent {

    public ComponentContext flowContext;
    public ComponentCallback callback;

    /**
     * Needs the flow's ad model; without one the end card has nothing to show.
     */
    @Override
    public void execute(ComponentContext context, ComponentCallback callback, JSONObject params) {
        this.flowContext = context;
        this.callback = callback;
        if (context == null || context.getData("default_ad_model") == null) {
            callback.onError(ComponentError.create(ComponentError.SHOW_FAILED_AD_NOT_READY));
            return;
        }
        callback.onComplete();
    }

    public void c(AdResponse adResponse, View view) {
        Tracker.getInstance().track(new TrackEvent(flowContext, "end_card_click"));
        SdkUtil.openClickUrl(view != null ? view.getContext() : null, adResponse);
    }
}
