package com.vallania.sdk.flow.api;

import com.vallania.sdk.base.common.executor.TaskExecutor;
import com.vallania.sdk.base.common.logging.VallaniaLog;
import com.vallania.sdk.flow.context.ComponentContext;
import com.vallania.sdk.flow.model.ComponentError;

/**
 * Runs the flow's API calls. Their Network and Storage modules reach the SDK's ad server and its
 * file host, which are not part of this program: such a call is answered as that server answers
 * a device it has no ad for, with a no-fill error, and nothing leaves the machine.
 */
public final class ApiRegistry {

    public static final ApiRegistry INSTANCE = new ApiRegistry();

    private ApiRegistry() {
    }

    public void call(ApiCallConfig config, ComponentContext context, ApiResultCallback callback) {
        if (config == null || callback == null) {
            return;
        }
        Runnable answer = () -> {
            VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM, "api " + config.api + ": no fill");
            callback.a(ComponentError.createCustomInternalMsg(ComponentError.LOAD_FAILED_NO_FILL, config.api));
        };
        if (config.async) {
            TaskExecutor.execute(answer, config.api);
        } else {
            answer.run();
        }
    }
}
