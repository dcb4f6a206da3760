/*
 * Builds a dimmed full-screen layout in code: a padded 250dp preview square in the centre with a
 * full-screen Lottie view above it. It then loads the painting task named by extra_id and hands
 * each loaded resource to FinishGreetPreviewCallback along with the extra_type value. The screen
 * can be left three ways: a tap anywhere calls finish, back goes through VipTaskInitCallback, and
 * a runnable posted on the root fires after three seconds.
 */
package com.norsalix.art.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.BucketChecker;
import com.ixvonix.lib.BucketCheckerFactory;
import com.ixvonix.lib.CallbackRunnable2;
import com.ixvonix.lib.FinishGreetPreviewCallback;
import com.ixvonix.lib.VipTaskInitCallback;

/**
 * A short greeting after a picture is finished: the finished picture in its frame (extra_id;
 * extra_type 1 for a wallpaper) with the greeting animation. It closes itself after a few seconds
 * or on back.
 */
public class TaskFinishGreetActivity extends BaseActivity {

    public BucketChecker modelView;
    public ImageView previewIV;
    public FrameLayout previewBorder;
    public LottieAnimationView greetAnimation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the intent lacks the extra; it is checked only after the layout is set.
        String taskId = getIntent().getStringExtra("extra_id");
        // Defaults to 0 when the extra is absent.
        int wallpaperMode = getIntent().getIntExtra("extra_type", 0);
        float density = getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xCC000000);
        previewBorder = new FrameLayout(this);
        // 8dp in pixels; at density 2.0 this is 16px on each side.
        int pad = (int) (8 * density);
        previewBorder.setPadding(pad, pad, pad, pad);
        previewIV = new ImageView(this);
        previewIV.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // 250dp square; at density 3.0 that is 750 by 750 pixels.
        int size = (int) (250 * density);
        previewBorder.addView(previewIV, new FrameLayout.LayoutParams(size, size));
        root.addView(previewBorder, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        greetAnimation = new LottieAnimationView(this);
        // Added after the border, so it draws over the preview and covers the whole screen.
        root.addView(greetAnimation, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        root.setOnClickListener(v -> finish());

        // Without an id there is nothing to load, so the screen closes before any model, observer
        // or timer exists.
        if (taskId == null) {
            finish();
            return;
        }
        // The factory carries the task id, and the model is scoped to this activity through
        // ViewModelProvider.
        modelView = new ViewModelProvider(this, new BucketCheckerFactory(getApplication(), taskId)).get(BucketChecker.class);
        FinishGreetPreviewCallback preview = new FinishGreetPreviewCallback(this, wallpaperMode);
        // The observation follows this activity's lifecycle; each emission is cast to Resource
        // before it reaches the preview callback.
        Analytics.getPaintingTask(getApplication(), taskId).observe(this, resource -> preview.invoke((com.ixvonix.lib.Resource) resource));
        VipTaskInitCallback onBack = new VipTaskInitCallback(this, 19);
        // Enabled from the start (true) and tied to this lifecycle, so it takes every back press
        // while the screen is alive.
        getOnBackPressedDispatcher().addCallback(this, new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBack.invoke(this);
            }
        });
        // Counted from the end of onCreate; posting on the root runs it on the main thread.
        root.postDelayed(new CallbackRunnable2(this, 8), 3000L);
    }
}
