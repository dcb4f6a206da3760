/*
 * Contract for a flow step: execute receives the shared context, a callback and the step's JSON
 * parameters.
 */
package com.vallania.sdk.flow.components;

import com.vallania.sdk.flow.context.ComponentContext;
import com.vallania.sdk.flow.model.ComponentError;
import com.vallania.sdk.flow.model.ComponentResult;

import org.json.JSONObject;

/**
 * One step of an ad flow, run by the ComponentExecutor.
 */
public interface IComponent {

    void execute(ComponentContext context, ComponentCallback callback, JSONObject params);

    /**
     * Steps report back through this: onComplete or onError for the outcome, and
     * onIntermediateState for results such as close, replay or play.
     */
    interface ComponentCallback {
        void onComplete();

        void onError(ComponentError error);

        void onIntermediateState(ComponentResult result);
    }
}
