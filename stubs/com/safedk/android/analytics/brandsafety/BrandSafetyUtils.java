// Stand-in for SafeDK (an ad-quality SDK, no public package): its hooks do nothing.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * The private constructor blocks instances; each click and web view hook ignores its arguments.
 */
public final class BrandSafetyUtils {
    private BrandSafetyUtils() {
    }

    public static void detectAdClick(Intent intent, String sdkPackage) {
    }

    public static void detectAdClick(Uri uri, String sdkPackage) {
    }

    public static void onShouldOverrideUrlLoading(String sdkPackage, WebView view, String url, boolean result) {
    }

    public static void onWebViewPageStarted(String sdkPackage, WebView view, String url) {
    }

    public static void onWebViewReceivedError(String sdkPackage, WebView view, WebResourceRequest request, WebResourceError error) {
    }
}
