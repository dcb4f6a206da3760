/*
 * Connects a WebView's page events to a BannerWebAd's state. A finished page goes through the JS
 * helper, which marks the ad ready once and cancels its timeout. A failed main-frame request or a
 * lost render process goes to the ad's reportError.
 */
package com.vallania.sdk.base.common.banner;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vallania.sdk.base.network.AdResponse;
import com.vallania.sdk.flow.context.ComponentContext;
import com.vallania.sdk.flow.model.ComponentError;

/**
 * WebView client of a BannerWebAd: a finished page makes the ad ready; a failed main frame or a
 * lost render process is reported as the ad's error.
 */
public final class BannerWebViewClient extends WebViewClient {

    public final BannerWebAd ad;
    public final BannerJsHelper jsHelper;
    public final AdResponse adResponse;
    public final ComponentContext componentContext;

    public BannerWebViewClient(BannerWebAd ad, BannerJsHelper jsHelper, AdResponse adResponse, ComponentContext componentContext) {
        this.ad = ad;
        this.jsHelper = jsHelper;
        this.adResponse = adResponse;
        this.componentContext = componentContext;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // With no helper, a finished page does not mark the ad ready.
        if (jsHelper != null) {
            jsHelper.onPageReady();
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Failures of subresources such as images or scripts are ignored, and a null request is
        // treated as a main-frame failure. The description is empty when the error object is null.
        if (request == null || request.isForMainFrame()) {
            String description = error != null ? String.valueOf(error.getDescription()) : "";
            ad.reportError(new ComponentError(ComponentError.CODE_WEBVIEW_RECEIVED_ERROR, description));
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // Returning true tells the WebView that the app handled the crash, so the app process is
        // not killed. The dead WebView is released because it cannot be used again.
        ad.reportError(new ComponentError(ComponentError.CODE_RENDER_PROCESS_GONE));
        ad.releaseWebView();
        return true;
    }
}
