/*
 * Play step that completes at once on execute, keeping the callback so that later clicks can send
 * a play result to the flow.
 */
package com.vallania.sdk.flow.components;

import android.view.View;

import com.vallania.sdk.flow.context.ComponentContext;
import com.vallania.sdk.flow.model.ComponentResult;
import com.vallania.sdk.track.TrackEvent;
import com.vallania.sdk.track.Tracker;

import org.json.JSONObject;

/**
 * The play control of a template video ad: a click (b) asks the flow to play.
 */
public class TemplatePlayComponent implements IComponent {

    public ComponentContext flowContext;
    public ComponentCallback callback;

    @Override
    public void execute(ComponentContext context, ComponentCallback callback, JSONObject params) {
        this.flowContext = context;
        this.callback = callback;
        callback.onComplete();
    }

    public void b(View view) {
        Tracker.getInstance().track(new TrackEvent(flowContext, "play_click"));
        // Read once into a local; before execute the callback is null, and a click only records
        // the play_click event.
        ComponentCallback cb = callback;
        if (cb != null) {
            cb.onIntermediateState(new ComponentResult("play", null));
        }
    }
}
