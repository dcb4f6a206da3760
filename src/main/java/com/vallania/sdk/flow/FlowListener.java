package com.vallania.sdk.flow;

import com.vallania.sdk.flow.model.ComponentError;
import com.vallania.sdk.flow.model.ComponentResult;

/**
 * Listener of one step of an ad flow: its outcome (success or error) and its intermediate results,
 * which go to resultHandler with the step's data.
 */
public abstract class FlowListener {

    public final ResultHandler resultHandler;
    public final Object data;

    protected FlowListener(ResultHandler resultHandler, Object data) {
        this.resultHandler = resultHandler;
        this.data = data;
    }

    public abstract void notifySuccess();

    public abstract void onError(ComponentError error);

    public interface ResultHandler {
        void handle(ComponentResult result, Object data);
    }
}
