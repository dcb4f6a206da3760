/*
 * WebView client for the questionnaire screen. It refuses pages with certificate errors and hides
 * the progress bar when a load fails. It also reports page starts, resource loads, responses, URL
 * overrides and errors to brand-safety and creative-tracking hooks under one fixed package-name
 * string, alongside the default WebViewClient behavior.
 */
package com.ixvonix.lib;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.norsalix.art.activity.QuestionnaireActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

public final class QuestionnaireWebViewClient extends WebViewClient {
    public final QuestionnaireActivity activity;
    public final ProgressBar progressBar;

    public QuestionnaireWebViewClient(QuestionnaireActivity activity, ProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling first means the page never loads over a failed certificate, whatever happens
        // with the dialog.
        handler.cancel();
        QuestionnaireActivity questionnaireActivity = this.activity;
        // Showing a dialog on a finishing or destroyed activity can throw a window token error, so
        // the message appears only while the activity is alive.
        if (!questionnaireActivity.isFinishing() && !questionnaireActivity.isDestroyed()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(questionnaireActivity);
            builder.setMessage(questionnaireActivity.getString(R.string.ssl_verification_failed));
            // Not cancelable, so the user must press OK. The listener with selector 2 handles that
            // press.
            builder.setCancelable(false);
            builder.setNegativeButton(questionnaireActivity.getString(android.R.string.ok), new SslDialogListener(questionnaireActivity, 2));
            builder.create().show();
        }
    }

    public void handleReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // 8 is View.GONE. Any failed request, subresources included, hides the progress bar.
        this.progressBar.setVisibility(8);
    }

    @Override // android.webkit.WebViewClient
    public void onLoadResource(WebView webView, String str) {
        super.onLoadResource(webView, str);
        CreativeInfoManager.onResourceLoaded("com.airbnb.lottie", webView, str);
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        BrandSafetyUtils.onWebViewPageStarted("com.airbnb.lottie", webView, str);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // Logs a fixed trace line, notifies the tracking hook, then runs the shared error
        // handling.
        Logger.d("Lottie|SafeDK: Execution> Lcom/ixvonix/lib/z90;->onReceivedError(Landroid/webkit/WebView;Landroid/webkit/WebResourceRequest;Landroid/webkit/WebResourceError;)V");
        BrandSafetyUtils.onWebViewReceivedError("com.airbnb.lottie", webView, webResourceRequest, webResourceError);
        handleReceivedError(webView, webResourceRequest, webResourceError);
    }

    @Override // android.webkit.WebViewClient
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // The default response, which is null so WebView loads the resource itself, is passed
        // through the creative manager. Whatever that call returns is what the WebView uses.
        WebResourceResponse shouldInterceptRequest = super.shouldInterceptRequest(webView, webResourceRequest);
        return CreativeInfoManager.onWebViewResponseWithHeaders("com.airbnb.lottie", webView, webResourceRequest, shouldInterceptRequest);
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // The default decision is reported and then returned as is.
        boolean shouldOverrideUrlLoading = super.shouldOverrideUrlLoading(webView, str);
        BrandSafetyUtils.onShouldOverrideUrlLoading("com.airbnb.lottie", webView, str, shouldOverrideUrlLoading);
        return shouldOverrideUrlLoading;
    }
}
