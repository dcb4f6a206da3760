/*
 * Runs flow components either on the main thread or in the background, handing each one a
 * CallbackWrapper so completion and errors come back on the main thread. dispatch picks the path.
 * The main path runs the component at once when already on the main looper and otherwise posts it
 * to the shared mainHandler. The background path reads the componentExecutorMode setting on every
 * call, sending work to TaskExecutor in mode 1 and to this instance's HandlerThread otherwise.
 * Failures caught while starting a component are logged and reported as
 * LOAD_FAILED_INTERNAL_ERROR, and shutdown stops the HandlerThread so later posts to it no longer
 * run.
 */
package com.vallania.sdk.flow.executor;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.vallania.sdk.base.common.executor.TaskExecutor;
import com.vallania.sdk.base.common.logging.VallaniaLog;
import com.vallania.sdk.base.common.setting.SettingManager;
import com.vallania.sdk.flow.components.IComponent;
import com.vallania.sdk.flow.context.ComponentContext;
import com.vallania.sdk.flow.model.ComponentError;

import org.json.JSONObject;

public final class ComponentExecutor {
    /**
     * Static, so every executor instance and every CallbackWrapper share one handler bound to the
     * main looper.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Both stay null when the mode was 1 at construction or when thread start-up threw;
     * postToBackground checks backgroundHandler before using it.
     */
    public HandlerThread handlerThread = null;
    public Handler backgroundHandler = null;

    public ComponentExecutor() {
        try {
            // Mode 1 uses the shared executor instead of a dedicated HandlerThread
            if (SettingManager.INSTANCE.settings.componentExecutorMode != 1) {
                handlerThread = new HandlerThread("ComponentExecutor");
                handlerThread.start();
                backgroundHandler = new Handler(handlerThread.getLooper());
            }

            VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM, "DefaultComponentExecutor initialized with HandlerThread: " + (handlerThread != null ? handlerThread.getName() : "none"));
        } catch (Throwable e) {
            VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM, "    >> [DefaultComponentExecutor] DefaultComponentExecutor Failed: " + e);
        }
    }

    public final void runOnMainThread(IComponent component, ComponentContext context, IComponent.ComponentCallback callback, JSONObject params) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                component.execute(context, new CallbackWrapper(callback), params);
            } else {
                // Exceptions thrown by the component inside this posted runnable surface later on
                // the main looper and are not caught by this try.
                mainHandler.post(() -> executeInline(component, context, callback, params));
            }
        } catch (Exception e) {
            VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM, "    >> [DefaultComponentExecutor] executeOnMainThread failed: " + e);
            // The error keeps the default text for LOAD_FAILED_INTERNAL_ERROR as its message and
            // carries the component name and exception text as its internal message.
            new CallbackWrapper(callback).onError(ComponentError.createCustomInternalMsg(ComponentError.LOAD_FAILED_INTERNAL_ERROR, "Error on main executing component: " + component.getClass().getSimpleName() + e.getMessage()));
        }
    }

    public final void executeInline(IComponent component, ComponentContext context, IComponent.ComponentCallback callback, JSONObject params) {
            component.execute(context, new CallbackWrapper(callback), params);
    }

    public final void postToBackground(IComponent component, ComponentContext context, IComponent.ComponentCallback callback, JSONObject params) {
        if (SettingManager.INSTANCE.settings.componentExecutorMode == 1) {
            TaskExecutor.execute(new BackgroundComponentTask(this, component, context, callback, params), "executeOnBackgroundThread");
        } else {
            // With no handler, nothing is posted and the callback is never invoked.
            if (backgroundHandler != null) {
                backgroundHandler.post(() -> executeAsync(component, context, callback, params));
            }
        }
    }

    public final void dispatch(IComponent component, ComponentContext context, IComponent.ComponentCallback callback, boolean onMainThread, JSONObject params) {
        if (onMainThread) {
            runOnMainThread(component, context, callback, params);
        } else {
            postToBackground(component, context, callback, params);
        }
    }
    /**
     * Instance entry point for the HandlerThread path; it only forwards to the static
     * runOnBackground.
     */
    public final void executeAsync(IComponent component, ComponentContext context, IComponent.ComponentCallback callback, JSONObject params) {
        runOnBackground(component, context, callback, params);
    }
    public static void runOnBackground(IComponent component, ComponentContext context, IComponent.ComponentCallback callback, JSONObject params) {
        try {
            VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM, "Executing component on background thread: " + component.getClass().getSimpleName());
            // Runs on whichever thread invoked it, and the wrapper moves completion and errors
            // back to the main thread.
            component.execute(context, new CallbackWrapper(callback), params);
        } catch (Exception e) {
            VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM_WITH_THROWABLE, "Error executing component: " + component.getClass().getSimpleName(), e);
            // This reports through a CallbackWrapper, the same way as a normal result. e.getMessage()
            // is appended directly after the class name with no separator.
            new CallbackWrapper(callback).onError(ComponentError.createCustomInternalMsg(ComponentError.LOAD_FAILED_INTERNAL_ERROR, "Error on background executing component: " + component.getClass().getSimpleName() + e.getMessage()));
        }
    }


    public final void shutdown() {
        try {
            VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM, "Shutting down DefaultComponentExecutor");
            if (handlerThread != null && handlerThread.isAlive()) {
                // quitSafely lets messages that are already due finish; anything posted to
                // backgroundHandler afterwards is dropped by the quit looper.
                handlerThread.quitSafely();
            }
            VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM, "DefaultComponentExecutor shutdown completed");
        } catch (Exception e) {
            VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM, "DefaultComponentExecutor shutdown completed" + e);
        }
    }
}
