/*
 * Acts as many unrelated callbacks and helpers in one class. Which role an instance plays is set
 * by the int id chosen at construction, and the four Object slots mean different things in each
 * role. The roles include ad-load and interstitial-display listeners, AES/GCM string encryption
 * with an Android Keystore key, a serial task queue on an ExecutorService, a weakly held cache of
 * Fetch group info, a bounded message queue flushed on a coroutine, a latch that waits for an
 * analytics "_ae" event, Lottie image lookup, cached permission checks and view-binding roots.
 * Methods cast the slots without checking the id, so each method works only on an instance built
 * by the constructor for its role; any other instance fails with ClassCastException or
 * NullPointerException. Where several threads can touch one role, the object in tertiary or the
 * static LOCK serves as the monitor.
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

import com.airbnb.lottie.LottieImageAsset;
import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.AppLovinUtils;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzach;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.norsalix.art.activity.HideNavigationBarActivity;
import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.SearchResult;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.model.FetchGroupInfo;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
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
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RolloutsRegistry implements ViewBinding, AdLoadCallback<AdWrapper>, CompletableObserver, StatusListener, StateSaver, MaxAdListener, ItemListener, ResultCallback2, SingleObserver {
    // Selects which of the merged behaviours this instance carries.
    public final int $r8$classId;
    /**
     * Role-dependent slot: the ad space in the ad-load role, the secret key in the cipher role,
     * the executor in the task-queue role, the namespace in the fetch-group role, the coroutine
     * context in the message role, and the root view in the binding roles.
     */
    public Object primary;
    /**
     * Role-dependent slot: a Context, an ad callback, the tail Task of the serial queue, a cached
     * permission flag, a TimeUnit or a Closeable, depending on which constructor built the
     * instance.
     */
    public Object secondary;
    /**
     * Role-dependent slot, often the monitor that synchronized blocks lock on; elsewhere it holds
     * a BooleanRef, a cached Boolean, a bounded deque or the decrypt-readiness marker.
     */
    public Object tertiary;
    /**
     * Role-dependent slot: a latch, a weak-reference map, a key spec, an image map, a HashSet of
     * seen strings or a callback.
     */
    public Object quaternary;

    /**
     * Shared instance built lazily by getInstance; it is unrelated to instances created directly
     * through the constructors.
     */
    public static RolloutsRegistry instance;
    /**
     * One monitor shared by every instance, so bitmap updates in different instances are
     * serialised against each other too.
     */
    public static final Object LOCK = new Object();

    /**
     * The first Object argument goes to quaternary and the next three go to primary, secondary and
     * tertiary. In the ad-load role that means the callback comes first, followed by the ad space,
     * the Context and the shared BooleanRef.
     */
    public RolloutsRegistry(int i, Object obj, Object obj2, Object obj3, Object obj4, boolean z) {
        this.$r8$classId = i;
        this.quaternary = obj;
        this.primary = obj2;
        this.secondary = obj3;
        this.tertiary = obj4;
    }

    // Returns the matching message with the latest timestamp; the first one wins on ties.
    public static final Message findLatestMessage(RolloutsRegistry registry, ArrayList list, int what) {
        // First pass keeps only messages with the requested what code. For example, for what 3 in
        // [what 3 at 9, what 5 at 20, what 3 at 9] only the two what-3 messages remain.
        ArrayList matching = new ArrayList();
        for (Object item : list) {
            if (((Message) item).what == what) {
                matching.add(item);
            }
        }
        // Because latest starts null, the first match is taken even if its timestamp is 0. After
        // that, a message replaces it only when its time is strictly greater.
        Message latest = null;
        long latestWhen = 0;
        for (Object item : matching) {
            Message message = (Message) item;
            long when = message.getWhen();
            if (latest == null || latestWhen < when) {
                latest = message;
                latestWhen = when;
            }
        }
        return latest;
    }

    /**
     * Synchronized, so concurrent first calls still create one instance. It is built with id 0,
     * which takes the default constructor branch: three null slots and an empty ArrayDeque in
     * quaternary.
     */
    public static synchronized RolloutsRegistry getInstance() {
        if (instance == null) {
            instance = new RolloutsRegistry(0);
        }
        return instance;
    }

    private void onStateChanged(Object handle) {}

    private void onStateCleared(Object handle) {}

    @Override
    public final void onStateUpdated(Object handle) {
        int i = this.$r8$classId;
    }

    @Override
    public final void onError2(Throwable th) {
        // The error itself is only checked for null. Any failure makes the SearchActivity in
        // tertiary hide its loading state with false.
        Intrinsics.checkNotNullParameter(th, "error");
        ((SearchActivity) this.tertiary).hideLoadingWhenReady(false);
    }

    @Override
    public final void onLoaded(Object obj, AdWrapper ad) {
        // This BooleanRef is shared with onFail, so only the first of success or failure takes
        // effect. If a load succeeds and the timeout failure arrives afterwards, the failure finds
        // the flag set and is ignored.
        Ref.BooleanRef loadedFlag = (Ref.BooleanRef) this.tertiary;
        if (!loadedFlag.element) {
            loadedFlag.element = true;
            AdSpace adSpace = (AdSpace) this.primary;
            // Cancelling the timer started in onStart stops it from firing after the result is
            // already known.
            CountDownTimer countDownTimer = adSpace.timeoutTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // The caller is notified before the space state is logged. Logging happens only while
            // BriefTracker.instance exists.
            AdCallback callback = (AdCallback) this.quaternary;
            if (callback != null) {
                callback.onAdLoaded(obj);
            }
            if (BriefTracker.instance != null) {
                BlockedResCallback.logSpaceState(adSpace.spaceId, AdState.Loaded, null);
            }
        }
    }

    @Override
    public final void onStart(AdWrapper ad, AdListenerWrapper adListenerWrapper) {
        // The timer starts before the load is requested, so a slow load is still bounded. With a
        // null ad only the timer starts.
        CountDownTimer countDownTimer = ((AdSpace) this.primary).timeoutTimer;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
        if (ad != null) {
            ad.load((Context) this.secondary, adListenerWrapper);
        }
    }

    public final Pair encrypt(String str) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException {
        Pair pair;
        // secondary becomes TRUE only after initWatchdog has loaded the keystore key. Before that
        // this returns null and does not throw.
        if (this.secondary != null) {
            SecretKey secretKey = (SecretKey) this.primary;
            // A fresh 12-byte IV is drawn on every call, since GCM must never reuse an IV with the
            // same key.
            byte[] iv = new SecureRandom().generateSeed(12);
            Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is Cipher.ENCRYPT_MODE, and 128 is the authentication tag length in bits.
            instance.init(1, secretKey, new GCMParameterSpec(128, iv));
            final ByteArrayOutputStream outputStream
                    = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, instance);
            cipherOutputStream.write(str.getBytes("UTF-8"));
            // Closing the cipher stream finishes the cipher and writes the final block and tag.
            // Reading the buffer before close would return truncated ciphertext with no tag.
            cipherOutputStream.close();
            byte[] encrypted = outputStream.toByteArray();
            outputStream.close();
            // Flag 0 is Base64.DEFAULT, so long outputs contain line breaks. decrypt decodes with
            // the same flag.
            String string = Base64.encodeToString(encrypted, 0);
            // The IV comes first and the ciphertext second. Both are Base64, and the caller must
            // keep both to decrypt.
            pair = new Pair(Base64.encodeToString(iv, 0), string);
        } else {
            pair = null;
        }
        return pair;
    }

    public final String decrypt(String str, byte[] iv) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        // tertiary is set together with the key in initWatchdog, so a non-null value means the key
        // is available. Otherwise null is returned.
        if (((TaskRegistry) this.tertiary) != null) {
            SecretKey secretKey = (SecretKey) this.primary;
            Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE. iv must be raw bytes, so the IV string from encrypt
            // has to be Base64-decoded first; the ciphertext, in contrast, is passed still
            // encoded.
            instance.init(2, secretKey, new GCMParameterSpec(128, iv));
            byte[] decode = Base64.decode(str, 0);
            final ByteArrayInputStream inputStream = new ByteArrayInputStream(decode);
            CipherInputStream cipherInputStream = new CipherInputStream(inputStream, instance);
            ArrayList arrayList = new ArrayList();
            while (true) {
                // Reads one byte at a time into a list and copies it to an array at end of stream.
                // A round trip looks like this: encrypt("hi") gives (ivB64, ctB64), and
                // decrypt(ctB64, Base64.decode(ivB64, 0)) gives "hi".
                int read = cipherInputStream.read();
                if (read != -1) {
                    arrayList.add(Byte.valueOf((byte) read));
                } else {
                    byte[] decrypted = new byte[arrayList.size()];
                    for (int i = 0; i < arrayList.size(); i++) {
                        decrypted[i] = (Byte) arrayList.get(i);
                    }
                    return new String(decrypted, "UTF-8");
                }
            }
        } else {
            return null;
        }
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        Intrinsics.checkNotNullParameter(maxError, "error");
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        // The activity is held weakly. If it has been collected, or is not a
        // HideNavigationBarActivity, no overlay is added, but the callback still fires.
        InterstitialAdWrapper interstitialAdWrapper = (InterstitialAdWrapper) this.primary;
        Reference reference = interstitialAdWrapper.activityRef;
        Activity activity = reference != null ? (Activity) reference.get() : null;
        HideNavigationBarActivity navActivity = activity instanceof HideNavigationBarActivity ? (HideNavigationBarActivity) activity : null;
        if (navActivity != null) {
            navActivity.addOverlay();
        }
        // Opened is reported before impression, so a listener sees both in that order on each
        // display.
        AdCallback callback = (AdCallback) this.secondary;
        if (callback != null) {
            callback.onAdOpened();
        }
        if (callback != null) {
            callback.onAdImpression();
        }
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "ad");
        InterstitialAdWrapper wrapper = (InterstitialAdWrapper) this.primary;
        // Undoes the overlay from onAdDisplayed before the callback hears about the close.
        Reference reference = wrapper.activityRef;
        Activity activity = reference != null ? (Activity) reference.get() : null;
        HideNavigationBarActivity navActivity = activity instanceof HideNavigationBarActivity ? (HideNavigationBarActivity) activity : null;
        if (navActivity != null) {
            navActivity.removeOverlay();
        }
        AdCallback callback = (AdCallback) this.secondary;
        if (callback != null) {
            callback.onAdClosed();
        }
        // The interstitial's own activity is required to be non-null. The checks below throw
        // NullPointerException if getActivity returns null.
        MaxInterstitialAd interstitialAd = (MaxInterstitialAd) this.quaternary;
        Activity hiddenActivity = interstitialAd.getActivity();
        Intrinsics.checkNotNullExpressionValue(hiddenActivity, "getActivity(...)");
        wrapper.onDismissed(hiddenActivity);
        Activity nextActivity = interstitialAd.getActivity();
        Intrinsics.checkNotNullExpressionValue(nextActivity, "getActivity(...)");
        // Preloading right after dismissal starts the next ad load for the same activity.
        wrapper.preload(nextActivity);
        // Clearing the reference stops later display callbacks from reaching the old activity
        // until a new one is set.
        wrapper.activityRef = null;
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
        Intrinsics.checkNotNullParameter(str, "adUnitId");
        Intrinsics.checkNotNullParameter(maxError, "error");
        // Read once per failure. When enabled, the ad id is logged before anything else happens.
        boolean debug = DebugSettings.enabled;
        AdWrapper ad = (InterstitialAdWrapper) this.primary;
        if (debug) {
            AdDebugLog.log("in " + ad.adId);
        }
        AdCallback callback = (AdCallback) this.secondary;
        // The callback hears about the failure before onLoadFailed runs, and it is also
        // passed to that method.
        if (callback != null) {
            callback.onAdFailedToLoad(maxError.getMessage());
        }
        // tertiary supplies the Context that the wrapper's failure handling receives.
        ad.onLoadFailed((Context) this.tertiary, maxError.getMessage(), callback);
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        // Revenue is stored in a static map keyed by ad id before the callback runs. A later load
        // for the same id overwrites the earlier value.
        Map map = InterstitialAdWrapper.revenueByAdId;
        AdWrapper ad = (InterstitialAdWrapper) this.primary;
        map.put(ad.adId, maxAd.getRevenue());
        ad.onLoadSucceeded(maxAd.getRevenue());
        AdCallback callback = (AdCallback) this.secondary;
        if (callback != null) {
            callback.onAdLoaded(maxAd);
        }
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onComplete() {
        // The BooleanRef values are read when the completion arrives, so changes made to them
        // after construction are the ones used.
        CloudSyncManager.loginAndFetch((Context) this.primary, (LoginCallback) this.secondary, ((Ref.BooleanRef) this.tertiary).element, ((Ref.BooleanRef) this.quaternary).element);
    }

    @Override
    public final void onError(Throwable th) {
        int i = this.$r8$classId;
        Intrinsics.checkNotNullParameter(th, "e");
        // Only id 18 reacts to an error, and it runs the same login-and-fetch as completion. Every
        // other id drops the error after the null check.
        switch (i) {
            case 18: {
                CloudSyncManager.loginAndFetch((Context) this.primary, (LoginCallback) this.secondary, ((Ref.BooleanRef) this.tertiary).element, ((Ref.BooleanRef) this.quaternary).element);
                break;
            }
        }
    }

    public final void onEvent(String str, Bundle bundle) {
        // The latch exists only while saveState is waiting. Events arriving outside that window do
        // nothing.
        CountDownLatch countDownLatch = (CountDownLatch) this.quaternary;
        if (countDownLatch == null) {
            return;
        }
        // Only the "_ae" event releases the waiting saveState. Any other event name leaves it
        // waiting until its timeout.
        if ("_ae".equals(str)) {
            countDownLatch.countDown();
        }
    }

    @Override
    public final void onFail() {
        // Same guard as onLoaded: whichever of load or fail arrives first wins, and the other
        // becomes a no-op.
        Ref.BooleanRef loadedFlag = (Ref.BooleanRef) this.tertiary;
        if (!loadedFlag.element) {
            loadedFlag.element = true;
            AdSpace adSpace = (AdSpace) this.primary;
            CountDownTimer countDownTimer = adSpace.timeoutTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            AdCallback callback = (AdCallback) this.quaternary;
            if (callback != null) {
                callback.onAdFailedToLoad("no ad loaded");
            }
            if (BriefTracker.instance != null) {
                BlockedResCallback.logSpaceState(adSpace.spaceId, AdState.Failed, "no ad loaded");
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Id 19 merges collection state into search results. Every other id takes the default
        // branch and expects a Boolean.
        switch (this.$r8$classId) {
            case 19:
                CollectResult collectResult = (CollectResult) obj;
                Intrinsics.checkNotNullParameter(collectResult, "result");
                List list = (List) this.primary;
                Collection collection = (Collection) list;
                Set set = collectResult.collectedIds;
                // Sets a brief's collect flag to 1 if its id is in collectedIds and to 0
                // otherwise. With collectedIds {7} and briefs 7 and 8, the flags become 1 and 0.
                // Null or empty lists are skipped but still passed to the adapter.
                if (collection != null && !collection.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) it.next();
                        if (set.contains(paintingTaskBrief.getId())) {
                            paintingTaskBrief.setCollect(1);
                        } else {
                            paintingTaskBrief.setCollect(0);
                        }
                    }
                }
                // The second list gets the same treatment, against the same id set.
                List list2 = (List) this.secondary;
                Collection collection2 = (Collection) list2;
                if (collection2 != null && !collection2.isEmpty()) {
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        PaintingTaskBrief paintingTaskBrief2 = (PaintingTaskBrief) it2.next();
                        if (set.contains(paintingTaskBrief2.getId())) {
                            paintingTaskBrief2.setCollect(1);
                        } else {
                            paintingTaskBrief2.setCollect(0);
                        }
                    }
                }
                // The adapter is refreshed only if it exists, but mRvSearch must already be set.
                // Otherwise the lateinit check throws before loading is hidden.
                SearchActivity searchActivity = (SearchActivity) this.tertiary;
                SearchAdapter adapter = searchActivity.searchAdapter;
                if (adapter != null) {
                    adapter.update(list, list2);
                }
                View view = searchActivity.mRvSearch;
                if (view != null) {
                    view.post(new CallbackRunnable2(searchActivity, 0));
                    searchActivity.hideLoadingWhenReady(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mRvSearch");
                    throw null;
                }
            default:
                // The Boolean from the single becomes the action's flag. The other arguments come
                // from the slots set by the constructor with id 21.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String str = (String) this.primary;
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = (TaskFinishedWithRecommendListActivity) this.secondary;
                String str2 = (String) this.tertiary;
                PaintingTask paintingTask = (PaintingTask) this.quaternary;
                RecommendScreenAction finishTaskAction = new RecommendScreenAction(taskFinishedWithRecommendListActivity, str, str2, booleanValue, paintingTask);
                // The action is stored first. Until the task's category is known (ResultObserver
                // runs it then) it stays pending, and it is cleared only after it has run.
                taskFinishedWithRecommendListActivity.pendingScreenAction = finishTaskAction;
                if (taskFinishedWithRecommendListActivity.resultReady) {
                    finishTaskAction.invoke();
                    ((TaskFinishedWithRecommendListActivity) this.secondary).pendingScreenAction = null;
                    return;
                }
                return;
        }
    }

    public final boolean isDuplicateString(String str) {
        // Remembers the first distinct string in primary and the second in tertiary, and uses a
        // HashSet only from the third onward. Returns true when the string was seen before.
        String str2 = (String) this.primary;
        if (str2 == null) {
            this.primary = str;
            return false;
        } else if (str.equals(str2)) {
            return true;
        } else {
            String str3 = (String) this.tertiary;
            if (str3 == null) {
                this.tertiary = str;
                return false;
            } else if (str.equals(str3)) {
                return true;
            } else {
                // The set is created once and seeded with the two earlier strings. Calls "a", "a",
                // "b", "c", "b" return false, true, false, false, true.
                if (((HashSet) this.quaternary) == null) {
                    HashSet hashSet = new HashSet(16);
                    this.quaternary = hashSet;
                    hashSet.add((String) this.primary);
                    ((HashSet) this.quaternary).add((String) this.tertiary);
                }
                // HashSet.add returns false for an element already present, so its negation
                // signals a duplicate.
                return !((HashSet) this.quaternary).add(str);
            }
        }
    }

    public final void setBitmapForKey(String str, Bitmap bitmap) {
        // The asset is looked up by key under the shared lock. A key missing from the map causes a
        // NullPointerException.
        synchronized (LOCK) {
            ((LottieImageAsset) ((HashMap) this.quaternary).get(str)).setBitmap(bitmap);
        }
    }

    public final boolean hasNetworkStatePermission(Context context) {
        // The check runs once and is cached in tertiary. Later calls reuse the first answer even
        // if the permission changes. 0 is PackageManager.PERMISSION_GRANTED.
        if (((Boolean) this.tertiary) == null) {
            this.tertiary = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0);
        }
        // When the permission is missing, the log line is written on every call, but only if DEBUG
        // logging is enabled for the tag.
        if (!((Boolean) this.tertiary).booleanValue() && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.tertiary).booleanValue();
    }

    public final boolean hasWakeLockPermission(Context context) {
        // Same caching as the network check, but kept in secondary, so the two answers stay
        // independent.
        if (((Boolean) this.secondary) == null) {
            this.secondary = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0);
        }
        if (!((Boolean) this.secondary).booleanValue() && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.secondary).booleanValue();
    }

    @Override
    public final View getRoot() {
        // Every branch returns primary, only cast to the view type that binding uses. Any other id
        // is treated as a LinearLayout.
        switch (this.$r8$classId) {
            case 2:
                return (LinearLayout) this.primary;
            case 10:
                return (ConstraintLayout) this.primary;
            case 11:
                return (ConstraintLayout) this.primary;
            case 9:
                return (CardView) this.primary;
            default:
                return (LinearLayout) this.primary;
        }
    }

    @Override
    public final void saveState(Bundle bundle) {
        // Locking on tertiary keeps two saves from sharing or clearing each other's latch.
        synchronized (this.tertiary) {
            com.google.firebase.crashlytics.internal.Logger logger = com.google.firebase.crashlytics.internal.Logger.getLogger();
            logger.d("Logging event _ae to Firebase Analytics with params " + bundle);
            // The latch is created before forwarding the bundle, so an "_ae" callback that fires
            // during forwarding still counts it down.
            this.quaternary = new CountDownLatch(1);
            ((TypedCallback) this.primary).saveState(bundle);
            logger.d("Awaiting app exception callback from Analytics...");
            try {
                // Waits up to 500 units of the TimeUnit from the constructor; with milliseconds
                // that is half a second. A timeout is only logged and does not fail the save.
                if (((CountDownLatch) this.quaternary).await(500, (TimeUnit) this.secondary)) {
                    logger.d("App exception callback received from Analytics listener.");
                } else {
                    logger.w("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
                }
            } catch (InterruptedException unused) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }
            // Dropping the latch makes late "_ae" events no-ops in onEvent.
            this.quaternary = null;
        }
    }

    public RolloutsRegistry(Closeable closeable) {
        // Only secondary is set. The other slots stay null.
        this.$r8$classId = 12;
        this.secondary = (Closeable) closeable;
    }

    public RolloutsRegistry(int i) {
        this.$r8$classId = i;
        // Id 24 prepares the keystore key spec. Any other id gets null slots and an empty
        // ArrayDeque.
        switch (i) {
            case 24:
                this.primary = null;
                TypedCallback.logDebug("%s : create specs", "KeyGeneratorSpecCreator");
                // Purpose 3 combines encrypt (1) and decrypt (2). Turning off randomized
                // encryption lets encrypt pass its own IV through GCMParameterSpec, which the
                // keystore would otherwise reject. The key itself is created only in initWatchdog.
                this.quaternary = new KeyGenParameterSpec.Builder("dtx_ignite_service_storage", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setRandomizedEncryptionRequired(false).build();
                return;
            default:
                this.primary = null;
                this.secondary = null;
                this.tertiary = null;
                this.quaternary = new ArrayDeque();
                return;
        }
    }

    public RolloutsRegistry(int i, boolean z) {
        // All four slots stay null, for roles that fill them later or never use them.
        this.$r8$classId = i;
    }

    public RolloutsRegistry(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        // Unlike the six-argument constructor, the arguments land in slot order.
        this.$r8$classId = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.quaternary = obj4;
    }

    public RolloutsRegistry(Drawable.Callback callback, String str, BitmapProvider2 delegate, HashMap hashMap) {
        // Id 1 serves Lottie image loading. The folder name gets a trailing slash, so "images"
        // becomes "images/". A null, empty or already-terminated name is kept as is.
        this.$r8$classId = 1;
        this.primary = str;
        if (!TextUtils.isEmpty(str) && str.charAt(str.length() - 1) != '/') {
            this.primary = str.concat("/");
        }
        // Without a host View there is no Context. The map is empty and no delegate is kept, so
        // image lookups find nothing.
        if (!(callback instanceof View)) {
            com.airbnb.lottie.utils.Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.quaternary = new HashMap();
            this.secondary = null;
            return;
        }
        // The view's Context is kept for loading assets. The asset map passed in is used directly
        // and not copied.
        this.secondary = ((View) callback).getContext();
        this.quaternary = hashMap;
        this.tertiary = delegate;
    }

    public RolloutsRegistry(String str, FetchGroupSource groupSource) {
        // Id 14 caches FetchGroupInfo per group id for one namespace.
        this.$r8$classId = 14;
        Intrinsics.checkNotNullParameter(str, "namespace");
        this.primary = str;
        this.secondary = groupSource;
        // A dedicated monitor guards the cache map in every group method.
        this.tertiary = new Object();
        // Values are WeakReferences, so an info object stays only as long as something else holds
        // it.
        this.quaternary = new LinkedHashMap();
    }

    public RolloutsRegistry(ExecutorService executorService) {
        // Id 8 is a serial task queue on the given executor.
        this.$r8$classId = 8;
        // The tail starts already completed, so the first scheduled callable runs as soon as the
        // executor reaches it.
        this.secondary = Tasks.forResult(null);
        this.tertiary = new Object();
        this.quaternary = new ThreadLocal();
        this.primary = executorService;
        // Marks the worker thread as this worker's.
        executorService.execute(() -> ((ThreadLocal) this.quaternary).set(Boolean.TRUE));
    }

    public RolloutsRegistry(FirebaseApp app, FirebaseInstallationsApi installations, RemoteConfigFetcher fetcher, RemoteConfigClient client, Context context, ConfigSettings settings, ScheduledExecutorService scheduledExecutorService) {
        this.$r8$classId = 7;
        // The same set instance is handed to RealtimeConnection, so listeners added here later are
        // visible to it, in insertion order.
        LinkedHashSet listeners = new LinkedHashSet();
        this.primary = listeners;
        this.secondary = new RealtimeConnection(app, installations, fetcher, client, context, listeners, settings, scheduledExecutorService);
        this.tertiary = context;
        this.quaternary = scheduledExecutorService;
    }

    public RolloutsRegistry(CoroutineContext coroutineContext) {
        this.$r8$classId = 20;
        this.primary = coroutineContext;
        // Capacity 20. Once full, enqueueMessage drops new messages instead of blocking.
        this.tertiary = new LinkedBlockingDeque(20);
        // The connection receives this instance so it can act back on the queue.
        this.quaternary = new SessionConnection(this, 0);
    }

    public RolloutsRegistry(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, String str, String str2, PaintingTask paintingTask) {
        // Id 21 feeds the default branch of onSuccess, which reads these four slots.
        this.$r8$classId = 21;
        this.secondary = taskFinishedWithRecommendListActivity;
        this.primary = str;
        this.tertiary = str2;
        this.quaternary = paintingTask;
    }

    public RolloutsRegistry(TypedCallback callback, TimeUnit timeUnit) {
        // Id 5 pairs a forwarding callback with the unit that saveState waits in.
        this.$r8$classId = 5;
        // Monitor that serialises saveState calls.
        this.tertiary = new Object();
        this.primary = callback;
        this.secondary = timeUnit;
    }

    public final void initWatchdog() {
        try {
            switch (this.$r8$classId) {
                case 24:
                    TypedCallback.logDebug("%s : init", "EncryptionManager");
                    // The Android keystore needs load(null) before use. The key is generated only
                    // if the alias is missing, so existing ciphertext keeps working across
                    // launches.
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    if (!keyStore.containsAlias("dtx_ignite_service_storage")) {
                        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        keyGenerator.init((KeyGenParameterSpec) this.quaternary);
                        keyGenerator.generateKey();
                    }
                    Key key = keyStore.getKey("dtx_ignite_service_storage", null);
                    // If the entry is not a SecretKey, the slots stay unset, and encrypt and
                    // decrypt keep returning null.
                    if (key instanceof SecretKey) {
                        this.primary = (SecretKey) key;
                        this.secondary = Boolean.TRUE; // marks the key as loaded
                        // Set last. decrypt checks this slot, while encrypt checks secondary.
                        this.tertiary = new TaskRegistry();
                        return;
                    }
                    return;
                default:
                    TypedCallback.logDebug("%s : start", "OneDTPropertyWatchdog");
                    Context context = (Context) this.secondary;
                    // Needs both a Context and a receiver. The registered flag prevents a second
                    // registration when the method is called again.
                    if (context != null) {
                        PropertyChangeReceiver receiver = (PropertyChangeReceiver) this.primary;
                        if (receiver != null && !receiver.registered) {
                            IntentFilter intentFilter = new IntentFilter("com.dt.ignite.service.action.PROPERTY_CHANGED");
                            // From API 33 registration goes through ReceiverRegistrar; older
                            // versions call registerReceiver directly.
                            if (Build.VERSION.SDK_INT >= 33) {
                                ReceiverRegistrar.register(context, receiver, intentFilter);
                            } else {
                                context.registerReceiver(receiver, intentFilter);
                            }
                            ((PropertyChangeReceiver) this.primary).registered = true;
                            return;
                        }
                        return;
                    }
                    return;
            }
        } catch (Throwable throwable) {
            // Any checked exception from keystore setup or registration propagates unchanged, even
            // though it is not declared.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final String toString() {
        // Id 15 shows the held FeedbackHolder. All other ids use Object's default.
        switch (this.$r8$classId) {
            case 15:
                return ((FeedbackHolder) this.quaternary).toString();
            default:
                return super.toString();
        }
    }

    public Task scheduleCallable(Callable callable) {
        Task task;
        // The lock keeps two callers from chaining onto the same tail, which would let their
        // callables run in parallel.
        synchronized (this.tertiary) {
            // continueWith runs after the previous tail finishes, whether it succeeded or failed,
            // so one failing callable does not block the queue.
            task = ((Task) this.secondary).continueWith((ExecutorService) this.primary, new TypedCallback(callable, 23));
            KindDispatcher dispatcher = new KindDispatcher(11);
            // The tail becomes a follow-on of this task. If A is scheduled and then B, B starts
            // only after A and its follow-on complete.
            this.secondary = task.continueWith((ExecutorService) this.primary, dispatcher);
        }
        // The callable's own task is returned, so the caller sees its result or failure and not
        // the tail's.
        return task;
    }

    public Task scheduleCallableWithTask(Callable callable) {
        Task task;
        synchronized (this.tertiary) {
            // Here the callable produces a Task, and the next queued callable waits for that inner
            // task to finish.
            task = ((Task) this.secondary).continueWithTask((ExecutorService) this.primary, new TypedCallback(callable, 23));
            KindDispatcher dispatcher = new KindDispatcher(11);
            this.secondary = task.continueWith((ExecutorService) this.primary, dispatcher);
        }
        return task;
    }

    public final void purgeClearedReferences() {
        // Removes entries whose info has been garbage collected. Removal goes through the
        // iterator, so the map can shrink safely during the walk.
        synchronized (this.tertiary) {
            Iterator it = ((LinkedHashMap) this.quaternary).entrySet().iterator();
            while (it.hasNext()) {
                if (((WeakReference) ((Map.Entry) it.next()).getValue()).get() == null) {
                    it.remove();
                }
            }
        }
    }

    public final FetchGroupInfo getOrCreateFetchGroupInfo(int i, UpdateReason reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        FetchGroupInfo info;
        synchronized (this.tertiary) {
            // A missing key and a collected referent are both treated as absent.
            Reference weakReference = (WeakReference) ((LinkedHashMap) this.quaternary).get(Integer.valueOf(i));
            info = weakReference != null ? (FetchGroupInfo) weakReference.get() : null;
            if (info == null) {
                // A new info starts from the database's downloads for the group, with no
                // triggering download, and is cached weakly.
                info = new FetchGroupInfo(i, (String) this.primary);
                info.update(((FetchGroupSource) this.secondary).database.getByGroup(i), null, reason);
                ((LinkedHashMap) this.quaternary).put(Integer.valueOf(i), new WeakReference(info));
            }
        }
        return info;
    }

    public final void updateFetchGroup(int i, Download download, UpdateReason reason) {
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(reason, "reason");
        synchronized (this.tertiary) {
            // Creates the info if needed. The nested lock on the same monitor is reentrant.
            getOrCreateFetchGroupInfo(i, reason).update(((FetchGroupSource) this.secondary).getGroupDownloads(i, download), download, reason);
        }
    }

    public final void updateFetchGroupIfPresent(int i, Download download, UpdateReason reason) {
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(reason, "reason");
        synchronized (this.tertiary) {
            // Unlike updateFetchGroup, an absent or collected info is neither rebuilt nor updated.
            Reference weakReference = (WeakReference) ((LinkedHashMap) this.quaternary).get(Integer.valueOf(i));
            FetchGroupInfo info = weakReference != null ? (FetchGroupInfo) weakReference.get() : null;
            if (info != null) {
                info.update(((FetchGroupSource) this.secondary).getGroupDownloads(i, download), download, reason);
            }
        }
    }

    public final void enqueueMessage(Message message) {
        LinkedBlockingDeque linkedBlockingDeque = (LinkedBlockingDeque) this.tertiary;
        // offer does not block. With 20 messages already queued, the new one is logged and
        // dropped.
        if (linkedBlockingDeque.offer(message)) {
            Log.d("SessionLifecycleClient", "Queued message " + message.what + ". Queue size " + linkedBlockingDeque.size());
        } else {
            Log.d("SessionLifecycleClient", "Failed to enqueue message " + message.what + ". Dropping.");
        }
    }

    public final void sendQueuedMessages(int i) {
        // Drains every queued message in FIFO order and empties the queue.
        ArrayList arrayList = new ArrayList();
        ((LinkedBlockingDeque) this.tertiary).drainTo(arrayList);
        Message obtain = Message.obtain(null, i, 0, 0);
        Intrinsics.checkNotNullExpressionValue(obtain, "obtain(null, messageCode, 0, 0)");
        // The new message is appended after the drained ones. With 1 and 2 queued,
        // sendQueuedMessages(3) sends [1, 2, 3].
        arrayList.add(obtain);
        // Sending runs in a coroutine on the context from the constructor, so this method returns
        // without waiting for delivery.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope((CoroutineContext) this.primary), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MessageSendBlock(this, arrayList, null));
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The call site infers T as an unchecked type, so the compiler accepts it. The cast is
        // erased, so the original throwable is thrown unchanged, and the return type lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
