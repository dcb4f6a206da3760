/*
 * Builds the banner ad's view hierarchy once, in the constructor. It inflates a layout with no
 * parent, looks up the WebView container and close button, wires the closed and close-reason
 * panels, and sets the top-right logo's visibility from the ad space's content setting. The root
 * view stays detached until a caller adds it, and removeFromParent later detaches it from whatever
 * ViewGroup holds it. showClosedView and hideCloseViews switch the two close panels, whose
 * references initCloseViews fills in, so they only have an effect after initCloseViews has run.
 * Construction failures are logged and rethrown.
 */
package com.vallania.sdk.flow.components.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.vallania.sdk.R;
import com.vallania.sdk.ads.banner.BannerErrorFormatter;
import com.vallania.sdk.base.common.AdInfo2;
import com.vallania.sdk.base.common.ContextProvider;
import com.vallania.sdk.base.common.logging.VallaniaLog;
import com.vallania.sdk.base.common.setting.SettingsLoader;
import com.vallania.sdk.flow.context.ComponentContext;
import com.vallania.sdk.mobileads.adflow.AdModel;

/**
* @className	BannerViewContainer
* @description	横幅广告视图容器实现类
* @description	负责管理横幅广告的视图层，包括：
* @description	1. 创建横幅广告的视图层级
* @description	2. 持有 WebView 容器视图，并支持将根视图从父视图中移除
* @description	3. 设置 Logo 的显示状态
* @description	4. 管理关闭页面和关闭按钮
*/
public final class BannerViewContainer implements BannerComponent {

	// ====================================================================================
	// 安全区：必要字段
	// ====================================================================================
	public final ComponentContext flowContext;

	// ====================================================================================
	// 业务区：核心字段
	// ====================================================================================

	// 页面视图
	public final View rootView;
	/**
	 * Null when inflation gave no root view, in which case closeButton is null as well.
	 */
	public final FrameLayout webViewContainer;

	// 图标
	public final ImageView closeButton;

	// 关闭视图
	public View closedView;
	/**
	 * Assigned by initCloseViews rather than here. They stay null if the root view is missing or
	 * the layout lacks those ids, and every method that reads them checks for null first.
	 */
	public View closeReasonView;

	/**
	 * Throws when no Context is available or any step in the try block fails, after logging it. A
	 * null flowContext only affects the logo lookup, where the exception is swallowed and the logo
	 * stays visible.
	 */
	public BannerViewContainer(ComponentContext flowContext) throws Exception {

		this.flowContext = flowContext;

		try {

			// 获取 Context
			Context context = ContextProvider.getInstance().getContext();
			// Inflation needs a Context, so construction stops here before any view is built; the
			// catch below logs and rethrows.
			if (context == null)
				throw new Exception("context is null");

			// 创建 RootView
			@SuppressLint("InflateParams")
			View rootView = LayoutInflater.from(context)
					.inflate(R.layout.zm_banner_view_layout, null, false);
			// Stored before the null check because initCloseViews reads this.rootView, not the
			// local variable.
			this.rootView = rootView;

			// 检查 RootView
			if (rootView != null) {

				// WebView 容器
				this.webViewContainer = rootView.findViewById(R.id.banner_webview_container);

				// 关闭按钮
				this.closeButton = rootView.findViewById(R.id.banner_close);

				// Must run after rootView is stored; it finds the close panels and sets their
				// click listeners.
				initCloseViews();

				// Logo
				ImageView logoView = rootView.findViewById(R.id.banner_right_top_logo);
				if (logoView != null) {
					// The logo defaults to VISIBLE and only a showLogo other than 1 hides it. For
					// example, showLogo 0 or 2 gives GONE, and showLogo 1 keeps it shown. A
					// missing ad model, a failed cast or a failed settings lookup falls into the
					// empty catch and also keeps it shown.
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
					} catch (Exception e) {
						// 配置获取失败时保持显示
					}
					logoView.setVisibility(visibility);
				}
			} else {
				// Final fields need a value on every path, so both are set to null when there is
				// no root view.
				this.webViewContainer = null;
				this.closeButton = null;
			}

		} catch (Exception e) {
			VallaniaLog.log(
					VallaniaLog.AdLogEvent.CUSTOM,
					BannerErrorFormatter.format("    >> [BannerViewContainer]" +
							" initViews Failed: ", e)
			);
			// Rethrown after logging so the caller sees that construction failed.
			throw e;
		}
	}

	/**
	 * Detaches the root view from its parent ViewGroup. It returns quietly when there is no root,
	 * no parent, or a parent that is not a ViewGroup, so a second call does nothing. Errors are
	 * logged, not thrown.
	 */
	@Override
	public void removeFromParent() {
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
					BannerErrorFormatter.format("    >> [BannerViewContainer]" +
							" destroy Failed: ", e)
			);
		}
	}

	/**
	 * Hides the close-reason panel and shows the closed panel. The no-op listener makes the closed
	 * panel clickable, so taps are consumed instead of reaching the views beneath it. Each call
	 * replaces the previous listener.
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

	/* ----------------------------------------------------------------------------------------
	 * 关闭相关逻辑
	 * ---------------------------------------------------------------------------------------- */

	public void initCloseViews() {
		// The close-reason panel gets a no-op listener so it consumes taps. The back button calls
		// hideCloseViews, which returns both panels to GONE.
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
	}

	/**
	 * The clicked view is not used; both panels are hidden whichever view triggered the call.
	 */
	public void hideCloseViews(@NonNull View clickView) {
		// 隐藏关闭原因页面
		View closeReasonView = this.closeReasonView;
		if (closeReasonView != null)
			closeReasonView.setVisibility(View.GONE);
		// 隐藏关闭页面
		View closedView = this.closedView;
		if (closedView != null)
			closedView.setVisibility(View.GONE);
	}

}
