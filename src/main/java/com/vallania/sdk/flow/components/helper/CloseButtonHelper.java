/*
 * Decides whether and when the close button of a banner or video banner container becomes visible.
 * setupCloseButton reads the configured delay and the can_close_ad flag from the flow context.
 * When the flag is true, it runs showCloseButton immediately or posts it on the given Handler
 * after the delay; otherwise it hides the button immediately. showCloseButton makes the button
 * visible and records a close_button_show tracking event. A container of any other type gets no
 * visibility change.
 */
package com.vallania.sdk.flow.components.helper;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.vallania.sdk.base.common.logging.VallaniaLog;
import com.vallania.sdk.base.common.setting.AdSettingsHolder;
import com.vallania.sdk.flow.components.banner.BannerViewContainer;
import com.vallania.sdk.flow.components.video.VideoBannerContainer;
import com.vallania.sdk.flow.context.ComponentContext;
import com.vallania.sdk.track.TrackEvent;
import com.vallania.sdk.track.Tracker;

/**
 * @className CloseButtonHelper
 * @description 关闭按钮工具类
 * @description 提供关闭按钮显示控制相关辅助方法
 */
public abstract class CloseButtonHelper {

    /**
     * 配置关闭按钮显示行为
     *
     * @param flowContext  流程上下文
     * @param viewContainer 视图容器（BannerViewContainer 或 VideoBannerContainer）
     * @param handler      Handler 实例
     */
    public static void setupCloseButton(
            @Nullable ComponentContext flowContext,
            @Nullable Object viewContainer,
            @Nullable Handler handler) {
        // All three arguments are needed: the context for the flag, the container for the button,
        // and the handler for a delayed show. If any is null, the button is left as laid out.
        if (flowContext == null || viewContainer == null || handler == null)
            return;

        try {
            // 获取关闭按钮配置
            long closeButtonDelay = AdSettingsHolder.INSTANCE.getConfig().closeButtonDelay;
            // A null or false flag hides the button. A value of another type makes the cast throw;
            // the catch below logs it and leaves the button as it was.
            Boolean showCloseView = (Boolean) flowContext.getData(
                    "can_close_ad"
            );
            VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM,
                    "bannerCloseConfig: showCloseView="
                            + showCloseView + " closeButtonDelay="
                            + closeButtonDelay);

            // 设置关闭按钮可见性
            if (showCloseView != null && showCloseView) {
                // 显示逻辑（可延迟显示）
                Runnable showRunnable = () -> showCloseButton(viewContainer, flowContext);
                // A delay of zero or less shows the button synchronously on the calling thread. A
                // positive delay, for example 3000, posts the show to the handler's thread to run
                // 3000 milliseconds later.
                if (closeButtonDelay > 0) {
                    handler.postDelayed(showRunnable, closeButtonDelay);
                } else {
                    // 立即执行
                    showRunnable.run();
                }
            } else {
                // 不显示关闭按钮
                if (viewContainer instanceof BannerViewContainer) {
                    // Both container types expose a public closeButton field but no common type
                    // for it, so each type is cast separately.
                    BannerViewContainer container = (BannerViewContainer) viewContainer;
                    ImageView closeButton = container.closeButton;
                    if (closeButton != null)
                        closeButton.setVisibility(View.GONE);
                } else if (viewContainer instanceof VideoBannerContainer) {
                    VideoBannerContainer container = (VideoBannerContainer) viewContainer;
                    ImageView closeButton = container.closeButton;
                    if (closeButton != null)
                        closeButton.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Logged together with the throwable; no exception leaves this method.
            VallaniaLog.log(
                    VallaniaLog.AdLogEvent.CUSTOM_WITH_THROWABLE,
                    "Failed to set banner close visibility", e);
        }
    }

    /**
     * 显示关闭按钮并打点（Banner 和 VideoBanner）
     *
     * @param viewContainer 视图容器（用于设置可见性）
     * @param flowContext   流程上下文（用于打点）
     */
    public static void showCloseButton(
            @Nullable Object viewContainer,
            @Nullable ComponentContext flowContext) {
        // 显示关闭按钮
        if (viewContainer instanceof BannerViewContainer) {
            // Called directly or from the posted Runnable, in which case it runs on the handler's
            // thread. The tracking event after this branch is recorded even when the container is
            // neither type or its button is null.
            BannerViewContainer banner = (BannerViewContainer) viewContainer;
            ImageView closeButton = banner.closeButton;
            if (closeButton != null)
                closeButton.setVisibility(View.VISIBLE);
        } else if (viewContainer instanceof VideoBannerContainer) {
            VideoBannerContainer banner = (VideoBannerContainer) viewContainer;
            ImageView closeButton = banner.closeButton;
            if (closeButton != null)
                closeButton.setVisibility(View.VISIBLE);
        }
        // 打点：关闭按钮已显示
        Tracker.getInstance().track(new TrackEvent(
                flowContext, "close_button_show"
        ));
    }

}
