/*
 * A single class stands in for many callback roles: RxJava observers, a Retrofit callback, a Play
 * Services task listener and the app's login, sign-in and error callbacks. The integer kind picks
 * the behaviour, and the two untyped slots first and second hold whatever that behaviour needs.
 * Network replies are unwrapped from ResultData and either published as a Resource in LiveData or
 * handed to a background Single that is observed on the main thread by another handler. A kind 15
 * instance works as a decoder pool: a fair Semaphore counts idle decoders and a ConcurrentHashMap
 * flags each decoder as busy or idle.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzac;
import com.google.android.gms.internal.firebase_auth_api.zzacl;
import com.google.android.gms.internal.firebase_auth_api.zzafn;
import com.google.android.gms.internal.firebase_auth_api.zzah;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaException;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.SearchResult;
import com.norsalix.art.model.ServerData;
import com.norsalix.art.model.SimilarResource;
import com.norsalix.art.model.ThemeInfo;
import com.norsalix.art.request.ResultData;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MultiActionHandler implements Observer, LoginStateListener, SignInCallback, ErrorCallback,
    SingleObserver, CompletableObserver, Callback,
    OnCompleteListener {
    /**
     * With the single-int constructor, 0 falls into the default branch, which creates the two
     * LiveData slots and starts loadServerData at once.
     */
    public static final int DEFAULT_KIND = 0;
    // Selects which of the merged behaviours this instance performs.
    public final int kind;
    /**
     * The cast type depends on kind: an activity for the login paths, a Semaphore for kind 15, a
     * RecommendHelper for kinds 6 and 7, a view model for kind 14 and the theme path. A mismatch
     * only fails, with ClassCastException, when the callback runs.
     */
    public Object first;
    /**
     * Holds, for example, the decoder-to-busy map for kind 15, the search keyword for kind 7, the
     * main-thread observer for kinds 9 and 14, or a SuccessListener for kind 2.
     */
    public Object second;

    /**
     * Stores both objects without checks, so the caller must pass the types that the chosen kind
     * casts them to.
     */
    public MultiActionHandler(int kindIn, Object objIn, Object objIn2) {
        this.kind = kindIn;
        this.first = objIn;
        this.second = objIn2;
    }

    // Marks the given decoder as idle again and returns its permit to the pool.
    public static void releaseDecoder(MultiActionHandler handler, BitmapRegionDecoder decoder) {
        // Locks the same monitor that acquireDecoder uses, so the flag scan and flip cannot
        // interleave with a concurrent acquire.
        synchronized (handler) {
            Iterator iterator =
                    ((ConcurrentHashMap) handler.second).entrySet().iterator();
            Map.Entry match = null;
            // Matches by identity (==), not equals, so only the exact instance handed out by
            // acquireDecoder is found.
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (decoder == entry.getKey()) {
                    match = entry;
                    break;
                }
            }
            // An unknown decoder, or one already idle, returns without releasing a permit, which
            // keeps the permit count from exceeding the number of idle decoders.
            if (match == null || !(Boolean) match.getValue()) {
                return;
            }
            // The permit is released after the lock is left, and only when a busy decoder really
            // came back; calling this twice for one decoder releases one permit.
            match.setValue(Boolean.FALSE);
        }
        ((Semaphore) handler.first).release();
    }

    private void ignoreSubscription(Disposable handle) {
    }

    private void skipSubscription(Disposable handle) {
    }

    private void dropSubscription(Disposable handle) {
    }

    private void releaseSubscription(Disposable handle) {
    }

    /**
     * The Disposable is not kept, so nothing in this class can cancel the subscription.
     */
    @Override
    public void onSubscribe(Disposable handle) {
    }

    /**
     * Kind 4, a screen's device check (as onHideProgress and onRetry): the save is not this
     * device's, so the "logged in on another device" dialog shows.
     */
    @Override
    public void onShowProgress() {
        // The failure path depends only on the activity and the string.
        CloudSyncManager.handleLoginFailure(
                (AppCompatActivity) this.first, (String) this.second
        );
    }

    /** A screen's device check passed: nothing to show. */
    @Override
    public void onSuccess() {
    }

    /**
     * Login failure reaches the SuccessListener in second as a Throwable with a fixed message,
     * through the same error route kind 2 uses.
     */
    @Override
    public void onLoginFailed() {
        // The Throwable carries only this message, with no cause attached.
        Throwable error = new Throwable("Log in failed");
        ((SuccessListener) this.second).onError(error);
    }

    /**
     * The casts need first to be an AppCompatActivity and second a String, or they throw.
     */
    @Override
    public void onRetry() {
        CloudSyncManager.handleLoginFailure(
                (AppCompatActivity) this.first, (String) this.second
        );
    }

    /**
     * Receives one rendered section at a time from a stream.
     */
    @Override
    public void onNext(Object obj) {
        SectionResult sectionResult = (SectionResult) obj;
        PaintingRenderer renderer = (PaintingRenderer) this.second;
        Bitmap bitmap = renderer.cachedBitmap;
        PaintingSection section = sectionResult.section;
        // Without a cached bitmap the section is neither drawn nor executed, but the callback
        // below still reports success for it.
        if (bitmap != null) {
            Canvas canvas = renderer.canvas;
            if (canvas != null) {
                sectionResult.draw(canvas);
            }
            // The paint's shader is cleared after drawing so the paint stops referencing it; this
            // happens even when the canvas was null.
            Paint paint = sectionResult.paint;
            if (paint != null) {
                paint.setShader(null);
            }
            // The section is executed on the renderer's task only after it has been drawn.
            renderer.task.executeSection(section);
        }
        // first may be null; when present it is cast to PaintingResultCallback, so the object must
        // implement that interface too.
        SharedMarkerAlt sharedMarker = (SharedMarkerAlt) this.first;
        if (sharedMarker != null) {
            ((PaintingResultCallback) sharedMarker).onResult(true, section);
        }
    }

    @Override
    public void onHideProgress() {
        CloudSyncManager.handleLoginFailure(
                (AppCompatActivity) this.first, (String) this.second
        );
    }

    @Override
    public void showLogInOnDifferentDevice() {
        AppCompatActivity activity = (AppCompatActivity) this.first;
        // If a dialog is already up, or the user is no longer logged in, a toast with the same
        // text appears instead, so two dialogs never stack.
        if (LogInOnDifferentDeviceDialog.isShowing
                || !AuthManager.isLoggedIn(activity)) {
            PreferenceStore.makeToast(
                    activity,
                    R.string.log_in_on_different_device,
                    1
            ).show();
            return;
        }
        LogInOnDifferentDeviceDialog dialog = new LogInOnDifferentDeviceDialog();
        // Not cancelable, so the dialog can only be closed through its own actions, which reach
        // ActivityActionHandler.
        dialog.setCancelable(false);
        dialog.callback = new ActivityActionHandler(activity);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // The tag names the fragment within the activity's fragment manager.
        dialog.show(
                supportFragmentManager,
                "log_in_on_different_device"
        );
    }

    /**
     * Forwards the tapped keyword, then reports an analytics event chosen by the holder's item
     * type.
     */
    public void onSearchItemClick(String str) {
        SearchItemHolder holder = (SearchItemHolder) this.first;
        KeywordClickListener listener = holder.listener;
        // The listener is optional; analytics are still reported when it is null.
        if (listener != null)
            listener.onKeywordClick(str);
        // Type 1 reports a history click and type 3 a recommended-topic click; any other type
        // reports nothing.
        int i = holder.itemType;
        if (i == 1) {
            Analytics.reportSimpleEvent("Search_History_onClick");
        } else if (i == 3) {
            Bundle bundle = new Bundle();
            // The topic is looked up in the list held in second by the holder's position, so that
            // position must be a valid index into that list.
            bundle.putString(
                    "topic",
                    (String) ((ArrayList) this.second).get(holder.getPosition())
            );
            Analytics.reportBundleEvent(
                    bundle, "Search_Recommend_onClick"
            );
        }
    }

    @Override
    public void onLogIn() {
        startLoginFlow();
    }

    @Override
    public void startLoginFlow() {
        // Sync progress is set to 20 before the coroutine starts, so observers see the change
        // before any login work runs.
        CloudSyncManager.setSyncProgress(20);
        // The coroutine runs on the IO dispatcher in a fresh scope that no lifecycle owns;
        // LoginFlowBlock receives the activity and listener.
        BuildersKt.launch(
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new LoginFlowBlock(
                        (FragmentActivity) this.first,
                        (SuccessListener) this.second,
                        null
                ));
    }

    // Blocks for a permit, then hands out the first idle decoder and marks it busy.
    public BitmapRegionDecoder acquireDecoder() {
        ((Semaphore) this.first).acquireUninterruptibly();
        // The permit is taken before the lock. Blocking on the semaphore while holding the monitor
        // would deadlock, because releaseDecoder needs the same monitor before it can return a
        // permit.
        synchronized (this) {
            Iterator iterator =
                    ((ConcurrentHashMap) this.second).entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                Object obj2 = entry.getValue();
                // Takes the first idle entry in map iteration order, which ConcurrentHashMap
                // leaves unspecified, so any idle decoder may be chosen.
                if (!(Boolean) obj2) {
                    entry.setValue(Boolean.TRUE);
                    return (BitmapRegionDecoder) entry.getKey();
                }
            }
            // Reached only if a permit was available while every decoder in the map was flagged
            // busy.
            return null;
        }
    }

    @Override
    public void onComplete(Task task) {
        // Only kind 26 acts here; every other kind ignores the finished task.
        switch (kind) {
        case 26:
            TaskTracker tracker = (TaskTracker) first;
            TaskCompletionSource source = (TaskCompletionSource) this.second;
            // Under the tracker's lock, the completed source is removed from its pending set, so
            // the set keeps only sources that have not finished.
            synchronized (tracker.lock) {
                tracker.pendingSources.remove(source);
            }
            return;
        default:
            return;
        }
    }

    @Override
    public void onError(Throwable th) {
        // Kind 2 passes the error on, kind 6 falls back to unprocessed data and kind 17 reports a
        // painting failure; other kinds do nothing.
        switch (this.kind) {
        case 2:
            ((SuccessListener) this.second).onError(th);
            return;
        // Kind 6 watches the background processing of a search result. On error it logs when the
        // debug flag is on and still publishes SUCCESS with the unprocessed result from second, so
        // the screen gets the raw data instead of an error.
        case 6:
            if ((Boolean) DebugFlag.enabled.invoke()) {
                Log.w("eh0", "onError", th);
            }
            ((RecommendHelper) this.first).resultLiveData.setValue(new Resource(ResourceStatus2.SUCCESS, (SearchResult) this.second, null));
            return;
        case 17:
            SharedMarkerAlt marker = (SharedMarkerAlt) this.first;
            // A painting failure is reported as false with a null section, and only if a callback
            // was supplied.
            if (marker != null) {
                ((PaintingResultCallback) marker).onResult(false, null);
                return;
            }
            return;
        default:
            return;
        }
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // Kinds 7, 9 and 14 are handled explicitly; any other kind is treated as a theme request.
        switch (this.kind) {
        case 7:
            if ((Boolean) DebugFlag.enabled.invoke()) {
                Log.w("eh0", "search.onFailure", th);
            }
            RecommendHelper helper = (RecommendHelper) this.first;
            MutableLiveData resultLiveData = (MutableLiveData) helper.resultLiveData;
            // A null throwable gives a null message instead of throwing on this path.
            String message = th != null ? th.getMessage() : null;
            Object obj = this.second;
            // The error Resource still carries a SearchResult built from the keyword in second, so
            // the observer knows which query failed.
            resultLiveData.setValue(
                new Resource(
                    ResourceStatus2.ERROR,
                    new SearchResult(
                        (String) obj, null, null, null, 14, null
                    ),
                    message
                )
            );
            return;
        // A server-data failure is only logged; no LiveData is updated here.
        case 9:
            if ((Boolean) DebugFlag.enabled.invoke()) {
                Log.w("Qe0", "refreshServerData.onFailure", th);
            }
            return;
        case 14:
            if ((Boolean) DebugFlag.enabled.invoke()) {
                Log.w("Jk0", "refreshSimilarList.onFailure", th);
            }
            ((SimilarResourceViewModel) this.first).resultLiveData
                    .setValue(
                new Resource(
                    ResourceStatus2.ERROR, null, th.getMessage()
                )
            );
            return;
        // Every kind not listed above lands here and writes an ERROR into the theme view model's
        // LiveData.
        default:
            if ((Boolean) DebugFlag.enabled.invoke()) {
                Log.w("Cs0", "refreshTheme.onFailure", th);
            }
            ((ThemeViewModel) this.first).themeLiveData
                    .setValue(
                new Resource(
                    ResourceStatus2.ERROR, null, th.getMessage()
                )
            );
            return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        int i = this.kind;
        if (i == 7) {
            // Only this kind tolerates a null response; the other kinds dereference response directly.
            ResultData requestResult = response != null ? (ResultData) response.body() : null;
            RecommendHelper helper = (RecommendHelper) this.first;
            MutableLiveData resultLiveData = (MutableLiveData) helper.resultLiveData;
            // A missing body is published as ERROR, still tagged with the keyword.
            if (requestResult == null) {
                if ((Boolean) DebugFlag.enabled.invoke())
                    Log.d("eh0", "Null request response");
                resultLiveData.setValue(
                    new Resource(
                        ResourceStatus2.ERROR, new SearchResult((String) this.second, null, null, null, 14, null), "Null request response"));
                return;
            }
            SearchResult searchResult = (SearchResult) requestResult.data;
            String msg =
                    "SearchResource.data: " + searchResult;

            if ((Boolean) DebugFlag.enabled.invoke()) {
                Log.d("eh0", msg);
            }
            // The keyword is attached, then a kind 14 MultiTaskHandler processes the result on an
            // IO thread, and a new kind 6 handler receives the outcome on the main thread and
            // publishes it.
            if (searchResult != null) {
                    searchResult.setKeywords((String) this.second);
                    Single observable =
                        new CallableSource(new MultiTaskHandler(14, helper, searchResult), 0)
                            .subscribeOn(Schedulers.io());
                    Scheduler scheduler3 = AndroidSchedulers.mainThread();
                    MultiActionHandler actionHandler = new MultiActionHandler(6, helper, searchResult);
                // A NullPointerException is rethrown as is, and any other Throwable from
                // subscribing is wrapped into one, in the way RxJava's own subscribe reports such
                // failures.
                try {
                    observable.observeOn(scheduler3).subscribe(actionHandler);

                } catch (NullPointerException nullPointer) {
                    throw nullPointer;

                } catch (Throwable th2) {
                    throw ErrorUtils.wrapAsNullPointer(
                            th2, "subscribeActual failed", th2);

                }
            } else {
                    // A body whose data is null is published as ERROR with a fixed message.
                    resultLiveData.setValue(new Resource(ResourceStatus2.ERROR, new SearchResult((String) this.second, null, null, null, 14, null), "No data available"));
            }
        } else if (i == 9) {
            ResultData result = (ResultData) response.body();
            // A null body returns silently, so nothing here replaces the LOADING value that
            // loadServerData posted.
            if (result == null) {
                if ((Boolean) DebugFlag.enabled.invoke())
                    Log.d("Qe0", "Null request response");
                return;
            }
            ServerData serverDataC = (ServerData) result.data;
            Log.d(
                "Qe0",
                serverDataC.toString()
            );
            // first is the handler that called loadServerData. A kind 15 MultiTaskHandler
            // processes the data off the main thread, and the kind 19 DispatchingHandler receives
            // it on the main thread.
            MultiActionHandler self = (MultiActionHandler) this.first;
            Single observable =
                new CallableSource(new MultiTaskHandler(15, self, serverDataC), 0)
                    .subscribeOn(Schedulers.io());
            Scheduler scheduler2 = AndroidSchedulers.mainThread();
            DispatchingHandler handler3 = (DispatchingHandler) this.second;
            try {
                    observable.observeOn(scheduler2).subscribe(handler3);

            } catch (NullPointerException e) {
                throw e;

            } catch (Throwable th2) {
                throw ErrorUtils.wrapAsNullPointer(
                        th2, "subscribeActual failed", th2);

            }
        } else if (i == 14) {
            ResultData result = (ResultData) response.body();

            // A null body is only logged; the view model's LiveData keeps whatever value it held
            // before.
            if (result == null) {
                if ((Boolean) DebugFlag.enabled.invoke())
                    Log.d("Jk0", "Null request response");
            } else {
                String msg =
                        "requestResult.data=" + result.data;

                if ((Boolean) DebugFlag.enabled.invoke())
                    Log.d("Jk0", msg);

                SimilarResource similarInfo = (SimilarResource) result.data;
                // Data that is null becomes an ERROR Resource and stops here, before any
                // background work starts.
                if (similarInfo == null) {
                    ((SimilarResourceViewModel) this.first).resultLiveData
                            .setValue(new Resource(ResourceStatus2.ERROR, null, "No data available"));
                    return;
                }

                    Log.d("Jk0", similarInfo.toString());

                SimilarResourceViewModel viewModel = (SimilarResourceViewModel) this.first;
                // The argument order here is data first, then view model, the reverse of the kind
                // 15 call above.
                Single observable = new CallableSource(new MultiTaskHandler(17, similarInfo, viewModel), 0).subscribeOn(Schedulers.io());
                Scheduler scheduler = AndroidSchedulers.mainThread();
                DispatchingHandler handler = (DispatchingHandler) this.second;
                try {
                    observable.observeOn(scheduler).subscribe(handler);

                } catch (NullPointerException e) {
                    throw e;

                } catch (Throwable th) {
                    throw ErrorUtils.wrapAsNullPointer(th, "subscribeActual failed", th);

                }
            }
        } else {
            // The theme path mirrors kind 14: a null body is only logged, null data becomes ERROR,
            // and valid data is loaded off the main thread.
            ResultData themeInfoIResultData = (ResultData) response.body();
            if (themeInfoIResultData == null) {
                if ((Boolean) DebugFlag.enabled.invoke()) {
                    Log.d("Cs0", "Null request response");
                }
                return;
            }
            String msg =
                    "requestResult.data=" + themeInfoIResultData.data;

            if ((Boolean) DebugFlag.enabled.invoke()) {
                Log.d("Cs0", msg);
            }
            ThemeInfo themeInfo = (ThemeInfo) themeInfoIResultData.data;
            if (themeInfo == null) {
                ((ThemeViewModel) this.first).themeLiveData
                        .setValue(new Resource(ResourceStatus2.ERROR, null, "No data available"));
                return;
            }
            Log.d(
                "Cs0",
                themeInfo.toString()
            );
            // ThemeLoadTask runs on an IO thread, and the MultiCallback in second receives its
            // result on the main thread.
            Single observable =
                new CallableSource(new ThemeLoadTask(themeInfo, 2), 0)
                    .subscribeOn(Schedulers.io());
            Scheduler scheduler = AndroidSchedulers.mainThread();
            MultiCallback multiCallback = (MultiCallback) this.second;
            try {
                observable.observeOn(scheduler).subscribe(multiCallback);

            } catch (NullPointerException e) {
                throw e;

            } catch (Throwable th) {
                throw ErrorUtils.wrapAsNullPointer(th, "subscribeActual failed", th);

            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Kind 6 publishes the processed search result; every other kind expects a String array of
        // at least two elements.
        switch (this.kind) {
        case 6:
            SearchResult searchResult = (SearchResult) obj;
            ((RecommendHelper) this.first).resultLiveData.setValue(new Resource(ResourceStatus2.SUCCESS, searchResult, null));
            return;
        default:
            String[] strArr = (String[]) obj;
            // The comparison is null-safe, and any first element other than "1" ends the call
            // without effect.
            if (Intrinsics.areEqual(strArr[0], "1")) {
                // The second element is the key passed to RecommendViewModelFactory. The view
                // model is scoped to the activity's store, and its inner LiveData is observed for
                // the activity's lifecycle through TaskObserver.
                String str = strArr[1];
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = (TaskFinishedWithRecommendListActivity) this.first;
                Application application = taskFinishedWithRecommendListActivity.getApplication();
                ((MutableLiveData) ((RecommendViewModel) new ViewModelProvider(taskFinishedWithRecommendListActivity.getViewModelStore(), new RecommendViewModelFactory(application, str, 1)).get(RecommendViewModel.class)).recommendData.getValue()).observe(taskFinishedWithRecommendListActivity, new TaskObserver(str, taskFinishedWithRecommendListActivity, (String) this.second));
                return;
            }
            return;
        }
    }

    /**
     * Builds one rollout assignment for each entry of the snapshot's rollout metadata, taking the
     * parameter value from the active configs.
     */
    public RolloutsState parseRollouts(ConfigSnapshot snapshot) throws RemoteConfigException {
        JSONArray rolloutsStateFromMetaDataToJSONArray = (JSONArray) snapshot.rolloutMetadata;
        long j = snapshot.templateVersion;
        HashSet hashSet = new HashSet();
        try {
            int index = 0;
            // Each entry needs rolloutId, affectedParameterKeys and variantId; if any is missing,
            // the JSONException becomes a RemoteConfigException and all entries already parsed are
            // dropped.
            while (index < rolloutsStateFromMetaDataToJSONArray.length()) {
                JSONObject jSONObjectGetJSONObject = rolloutsStateFromMetaDataToJSONArray.getJSONObject(index);
                String string = jSONObjectGetJSONObject.getString("rolloutId");
                JSONArray jSONArray = jSONObjectGetJSONObject.getJSONArray("affectedParameterKeys");
                if (jSONArray.length() > 1) {
                    Log.w("FirebaseRemoteConfig", String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", string, jSONArray));
                }
                // Only the first affected key is used, and an empty key array gives the key "".
                String strOptString = jSONArray.optString(0, "");
                // The value comes from the first client's active config; a missing key throws
                // JSONException, which is caught so the second client is tried.
                ConfigSnapshot activeConfig = (ConfigSnapshot) ((RemoteConfigClient) this.first).peekConfig();
                String str = null;
                if (activeConfig != null) {
                    try {
                        str = ((JSONObject) activeConfig.configValues).getString(strOptString);
                    } catch (JSONException e) {
                        str = null;
                    }
                }
                // Falls back to the second config source, then to an empty value.
                if (str == null) {
                    String string2 = null;
                    ConfigSnapshot fallbackConfig = (ConfigSnapshot) ((RemoteConfigClient) this.second).peekConfig();
                    if (fallbackConfig != null) {
                        try {
                            string2 = ((JSONObject) fallbackConfig.configValues).getString(strOptString);
                        } catch (JSONException e) {
                        }
                    }
                    // For example, key k absent in the first config but set to v in the second
                    // gives v; absent in both, it gives "".
                    str = string2 != null ? string2 : "";
                }
                String string5 = str;
                RolloutAssignment.Builder builder = RolloutAssignment.builder();
                builder.setRolloutId(string);
                String string6 = jSONObjectGetJSONObject.getString("variantId");
                builder.setVariantId(string6);
                builder.setParameterKey(strOptString);
                builder.setParameterValue(string5);
                // Every assignment shares the snapshot's template version.
                builder.setTemplateVersion(j);
                // The HashSet drops duplicates, so equal assignments appear once in the state.
                hashSet.add(builder.build());
                index++;

            }

        } catch (JSONException e) {
            throw new RemoteConfigException(
                "Exception parsing rollouts metadata to create RolloutsState.", e);
        }
        return RolloutsState.create(hashSet);
    }

    public void loadServerData()
    {
        // Kind 19 wraps this handler and later receives the processed server data on the main
        // thread.
        DispatchingHandler handler = new DispatchingHandler(this, 19);
        // postValue lets this run off the main thread; observers see LOADING once the main thread
        // delivers it.
        Resource pair = new Resource(ResourceStatus2.LOADING, null, null);
        Object obj = this.first;
        ((MutableLiveData) obj).postValue(pair);
        // Retrofit runs the call asynchronously; a kind 9 handler with this as first and the
        // dispatch handler as second handles the reply.
        ApiClients.instance.getCommonApi().getServerData().enqueue(
            new MultiActionHandler(9, this, handler)
        );
    }

    /**
     * Leaves first and second null, so only kinds that touch neither slot should use this
     * constructor.
     */
    public MultiActionHandler(int kindIn, boolean booleanIn) {
        this.kind = kindIn;
    }

    public MultiActionHandler(Context context) {
        this.kind = 23;
        // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to the app.
        this.first =
                context.getSharedPreferences("odt_storage", 0);
        this.second = new TaskHandler3(24);
    }

    public MultiActionHandler(int kind) {
        this.kind = kind;
        switch (kind) {
        case 13:
            this.first = new HashMap();
            this.second = null;
            return;
        // The fair semaphore starts with no permits, so acquireDecoder blocks until permits are
        // released, and waiting threads are served in arrival order.
        case 15:
            this.first = new Semaphore(0, true);
            this.second = new ConcurrentHashMap();
            return;
        // Pairs a concurrent map with a reference queue for the kind 21 role.
        case 21:
            this.first = new ConcurrentHashMap();
            this.second = new ReferenceQueue();
            return;
        default:
            this.first = new MutableLiveData();
            this.second = new MutableLiveData(Boolean.TRUE);
            // loadServerData must come after the assignment above, because it posts LOADING into
            // first as a MutableLiveData.
            loadServerData();
            return;
        }
    }

    public void onComplete()
    {
        // Kind 2 reports a local data change for the key in first, then success to the listener;
        // other kinds report painting success with no section.
        int i = this.kind;
        if (i == 2)
        {
            CloudSyncManager.notifyLocalDataChange((String) this.first);
            ((SuccessListener) this.second).onSuccess();
        }
        else
        {
            SharedMarkerAlt sharedMarker = (SharedMarkerAlt) this.first;
            if (sharedMarker != null)
            {
                ((PaintingResultCallback) sharedMarker).onResult(true, null);
            }
        }
    }

    /**
     * Logs the call, returns quietly on a null intent, checks the intent for an ad click, then
     * starts the activity.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent starts nothing and throws nothing.
        if (intent == null) return;

        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    /**
     * Same pattern for custom tabs: log, return on a null URI, check for an ad click, then launch.
     */
    public static void safedk_CustomTabsIntent_launchUrl_46a735ad316dd66561bc1347435a4f91(CustomTabsIntent customTabsIntent, Context context, Uri uri) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V");
        if(uri == null) return;
        BrandSafetyUtils.detectAdClick(uri, "com.airbnb.lottie");
        customTabsIntent.launchUrl(context, uri);
    }

}
