/*
 * Packs one component call's arguments into a Runnable so a thread pool can start it later. run
 * hands them unchanged to the executor's executeAsync.
 */
package com.vallania.sdk.flow.executor;

import com.vallania.sdk.flow.components.IComponent;
import com.vallania.sdk.flow.context.ComponentContext;

import org.json.JSONObject;

/**
 * Runs one component on the shared SDK pool (executor mode 1).
 */
public final class BackgroundComponentTask implements Runnable {

    public final ComponentExecutor executor;
    public final IComponent component;
    public final ComponentContext context;
    public final IComponent.ComponentCallback callback;
    public final JSONObject params;

    public BackgroundComponentTask(ComponentExecutor executor, IComponent component, ComponentContext context,
                                   IComponent.ComponentCallback callback, JSONObject params) {
        this.executor = executor;
        this.component = component;
        this.context = context;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        // Runs on whichever thread executes this task, using the references fixed at construction,
        // so data added to the shared context meanwhile is still visible.
        executor.executeAsync(component, context, callback, params);
    }
}
