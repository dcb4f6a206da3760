/*
 * End card step that records the flow's context and callback when executed. User taps then become
 * tracking events plus either intermediate results for the flow or a browser open of the ad's
 * click URL. The ad response is remembered from the last click call that supplied one.
 */
package com.vallania.sdk.flow.components;

import android.view.View;

import com.vallania.sdk.base.common.logging.VallaniaLog;
import com.vallania.sdk.base.common.util.SdkUtil;
import com.vallania.sdk.base.network.AdResponse;
import com.vallania.sdk.flow.context.ComponentContext;
import com.vallania.sdk.flow.model.ComponentError;
import com.vallania.sdk.flow.model.ComponentResult;
import com.vallania.sdk.track.TrackEvent;
import com.vallania.sdk.track.Tracker;

import org.json.JSONObject;

/**
 * The end card with its own controls: close (c), call to action (a) and replay (b). Close and
 * replay go to the flow as intermediate results.
 */
public class EndCardComponent2 implements IComponent {

    public ComponentContext flowContext;
    public ComponentCallback callback;
    public AdResponse adResponse;

    @Override
    public void execute(ComponentContext context, ComponentCallback callback, JSONObject params) {
        // Both fields are set before the readiness check, so the tap handlers still have them
        // after an error report.
        this.flowContext = context;
        this.callback = callback;
        if (context == null || context.getData("default_ad_model") == null) {
            callback.onError(ComponentError.create(ComponentError.SHOW_FAILED_AD_NOT_READY));
            return;
        }
        callback.onComplete();
    }

    public void c(View view) {
        Tracker.getInstance().track(new TrackEvent(flowContext, "end_card_close"));
        // Copied to a local so the null check and the call use the same callback; before execute
        // it is null and only the tracking happens.
        ComponentCallback cb = callback;
        if (cb != null) {
            cb.onIntermediateState(new ComponentResult("close", null));
        }
    }

    public void a(View view) {
        // Uses the remembered response, which is null until c(AdResponse, View) has received one;
        // in that case openClickUrl returns false after the click is tracked.
        c(adResponse, view);
    }

    public void b(View view) {
        Tracker.getInstance().track(new TrackEvent(flowContext, "end_card_replay"));
        ComponentCallback cb = callback;
        if (cb != null) {
            cb.onIntermediateState(new ComponentResult("replay", null));
        }
    }

    public void c(AdResponse adResponse, View view) {
        // A null argument keeps the earlier response, so later taps reuse the last known ad.
        if (adResponse != null) {
            this.adResponse = adResponse;
        }
        Tracker.getInstance().track(new TrackEvent(flowContext, "end_card_click"));
        SdkUtil.openClickUrl(view != null ? view.getContext() : null, this.adResponse);
    }

    /**
     * Result of the end card's API calls.
     */
    public static void a(Object result) {
        VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM, "end card api result: " + result);
    }
}
