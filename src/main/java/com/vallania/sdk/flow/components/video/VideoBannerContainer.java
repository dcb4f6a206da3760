/*
 * Builds the video banner's view hierarchy in the constructor. It inflates the layout with no
 * parent, wires the close panels, looks up the video container and close button, then fills the
 * logo, the Advertisers Choices icon and the title, description and CTA card from the ad response.
 * The Choices icon is requested through ApiRegistry with the first video icon's static resource as
 * file_url, and an ImageDownloadCallback bound to the ImageView receives the result. Construction
 * throws when no Context is available or inflation yields no view. initCloseView and bindAdInfo
 * catch and log their own failures, so those failures leave the layout's defaults in place.
 */
package com.vallania.sdk.flow.components.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallania.sdk.R;
import com.vallania.sdk.ads.banner.BannerErrorFormatter;
import com.vallania.sdk.base.common.AdInfo2;
import com.vallania.sdk.base.common.ContextProvider;
import com.vallania.sdk.base.common.logging.VallaniaLog;
import com.vallania.sdk.base.common.setting.SettingsLoader;
import com.vallania.sdk.base.network.AdResponse;
import com.vallania.sdk.base.network.bean.Icon;
import com.vallania.sdk.base.network.bean.VideoResponse;
import com.vallania.sdk.flow.api.ApiCallConfig;
import com.vallania.sdk.flow.api.ApiRegistry;
import com.vallania.sdk.flow.callback.ImageDownloadCallback;
import com.vallania.sdk.flow.context.ComponentContext;
import com.vallania.sdk.mobileads.adflow.AdModel;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * @className VideoBannerContainer
 * @description 视频 Banner 广告视图容器实现类
 * @description 负责管理视频 Banner 广告的视图层，包括：
 * @description 1. 创建视频 Banner 的视图层级（视频容器和 CTA 区域）
 * @description 2. 填充 Logo、Advertisers Choices 与 CTA 区域信息
 * @description 3. 管理关闭页面和关闭按钮
 * @description 4. 支持将根视图从父视图中移除
 */
public final class VideoBannerContainer implements VideoComponent {

    // ====================================================================================
    // 安全区：必要字段
    // ====================================================================================
    public final ComponentContext flowContext;
    /**
     * May be null, in which case bindAdInfo returns at once and the layout keeps its default
     * content.
     */
    public final AdResponse adResponse;

    // ====================================================================================
    // 业务区：核心字段
    // ====================================================================================

    // 页面视图
    public final View rootView;

    // 视频容器
    public final FrameLayout videoContainer;

    // 关闭视图
    public View closeReasonView;
    /**
     * Set by initCloseView during construction; null if the layout lacks the id.
     */
    public View closedView;

    // 应用信息视图
    public View cardView;

    /**
     * Assigned inside bindAdInfo, so it stays null when adResponse is null or binding fails before
     * reaching it.
     */
    public ImageView choicesView;

    // 图标
    public final ImageView closeButton;


    /**
     * Both arguments may be null. A null adResponse skips all ad binding. A null flowContext makes
     * the logo setting lookup throw inside its own try, so the logo stays visible.
     */
    public VideoBannerContainer(
            @Nullable AdResponse adResponse,
            @Nullable ComponentContext flowContext) throws Exception {

        this.flowContext = flowContext;
        this.adResponse = adResponse;

        try {
            // 获取 Context
            Context context = ContextProvider.getInstance().getContext();
            if (context == null)
                throw new Exception("context is null");

            // 获取 布局根视图
            @SuppressLint("InflateParams") View rootView = LayoutInflater.from(context)
                    .inflate(R.layout.zm_banner_video_layout, null, false);
            // Stored before initCloseView runs because that method reads this.rootView; bindAdInfo
            // receives the view as an argument instead.
            this.rootView = rootView;
            // A missing root aborts construction, so any returned container has a non-null
            // rootView.
            if (rootView == null)
                throw new Exception("rootView is null");

            // 初始化关闭视图
            initCloseView();

            // 获取 视频容器
            this.videoContainer = rootView.findViewById(
                    R.id.banner_video_container
            );

            // 获取 关闭按钮
            this.closeButton = rootView.findViewById(
                    R.id.banner_close
            );

            // 配置具体的 Banner 广告信息
            bindAdInfo(rootView);

        } catch (Exception e) {
            VallaniaLog.log(
                    VallaniaLog.AdLogEvent.CUSTOM,
                    BannerErrorFormatter.format("    >> [BannerVideoContainer]" +
                            " initViews Failed: ", e)
            );
            // Rethrown after logging so the caller gets the failure.
            throw e;
        }
    }

    /* ----------------------------------------------------------------------------------------
     * 封装逻辑
     * ---------------------------------------------------------------------------------------- */

    @Override
    public void removeFromParent() {
        // Returns quietly when there is no parent or the parent is not a ViewGroup, so repeated
        // calls do nothing. Errors are logged, not thrown.
        try {
            View rootView = this.rootView;
            if (rootView == null)
                return;
            ViewParent parent = rootView.getParent();
            if (parent == null)
                return;
            if (!(parent instanceof ViewGroup))
                return;
            ((ViewGroup) parent).removeView(rootView);
        } catch (Exception e) {
            VallaniaLog.log(
                    VallaniaLog.AdLogEvent.CUSTOM,
                    BannerErrorFormatter.format("    >> [BannerVideoContainer]" +
                            " destroy Failed: ", e)
            );
        }
    }

    /* ----------------------------------------------------------------------------------------
     * 配置展示信息
     * ---------------------------------------------------------------------------------------- */

    // 填充应用信息
    public void bindAdInfo(@Nullable View rootView) {
        // Touches no view when adResponse or rootView is null. Otherwise it sets the logo, then
        // the Choices icon, then the text card in that order. An exception in one step jumps to
        // the outer catch and leaves the later steps undone.
        try {

            // 检查配置参数
            if (adResponse == null)
                return;

            // 检查参数合法
            if (rootView == null)
                return;

            // Logo
            ImageView logoView = rootView.findViewById(
                    R.id.banner_right_top_logo
            );

            // Same rule as the plain banner: VISIBLE unless the space's showLogo differs from 1.
            // For example, 0 gives GONE. Any failure getting the model or the setting is swallowed
            // and keeps the logo VISIBLE.
            int visibility = View.VISIBLE;
            try {
                // 获取广告模型
                AdModel adModel = (AdModel) flowContext.getData(
                        "default_ad_model"
                );
                String spaceId = adModel.getSpaceId();
                AdInfo2 adInfo2 = AdInfo2.from(adModel.adInfo);
                // 根据广告空间配置设置显示状态
                if (SettingsLoader.INSTANCE.getContentSetting(adInfo2, spaceId).showLogo != 1) {
                    visibility = View.GONE;
                }
            } catch (Exception ignored) {
                // 配置获取失败时保持显示
            }
            logoView.setVisibility(visibility);

            // Advertisers Choices
            this.choicesView = rootView.findViewById(
                    R.id.banner_advertisers_choices
            );
            // Shows or hides choicesView from the video response's icons. In some cases it leaves
            // the view exactly as the layout defines it.
            assembleAdvertisersChoices(choicesView, adResponse);

            // 应用信息
            this.cardView = rootView.findViewById(
                    R.id.banner_card_view
            );
            // The card is shown only when the response has a JSON body. Title, description and
            // cta_text are each applied only when non-empty, so an absent key leaves the layout's
            // text in place.
            JSONObject jsonBody = adResponse.getJsonBody();
            if (jsonBody != null) {
                // 标题
                String title = jsonBody.optString("title");
                TextView titleView = rootView.findViewById(R.id.banner_title);
                if (!TextUtils.isEmpty(title) && titleView != null)
                    titleView.setText(title);
                // 描述
                String description = jsonBody.optString("description");
                TextView descriptionView = rootView.findViewById(R.id.banner_description);
                if (!TextUtils.isEmpty(description) && descriptionView != null)
                    descriptionView.setText(description);
                // CTA 按钮
                String ctaText = jsonBody.optString("cta_text");
                Button ctaButton = rootView.findViewById(R.id.banner_cta_button);
                if (!TextUtils.isEmpty(ctaText) && ctaButton != null)
                    ctaButton.setText(ctaText);
                // The card is made visible whenever a body exists, even if none of the three texts
                // was applied.
                View cardView = this.cardView;
                if (cardView != null)
                    cardView.setVisibility(View.VISIBLE);
            } else {
                View cardView = this.cardView;
                if (cardView != null)
                    cardView.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            VallaniaLog.log(
                    VallaniaLog.AdLogEvent.CUSTOM,
                    BannerErrorFormatter.format("    >> [BannerVideoContainer]" +
                            " assembleCtaAreaInfo Failed: ", e)
            );
        }
    }

    // 填充 Advertisers Choices
    private void assembleAdvertisersChoices(
            @Nullable ImageView choicesView,
            @Nullable AdResponse adResponse) {
        // 获取 视频信息
        VideoResponse videoResponse = adResponse.getVideoResponse();
        // With no video response or no icon array, the method returns and the Choices view keeps
        // its layout visibility, neither shown nor hidden.
        if (videoResponse == null || videoResponse.getIcon() == null)
            return;
        // 获取 图标信息
        Icon[] icons = videoResponse.getIcon();
        // 图标集合验证
        boolean shouldShowIcon =
                icons != null && icons.length > 0;
        // Only the first icon is used. An empty array hides the view. A null choicesView, a null
        // first icon or an empty static resource returns without changing visibility.
        if (shouldShowIcon) {
            // 检查组件参数
            if (choicesView == null)
                return;
            try {
                // 获取第一个图标
                Icon icon = icons[0];
                if (icon == null)
                    return;
                // The view is made visible as soon as a non-empty resource is found, before
                // loadIcon is called.
                String resource = icon.getStaticResource();
                if (TextUtils.isEmpty(resource))
                    return;
                // 有可用图标资源时才显示 Choices
                choicesView.setVisibility(View.VISIBLE);
                // 显示图标
                loadIcon(
                        resource,
                        choicesView
                );
            } catch (Exception e) {
                // Logged without rethrowing, so bindAdInfo continues with the text card.
                VallaniaLog.log(
                        VallaniaLog.AdLogEvent.CUSTOM,
                        "    >> [BannerVideoContainer]" +
                                " assembleAdvertisersChoices Failed: "
                                + e
                );
            }
        } else {
            // 隐藏 Choices 组件
            choicesView.setVisibility(View.GONE);
        }
    }

    /* ----------------------------------------------------------------------------------------
     * 关闭相关逻辑
     * ---------------------------------------------------------------------------------------- */

    public void initCloseView() {
        // Called from the constructor after rootView is stored. It gives the close-reason panel a
        // no-op listener so it consumes taps, and makes the back button call hideCloseViews. It
        // logs instead of throwing, so construction continues if it fails.
        try {
            View rootView = this.rootView;
            if (rootView != null) {
                // 获取关闭页面
                this.closedView = rootView.findViewById(R.id.bannerClosedView);
                // 获取关闭原因页面
                this.closeReasonView = rootView.findViewById(R.id.closeReasonView);
                // 设置关闭原因页面点击事件（阻止点击穿透）
                View closeReasonView = this.closeReasonView;
                if (closeReasonView != null) {
                    closeReasonView.setOnClickListener(v -> {
                        // 空操作，仅用于阻止点击穿透
                    });
                }
                // 设置返回按钮点击事件
                View backButton = rootView.findViewById(R.id.iv_close_reason_back);
                if (backButton != null) {
                    backButton.setOnClickListener(v -> hideCloseViews(v));
                }
            }
        } catch (Exception e) {
            VallaniaLog.log(
                    VallaniaLog.AdLogEvent.CUSTOM,
                    BannerErrorFormatter.format("    >> [BannerVideoContainer]" +
                            " initCloseView Failed: ", e)
            );
        }
    }

    /**
     * The no-op listener makes the closed panel consume taps so they do not fall through to the
     * views beneath it. Each call replaces the previous listener.
     */
    @Override
    public void showClosedView() {
        // 隐藏关闭原因页面
        View closeReasonView = this.closeReasonView;
        if (closeReasonView != null)
            closeReasonView.setVisibility(View.GONE);
        // 显示关闭页面
        View closedView = this.closedView;
        if (closedView != null) {
            closedView.setVisibility(View.VISIBLE);
            // 设置点击事件以使其可点击（阻止穿透）
            closedView.setOnClickListener(v -> {
                // 空操作，仅用于阻止点击穿透
            });
        }
    }

    /**
     * The parameter is unused; both panels are hidden regardless of which view was clicked.
     */
    public void hideCloseViews(@Nullable View clickView) {
        // 隐藏关闭原因页面
        View closeReasonView = this.closeReasonView;
        if (closeReasonView != null)
            closeReasonView.setVisibility(View.GONE);
        // 隐藏关闭页面
        View closedView = this.closedView;
        if (closedView != null)
            closedView.setVisibility(View.GONE);
    }

    /* ----------------------------------------------------------------------------------------
     * 工具区域
     * ---------------------------------------------------------------------------------------- */

    public void loadIcon(
            @NonNull String source,
            @NonNull ImageView iconView) {
        // check null
        if (iconView == null)
            return;
        // An empty source hides the icon view and makes no request.
        try {
            // check empty
            if (TextUtils.isEmpty(source)) {
                iconView.setVisibility(View.GONE);
                return;
            }
            // 组装下载请求
            HashMap<String, Object> params = new HashMap<>();
            params.put("file_url",source);
            // The resource is passed as file_url. The call expression and flag are given to
            // ApiCallConfig as written. ApiRegistry receives flowContext and a callback built from
            // the icon view's own Context and the view itself.
            ApiCallConfig callConfig = new ApiCallConfig(
                    "@{Storage.downloadFile()}",true);
            callConfig.params =params;
            ApiRegistry.INSTANCE.call(callConfig,
                flowContext,new ImageDownloadCallback(
                iconView.getContext(), iconView));
        } catch (Exception e) {
            // Failures are logged and the icon view keeps whatever visibility it already had.
            VallaniaLog.log(
                    VallaniaLog.AdLogEvent.CUSTOM,
                    BannerErrorFormatter.format("    >> [BannerVideoContainer]" +
                            " fillIcon Failed: ", e)
            );
        }
    }

}
