/*
 * Shows the page named by the intent extra extra_url in a full-screen WebView built in code, with
 * a thin progress bar along the top and a close button in the top end corner. The
 * WebChromeClient's progress callbacks drive the bar, and the WebView is destroyed when the screen
 * is.
 */
package com.norsalix.art.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.ixvonix.lib.QuestionnaireWebViewClient;
import com.ixvonix.lib.VipTaskInitCallback;
import com.norsalix.art.coloring.color.number.paint.wolf.R;

/**
 * A questionnaire page (extra_url) in a WebView, with a progress bar while it loads and a close
 * button.
 */
public class QuestionnaireActivity extends BaseActivity {

    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        webView = new WebView(this);
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // The bar's height is 4 dp turned into pixels and truncated by the cast, e.g. at density
        // 1.5 it is 6 px.
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (4 * getResources().getDisplayMetrics().density), Gravity.TOP));
        ImageView close = new ImageView(this);
        close.setImageResource(R.drawable.ic_login_cancel_sea);
        close.setContentDescription(getString(R.string.list_close));
        // A 44 dp square button, padded by a quarter on every side, leaves the icon the middle
        // half; at density 2 the view is 88 px with 22 px padding, so the icon gets 44 px.
        int size = (int) (44 * getResources().getDisplayMetrics().density);
        close.setPadding(size / 4, size / 4, size / 4, size / 4);
        root.addView(close, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        setContentView(root);

        close.setOnClickListener(v -> new VipTaskInitCallback(this, 16).invoke(v));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new QuestionnaireWebViewClient(this, progressBar));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again as soon as a later load
                // reports less.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        String url = getIntent().getStringExtra("extra_url");
        // Without extra_url nothing is loaded and the page stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        // destroy runs before super.onDestroy so the WebView's resources are released while the
        // screen is still being torn down.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
