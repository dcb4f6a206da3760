package com.vallania.sdk.base.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.vallania.sdk.base.common.webview.AdWebView;
import com.vallania.sdk.base.common.webview.LoadResult;
import com.vallania.sdk.base.network.AdResponse;

public final class SdkUtil {

    private SdkUtil() {
    }

    /**
     * Adds the ad's orientation to the page URL as the query parameter ort.
     */
    public static String handleAdUrl(Context context, String url, int ort, AdResponse adResponse) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return Uri.parse(url).buildUpon().appendQueryParameter("ort", String.valueOf(ort)).build().toString();
    }

    /**
     * Prepares the WebView for the page (JavaScript on) and keeps the URL for WebLoadTask; the
     * page itself loads when that task runs.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static LoadResult loadWebView(AdWebView webView, String url, AdResponse adResponse) {
        if (webView == null) {
            return LoadResult.WEBVIEW_NULL;
        }
        if (TextUtils.isEmpty(url)) {
            return LoadResult.URL_EMPTY;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.pendingUrl = url;
        return LoadResult.NORMAL;
    }

    /**
     * Opens the ad's click URL (click_url of its JSON body) in the browser; false when it has
     * none or nothing can open it.
     */
    public static boolean openClickUrl(Context context, AdResponse adResponse) {
        if (context == null || adResponse == null || adResponse.getJsonBody() == null) {
            return false;
        }
        String url = adResponse.getJsonBody().optString("click_url");
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
