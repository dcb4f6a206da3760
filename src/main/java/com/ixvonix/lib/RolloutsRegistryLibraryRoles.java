/*
 * Holds four untyped slots whose meaning depends on the method called and, for then, on
 * $r8$classId. onInitializeSuccess reads the slots as a BannerAdController, a server Bundle, an
 * AppLovin size and a Google AdSize. It builds a banner view sized in pixels and asks the AppLovin
 * ad service for an ad. get builds a WorkStarter from four suppliers. then continues a Firebase
 * Auth task: with class id 26 it retries a failed call through reCAPTCHA Enterprise, and otherwise
 * it fetches a refreshed token once after an invalid-token failure.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.AppLovinUtils;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzach;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import com.norsalix.art.activity.HideNavigationBarActivity;
import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.SearchResult;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.model.FetchGroupInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Left out of the build (build/left-out.txt). R8 merged these roles into RolloutsRegistry; they
 * are the first commit's text of library copies that nothing in the app makes: the AppLovin
 * mediation adapter's banner load after SDK init, a WorkManager starter provider and Firebase
 * Auth's reCAPTCHA Enterprise fallback and retry. They read the libraries' private or obfuscated
 * members, so they can't compile here; they stand here unchanged.
 */
public final class RolloutsRegistryLibraryRoles implements ViewBinding, AdLoadListener, OnCompleteListener, StatusListener, StateSaver, MaxAdListener, ItemListener, ResultCallback2, LoadCallback, ReceiveContentBehavior, Continuation {
    // Selects which of the merged behaviours this instance carries.
    public final int $r8$classId;
    /**
     * Each method casts these slots to the types its role needs, so slots filled in the wrong
     * order fail with ClassCastException only when that method runs.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    /**
     * The first object lands in quaternary and the next three in primary, secondary and tertiary.
     */
    public RolloutsRegistryLibraryRoles(int i, Object obj, Object obj2, Object obj3, Object obj4, boolean z) {
        this.$r8$classId = i;
        this.quaternary = obj;
        this.primary = obj2;
        this.secondary = obj3;
        this.tertiary = obj4;
    }

    /**
     * Slot use here: quaternary is the banner controller, primary the server parameters Bundle,
     * secondary the AppLovin banner size, tertiary the Google AdSize that fixes the container's
     * size.
     */
    @Override
    public final void onInitializeSuccess() {
        BannerAdController athResponse = (BannerAdController) this.quaternary;
        Context context = athResponse.context;
        // SDK and zone id are stored on the controller first, because the load at the end reads
        // both back from it.
        athResponse.sdk = athResponse.sdkProvider.getSdk(context);
        athResponse.zoneId = AppLovinUtils.retrieveZoneId((Bundle) this.primary);
        AppLovinAdSize appLovinAdSize = (AppLovinAdSize) this.secondary;
        Log.d("M4", "Requesting banner of size " + appLovinAdSize + " for zone: " + athResponse.zoneId);
        AppLovinSdk appLovinSdk = athResponse.sdk;
        Context context2 = athResponse.context;
        // Throws NullPointerException when sizeHolder is null, before any view is built.
        athResponse.sizeHolder.getClass();
        AdSize adSize = (AdSize) this.tertiary;
        // The Google size is converted to pixels for this context, e.g. 320x50 dp at density 2.0
        // gives a 640x100 px container.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(adSize.getWidthInPixels(context2), adSize.getHeightInPixels(context2));
        FrameLayout frameLayout = new FrameLayout(context2);
        frameLayout.setLayoutParams(layoutParams);
        // After wrapping the sized FrameLayout, the controller registers itself as the view's
        // display, click and view-event listener, so it hears the banner's events.
        athResponse.bannerView = new BannerViewHolder(appLovinSdk, appLovinAdSize, frameLayout, context2);
        ((AppLovinAdView) athResponse.bannerView.adView).setAdDisplayListener(athResponse);
        ((AppLovinAdView) athResponse.bannerView.adView).setAdClickListener(athResponse);
        ((AppLovinAdView) athResponse.bannerView.adView).setAdViewEventListener(athResponse);
        // TextUtils.isEmpty covers null and "", and both load by size alone; a set zone id loads
        // for that zone, and either way the controller receives the load result.
        if (!TextUtils.isEmpty(athResponse.zoneId)) {
            athResponse.sdk.getAdService().loadNextAdForZoneId(athResponse.zoneId, athResponse);
        } else {
            athResponse.sdk.getAdService().loadNextAd(appLovinAdSize, athResponse);
        }
    }

    /**
     * Each call makes a new WorkStarter from the suppliers' current values; the third slot is read
     * as a TaskActionHandler, so it must hold that type.
     */
    @Override
    public final Object get() {
        Executor executor = (Executor) ((ValueSupplier) this.primary).get();
        WorkStore workStore = (WorkStore) ((ValueSupplier) this.secondary).get();
        WorkPlanner workPlanner = (WorkPlanner) ((TaskActionHandler) this.tertiary).get();
        WorkGuard workGuard = (WorkGuard) ((ValueSupplier) this.quaternary).get();
        return new WorkStarter(executor, workStore, workPlanner, workGuard);
    }

    @Override
    public final Object then(Task task) {
        // Class id 26 handles the first attempt; any other id handles the retry after a new token.
        switch (this.$r8$classId) {
            case 26:
                RecaptchaAction action = (RecaptchaAction) this.secondary;
                FirebaseAuth firebaseAuth = (FirebaseAuth) this.tertiary;
                String str = (String) this.primary;
                BlockedResCallbackHolder holder = (BlockedResCallbackHolder) this.quaternary;
                // Success is passed on as a completed task and skips everything below.
                if (task.isSuccessful()) {
                    return Tasks.forResult(task.getResult());
                }
                // Only an exception that zzach.zzc accepts starts the fallback; any other is
                // logged and returned as a failed task.
                Exception exception = Preconditions.checkNotNull(task.getException());
                if (zzach.zzc(exception)) {
                    // Level 4 is Log.INFO, so this line appears only where the tag is loggable at
                    // INFO.
                    if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                        Log.i("RecaptchaCallWrapper", "Falling back to recaptcha enterprise flow for action ".concat(String.valueOf(action)));
                    }
                    ConsentConfig config;
                    // The config is made lazily: read under the FirebaseAuth monitor and, when
                    // absent, built with an empty map, the app, the auth object and a
                    // KindDispatcher(25), then stored under the same lock.
                    synchronized (firebaseAuth) {
                        config = firebaseAuth.j;
                    }
                    if (config == null) {
                        CoreApp app = firebaseAuth.a;
                        KindDispatcher dispatcher = new KindDispatcher(25);
                        ConsentConfig newConfig = new ConsentConfig(0);
                        newConfig.quaternary = new HashMap();
                        newConfig.primary = app;
                        newConfig.secondary = firebaseAuth;
                        newConfig.tertiary = dispatcher;
                        synchronized (firebaseAuth) {
                            firebaseAuth.j = newConfig;
                        }
                    }
                    ConsentConfig currentConfig;
                    // Reading again under the lock, not using newConfig, asks whichever config is
                    // stored by now for the token.
                    synchronized (firebaseAuth) {
                        currentConfig = firebaseAuth.j;
                    }
                    // FALSE requests the token without a refresh; holder runs the call with it,
                    // and a RolloutsRegistry of kind 27 handles that outcome.
                    final Task tokenTask = currentConfig.getToken(str, Boolean.FALSE, action);
                    final RolloutsRegistry retry = new RolloutsRegistry(str, currentConfig, action, holder, 27);
                    return tokenTask.continueWithTask(holder).continueWithTask(retry);
                }
                Log.e("RecaptchaCallWrapper", "Initial task failed for action " + action + "with exception - " + exception.getMessage());
                return Tasks.forException(exception);
            default:
                // Only a failed task whose exception zzach.zzb accepts gets a second round, with
                // TRUE passed to getToken and holder running the call again; any other outcome
                // returns the task unchanged.
                if (!task.isSuccessful() && zzach.zzb(Preconditions.checkNotNull(task.getException()))) {
                    if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                        Log.i("RecaptchaCallWrapper", "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant " + ((String) this.primary));
                    }
                    return ((ConsentConfig) this.secondary).getToken((String) this.primary, Boolean.TRUE, (RecaptchaAction) this.tertiary).continueWithTask((BlockedResCallbackHolder) this.quaternary);
                }
                return task;
        }
    }

}
