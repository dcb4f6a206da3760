/*
 * Renders a banner ad inside a caller-supplied FrameLayout. It creates an AdWebView, attaches a
 * BannerWebViewClient, a click listener and a JsBridge exposed to page script, and loads a page
 * URL prepared in the constructor. render builds the view and calls loadPage, which arms
 * timeoutTask on the main handler before queuing a WebLoadTask. destroy removes the view, the
 * bridge and the pending timeout, and releases the WebView one second later. Errors from any stage
 * go through reportError, which reaches the BannerListener at most once per instance, while
 * impState holds the finished and impressed flags that shouldWaitImpression reads under its lock.
 */
package com.vallania.sdk.base.common.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.vallania.sdk.base.common.executor.ExecutorHolder;
import com.vallania.sdk.base.common.executor.MainExecutor;
import com.vallania.sdk.base.common.executor.TaskExecutor;
import com.vallania.sdk.base.common.logging.log.DeveloperLog;
import com.vallania.sdk.base.common.setting.AppSetting;
import com.vallania.sdk.base.common.setting.SdkSettings;
import com.vallania.sdk.base.common.setting.SettingUpdateTask;
import com.vallania.sdk.base.common.util.SdkUtil;
import com.vallania.sdk.base.common.view.AdView2;
import com.vallania.sdk.base.common.webview.AdWebView;
import com.vallania.sdk.base.common.webview.JsBridge;
import com.vallania.sdk.base.common.webview.JsEventRunnable;
import com.vallania.sdk.base.common.webview.LoadResult;
import com.vallania.sdk.base.common.webview.WebLoadTask;
import com.vallania.sdk.base.common.ContextProvider;
import com.vallania.sdk.base.network.AdResponse;
import com.vallania.sdk.flow.context.ComponentContext;
import com.vallania.sdk.flow.model.ComponentError;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Banner 广告的 WebView 渲染视图。
 */
public final class BannerWebAd implements AdView2 {

    @Nullable
    public FrameLayout container;
    /**
     * Typed as Object but cast to BannerListener wherever it is used, so any other type assigned
     * here throws ClassCastException at the first page load or error callback.
     */
    @Nullable
    public Object listener;
    public final AdResponse adResponse;
    public volatile boolean isReady = false;
    /**
     * Set by the first reportError call; once true, later errors are dropped and render builds
     * nothing.
     */
    public boolean errorReported = false;
    /**
     * Passed unchanged to BannerListener.onError as its second argument.
     */
    public volatile boolean retryOnError = false;
    @Nullable
    public AdWebView webView;

    public final AtomicBoolean destroyed = new AtomicBoolean(false);
    public BannerJsHelper bridgeHelper;
    @Nullable
    public JsBridge jsBridge;

    /**
     * Readers take lock's read lock to see finished and impressed together; destroy takes the
     * write lock once to wait for them.
     */
    public final ImpState impState = new ImpState();

    public final TimeoutTask timeoutTask = new TimeoutTask(this);

    @Nullable
    public String pageUrl;


    /**
     * Starts from a fixed base URL and, when adResponse is present, rewrites it through
     * SdkUtil.handleAdUrl with the response's orientation; with a null response the base URL is
     * kept as is.
     */
    public BannerWebAd(FrameLayout container, AdResponse adResponse) {
        this.container = container;
        System.currentTimeMillis();
        this.adResponse = adResponse;
        this.bridgeHelper = new BannerJsHelper(this);
        pageUrl = "https://cdn.adsdk.example/?random=1";
        if (!TextUtils.isEmpty(pageUrl) && adResponse != null) {
            int ort = adResponse.getOrt();
            String processed = SdkUtil.handleAdUrl(ContextProvider.getInstance().getContext(), pageUrl, ort, adResponse);
            pageUrl = processed;
            DeveloperLog.LogD("pageUrl  = " + pageUrl);
        }

    }

    @Override
    public void destroy() {
        try {
            // 等待持有读锁的检查结束
            impState.lock.writeLock().lock();
            impState.lock.writeLock().unlock();

            // Runs only after every in-flight read-locked check has released the lock.
            impState.setFinished(false);
            // 立即移除子 View
            if (container != null) {
                container.removeAllViews();
            }
            if (jsBridge != null) {
                jsBridge.release();
                jsBridge = null;
            }
            MainExecutor mainExecutor = ExecutorHolder.mainExecutor;
            // Drops any pending timeoutTask so it cannot run after teardown.
            if (timeoutTask != null) {
                mainExecutor.handler.removeCallbacks(timeoutTask);
            }
            // 延迟 1 秒释放 WebView
            if (webView != null) {
                // Each destroy with a live WebView schedules its own release on the main looper;
                // releaseWebView clears the field, so a later run finds null and does nothing.
                new Handler(Looper.getMainLooper()).postDelayed(() -> releaseWebView(), 1000L);
            }

        } catch (Exception ignored) {
        }
        // 不要持有销毁资源的强引用
        listener = null;
        // These assignments sit outside the try, so they run even when the teardown above throws.
        bridgeHelper = null;
        container = null;
    }

    @Override
    public void render(ComponentContext componentContext) {
        if (errorReported) return;

        final String htmlUrl = pageUrl;

        // Any exception in this block, including a null container after destroy, ends in error
        // 40003.
        try {
            webView = new AdWebView(ContextProvider.getInstance().getContext());
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.setBackgroundColor(Color.BLACK);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.addView(webView, layoutParams);
            BannerWebViewClient expressWebViewClient = new BannerWebViewClient(this, bridgeHelper, adResponse, componentContext);
            webView.setWebViewClient(expressWebViewClient);
            webView.setOnClickListener(new BannerClickListener(this));
            if (jsBridge == null) {
                jsBridge = new JsBridge();
            }
            jsBridge.adView = this;
            if (webView != null) {
                jsBridge.webView = webView;
                // Page script reaches the bridge under the name "sdk"; the bridge also keeps the
                // view so onPause and onResume can post script to it.
                webView.addJavascriptInterface(jsBridge, "sdk");
            }

            webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
            System.currentTimeMillis();
            loadPage(htmlUrl);


        } catch (Exception e) {
            DeveloperLog.LogE(e.getMessage());
            reportError(new ComponentError(40003));
        }
    }

    @Override
    public void onPause(@Nullable Activity activity) {
        // The field is copied once, so a concurrent destroy nulling jsBridge cannot change it
        // between the check and the post.
        JsBridge bridge = jsBridge;
        if (bridge != null) {
            AdWebView bridgeWebView = bridge.webView;
            if (bridgeWebView != null && !TextUtils.isEmpty("javascript:pauseAd()")) {
                DeveloperLog.LogD("WebViewUtil:sendEvent", "javascript:pauseAd()");
                // Queues the pauseAd() script URL on the WebView's UI thread through
                // JsEventRunnable.
                bridgeWebView.post(new JsEventRunnable(bridgeWebView, "javascript:pauseAd()"));
            }
        }
    }

    @Override
    public void onResume(@Nullable Activity activity) {
        JsBridge bridge = jsBridge;
        if (bridge != null) {
            AdWebView bridgeWebView = bridge.webView;
            if (bridgeWebView != null && !TextUtils.isEmpty("javascript:resumeAd()")) {
                DeveloperLog.LogD("WebViewUtil:sendEvent", "javascript:resumeAd()");
                // Same path as onPause, with resumeAd() as the script.
                bridgeWebView.post(new JsEventRunnable(bridgeWebView, "javascript:resumeAd()"));
            }
        }
    }


    // 是否仍需等待展示完成
    public boolean shouldWaitImpression() {
        // Returns true while the ad still has to wait: whenever adResponse is null; for
        // "finish_and_imp" until both finished and impressed are set; otherwise until impressed is
        // set. For example, "finish_and_imp" with finished false and impressed true returns true,
        // while any other condition with impressed true returns false.
        if (adResponse == null) {
            return true;
        }
        if ("finish_and_imp".equals(adResponse.getImpConditionType())) {
            boolean finishedAndImpressed;
            impState.lock.readLock().lock();
            try {
                finishedAndImpressed = impState.finished && impState.impressed;
            } finally {
                impState.lock.readLock().unlock();
            }
            if (!finishedAndImpressed) {
                return true;
            }
        }
        // Every condition type reaches this point, "finish_and_imp" only once both flags were
        // seen, and impressed is then read again under a fresh read lock.
        boolean impressed;
        impState.lock.readLock().lock();
        try {
            impressed = impState.impressed;
        } finally {
            impState.lock.readLock().unlock();
        }
        return !impressed;
    }

    public void reportError(ComponentError error) {
        // 保证仅有一次
        if (errorReported) {
            return;
        }
        // Only the first call per instance reaches the listener; if no listener is set, that first
        // error is consumed silently and later ones are still dropped.
        errorReported = true;
        Object l = listener;
        if (l != null) {
            ((BannerListener) l).onError(error, retryOnError);
        }
    }

    /**
     * Resets the listener, then asks SdkUtil.loadWebView to load the URL; any result other than
     * NORMAL reports error 40000 with that result's code and returns before the timeout is armed.
     */
    public void loadPage(String url) {
        DeveloperLog.LogD("AdView loadBaseUrl:" + url);
        if (listener != null) {
            BannerListener callBacks = (BannerListener) listener;
            callBacks.reset();
        }
        LoadResult loadResult = SdkUtil.loadWebView(webView, url, adResponse);
        if (loadResult != LoadResult.NORMAL) {
            reportError(new ComponentError(40000, loadResult.code));
            return;
        }
        //在执行加载页面前，先加载超时任务
        MainExecutor mainExecutor = ExecutorHolder.mainExecutor;
        AppSetting appSetting = SdkSettings.appSetting;
        TaskExecutor.execute(new SettingUpdateTask(appSetting, false, "webviewReadyTimeoutMs"), "AppSetting_checkUpdate");
        // Read from appSetting.config right after the update task is handed to TaskExecutor.
        long timeoutMs = appSetting.config.webviewReadyTimeoutMs;
        if (timeoutTask != null) {
            // Posted before WebLoadTask is queued on the same main executor, so the timeout is
            // already pending when the load runs.
            mainExecutor.handler.postDelayed(timeoutTask, timeoutMs);
        }
        WebLoadTask webLoadRunnable = new WebLoadTask(webView);
        mainExecutor.execute(webLoadRunnable);
    }

    @Override
    @Nullable
    public WebView getWebView() {
        return this.webView;
    }


    /**
     * Works on a local copy, then clears the field so getWebView returns null afterwards.
     */
    public void releaseWebView() {
        AdWebView current = webView;
        if (current != null) {
            current.release();
        }
        webView = null;
    }

}
