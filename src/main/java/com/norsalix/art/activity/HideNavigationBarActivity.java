/*
 * Base activity that keeps the screen in sticky immersive fullscreen, drawn edge to edge, and
 * reapplies it whenever the window regains focus. It lazily creates a content root and an overlay
 * view, and addOverlay and removeOverlay attach or detach that overlay only when needed, so
 * repeated calls do nothing. onCreate redoes consent and ad SDK setup when the application's own
 * setup did not run, and stores a weak reference to the application context in ContextHolder.
 * onStop clears a shared transition flag and stops a shared controller.
 */
package com.norsalix.art.activity;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixvonix.lib.AdRemoteConfig;
import com.ixvonix.lib.AdsInitializer;
import com.ixvonix.lib.ConsentManager;
import com.ixvonix.lib.ContextHolder;
import com.ixvonix.lib.ErrorHandler;
import com.ixvonix.lib.TabIndicatorBase;
import com.ixvonix.lib.TransitionOptionsHelper;
import com.ixvonix.lib.ViewSupplier;
import com.ixvonix.lib.WindowInsetsHandler;
import com.norsalix.art.PaintingApplication;
import com.smaato.sdk.core.SmaatoSdk;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.Nullable;

public class HideNavigationBarActivity extends AppCompatActivity {
    /**
     * Both views are built on first use and then reused, so addOverlay and removeOverlay always
     * work on the same overlay instance.
     */
    public final Lazy contentRoot = LazyKt.lazy(new ViewSupplier(this, 0));
    public final Lazy overlayView = LazyKt.lazy(new ViewSupplier(this, 1));
    public final ViewGroup getContentRoot() {
        Object v = this.contentRoot.getValue();
        Intrinsics.checkNotNullExpressionValue(v, "getValue(...)");
        return (ViewGroup) v;
    }

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Switches to sticky immersive fullscreen with the navigation bar hidden.
     */
    public final void hideSystemUi() {
        // The flags are ORed onto the current visibility, so flags already set by other code stay
        // on.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | 5382);
    }
    /**
     * Registers a WindowInsetsHandler on the view; null views are ignored, so callers can pass
     * findViewById results directly.
     */
    public final void setStateBarMargin(@Nullable View view) {
        if (view == null) {
            return;
        }
        ViewCompat.setOnApplyWindowInsetsListener(view, new WindowInsetsHandler(view, 1));
    }

    public final void removeOverlay() {
        // indexOfChild returns -1 when the overlay is not a child, so removing twice does nothing.
        if (getContentRoot().indexOfChild((View) this.overlayView.getValue()) == -1) {
            return;
        }
        // A failed removal is recorded to Crashlytics and swallowed, and the activity keeps
        // running.
        try {
            getContentRoot().removeView((View) this.overlayView.getValue());
        } catch (Exception e) {
            if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    public final void addOverlay() {
        // Adding is skipped if the overlay is already attached, since adding a view that already
        // has a parent throws.
        if (getContentRoot().indexOfChild((View) this.overlayView.getValue()) != -1) {
            return;
        }
        try {
            getContentRoot().addView((View) this.overlayView.getValue());
        } catch (Exception e) {
            if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ErrorHandler processHelper = PaintingApplication.processHelper;
        Application app = this.getApplication();
        Intrinsics.checkNotNullExpressionValue(app, "getApplication(...)");
        // The process was started without the application setting itself up; redo the SDK setup here
        if (PaintingApplication.appContext == null) {
            // Both branches log the same fields; the boolean says whether the application object
            // is a PaintingApplication.
            if (app instanceof PaintingApplication) {
                PaintingApplication paintingApplication = (PaintingApplication) app;
                FirebaseCrashlytics.getInstance().log(ErrorHandler.describe(app) + ", true, " + paintingApplication + ", " + processHelper);
            } else {
                FirebaseCrashlytics.getInstance().log(ErrorHandler.describe(app) + ", false, " + app + ", " + processHelper);
            }
            ErrorHandler.report("GlobalContext is null; set " + String.valueOf(app.getClass()));
            ConsentInformation consentInfo = ConsentManager.consentInformation;
            // Consent info is cached in ConsentManager; when absent, it is fetched from the
            // consent SDK only if ConsentManager already holds a context, and is then cached for
            // later calls.
            if (consentInfo == null) {
                Context context = ConsentManager.appContext;
                if (context != null) {
                    ConsentManager.appContext = context.getApplicationContext();
                    consentInfo = ConsentManager.consentInformation;
                    if (consentInfo == null) {
                        consentInfo = UserMessagingPlatform.getConsentInformation(context);
                        ConsentManager.consentInformation = consentInfo;
                        Intrinsics.checkNotNullExpressionValue(consentInfo, "also(...)");
                    }
                } else {
                    consentInfo = null;
                }
            }
            // Status 1 means no consent is required; otherwise ask the consent SDK
            boolean canRequestAds;
            // Without consent info, canRequestAds stays false and the ad SDKs are not initialized.
            if (consentInfo != null) {
                int consentStatus = consentInfo.getConsentStatus();
                canRequestAds = true;
                if (consentStatus != 1) {
                    canRequestAds = consentInfo != null ? consentInfo.canRequestAds() : false;
                }
            } else {
                canRequestAds = consentInfo != null ? consentInfo.canRequestAds() : false;
            }
            if (canRequestAds) {
                AdsInitializer.initialize(app);
            }
            // The Smaato SDK is started only when its publisher id string is not blank.
            if (!StringsKt.isBlank("YOUR_SMAATO_PUBLISHER_ID")) {
                SmaatoSdk.init(app, "YOUR_SMAATO_PUBLISHER_ID");
            }
        }
        Context applicationContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // A weak reference, so the holder never keeps the context alive by itself.
        ContextHolder.contextRef = new WeakReference<>(applicationContext);
        // Draws behind the system bars, edge to edge.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        this.hideSystemUi();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping resets the shared transition flag and stops the controller, so neither carries
        // on while this activity is not visible.
        TransitionOptionsHelper.transitionRunning = false;
        TabIndicatorBase.getController().stop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // When focus comes back, for example after a dialog closes, the system bars are hidden
        // again, since the system can show them while focus is elsewhere.
        if (hasFocus) {
            this.hideSystemUi();
        }

    }
}
