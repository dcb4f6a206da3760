/*
 * Banner step that builds its view container from the flow's context during execute and reports
 * either success or a render failure. Later, l shows the close button on that container.
 */
package com.vallania.sdk.flow.components;

import com.vallania.sdk.base.common.logging.VallaniaLog;
import com.vallania.sdk.flow.components.banner.BannerViewContainer;
import com.vallania.sdk.flow.components.helper.CloseButtonHelper;
import com.vallania.sdk.flow.context.ComponentContext;
import com.vallania.sdk.flow.model.ComponentError;

import org.json.JSONObject;

/**
 * A banner from a template: builds the banner's views and, when l runs, shows its close button.
 */
public class TemplateBannerComponent implements IComponent {

    public ComponentContext flowContext;
    public BannerViewContainer viewContainer;

    @Override
    public void execute(ComponentContext context, ComponentCallback callback, JSONObject params) {
        this.flowContext = context;
        try {
            viewContainer = new BannerViewContainer(context);
            callback.onComplete();
        } catch (Exception e) {
            VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM_WITH_THROWABLE, "TemplateBannerComponent failed", e);
            // String.valueOf keeps a null exception message as the text null in the error.
            callback.onError(ComponentError.createCustomInternalMsg(ComponentError.SHOW_FAILED_RENDER_FAIL, String.valueOf(e.getMessage())));
        }
    }

    public void l() {
        // viewContainer is only assigned when the container builds without throwing, so calling l
        // before that does nothing.
        if (viewContainer != null) {
            CloseButtonHelper.showCloseButton(viewContainer, flowContext);
        }
    }
}
