/*
 * Gathers many unrelated callbacks into one class: the int type picks the role an instance plays
 * where a method switches on it, and target holds the object that role delegates to, cast by each
 * method that uses it to the type it expects. Rx results reach onSuccess and onError and are
 * posted as SUCCESS or ERROR Resources to a live-data field of the target. Retrofit callbacks feed
 * a SingleEmitter, and view-parent calls go to an AdComponentFrameLayout. Crashlytics breadcrumbs
 * and crashes go through a stored receiver or handler. The two static instances hold targets that
 * the static logging and dispatch helpers read, and those helpers do nothing while the targets are
 * null.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import coil.memory.MemoryCache;

import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.facebook.ads.internal.api.AdComponentViewParentApi;
import com.fyber.inneractive.sdk.util.IAlog;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.settings.SettingsController;
import com.norsalix.art.activity.BadgeQuestActivity;
import com.norsalix.art.model.Badge;
import com.norsalix.art.model.BadgeList;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.request.CountryConfigResponse;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ImageTarget implements SingleObserver, AdComponentViewParentApi, MemoryCacheReader, MemoryCacheWriter,  BadgeQuestFinisher, TrimMemoryCallback, ObjectFactory, Callback, Continuation, StateSaver, ViewEventListener {
    public static volatile ImageTarget instance;
    /**
     * Type 1 instance; its target, once assigned, is the logger that logDebug and logWarning call,
     * and until then their messages are dropped.
     */
    public static final ImageTarget eventDispatcher = new ImageTarget(1);
    /**
     * Type 2 instance; dispatchEvent returns early while its target is null, so setting this
     * target is what turns dispatch on.
     */
    public static final ImageTarget wrapperDispatcher = new ImageTarget(2);
    // selects which of the merged callbacks this instance acts as
    public final int type;
    /**
     * Delegate for the current role; a method called on an instance whose target is of another
     * type throws ClassCastException at its cast.
     */
    public Object target;

    /**
     * Turns the exception into error details through ContextHolder.errorDetails with a null second
     * argument, then follows the same early-return rule as dispatchEvent.
     */
    public static void reportError(EventType eventType, Exception e) {
        dispatchEvent(eventType, ContextHolder.errorDetails(e, null));
    }

    public static void dispatchEvent(EventType eventType, Object... objArr) {
        // Logged before the null check, so the debug line appears even when nothing is dispatched.
        logDebug("%s : dispatching event", "IgniteEventDispatcher");
        // No target means the event is dropped silently, without the missing-mapping warning
        // below.
        if (((com.fyber.inneractive.sdk.ignite.events.wrappers.a) wrapperDispatcher.target) == null) {
            return;
        }
        // A null result means the event type has no entry in the map named by the log message
        // below.
        com.fyber.inneractive.sdk.network.t errorType = com.fyber.inneractive.sdk.network.t.a(eventType);
        if (errorType != null) {
            // The varargs are handed on in the order the caller gave them.
            new com.fyber.inneractive.sdk.network.w(errorType).a(objArr).a((String) null);
        } else {
            IAlog.f("%s : One DT Error: %s is missing in IAReportError map", "IgniteEventDispatcherWrapper", eventType);
        }
    }

    /**
     * Formats through the logger's d method with message as the format and args as its values;
     * with no logger set, the call is a no-op.
     */
    public static void logDebug(String message, Object... args) {
        com.fyber.inneractive.sdk.ignite.k logger = (com.fyber.inneractive.sdk.ignite.k) eventDispatcher.target;
        if (logger != null) {
            logger.d(message, args);
        }
    }

    /**
     * Same as logDebug but through the logger's w method, and equally a no-op with no logger set.
     */
    public static void logWarning(String message, Object... args) {
        com.fyber.inneractive.sdk.ignite.k logger = (com.fyber.inneractive.sdk.ignite.k) eventDispatcher.target;
        if (logger != null) {
            logger.w(message, args);
        }
    }

    /**
     * Nests the bundle under parameters beside the event name. For example, a bundle with item =
     * "x" and count = 3 and the name "share" give
     * {"name":"share","parameters":{"item":"x","count":3}}, with key order not fixed. A key whose
     * value is null is left out, because JSONObject.put removes the mapping for a null value. A
     * NaN or infinite number makes put throw JSONException.
     */
    public static String bundleToJson(Bundle bundle, String eventName) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        Iterator<String> it = bundle.keySet().iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            jSONObject2.put(str, bundle.get(str));
        }
        jSONObject.put("name", eventName);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    /**
     * Leaves target null until it is assigned; the two static instances are built this way.
     */
    public ImageTarget(int i) {
        this.type = i;
    }

    public ImageTarget(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Type 0 with a new empty HashSet as target, so a method that casts target to anything else
     * throws on this instance.
     */
    public ImageTarget() {
        this.type = 0;
        this.target = new HashSet<>();
    }

    @Override
    public void onSubscribe(Disposable subscriptionHandle) {
        switch (type) {
        }
    }

    /**
     * This and the other view-parent methods pass their arguments unchanged to the matching static
     * access method of the AdComponentFrameLayout held in target.
     */
    @Override
    public void onMeasure(int r2, int r3) {
        AdComponentFrameLayout.access$101((AdComponentFrameLayout) this.target, r2, r3);
    }

    /**
     * Replaces any earlier receiver; onEvent reads whatever was stored last.
     */
    public void registerAnalyticsReceiver(FirebaseBreadcrumbReceiver firebaseBreadcrumbReceiver) {
        target = firebaseBreadcrumbReceiver;
        // Level 3 is Log.DEBUG, so the confirmation appears only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void bringChildToFront(View view) {
        AdComponentFrameLayout.access$501((AdComponentFrameLayout) target, view);
    }

    @Override
    public BitmapWithExtras getFromCache(MemoryCache.Key key) {
        return null;
    }

    /**
     * Type 20 treats target as a Class and allocates it through Gson's UnsafeAllocator; any other
     * type treats target as a no-argument Constructor.
     */
    @Override
    public Object construct() {
        switch (type) {
            case 20:
                Class cls = (Class) this.target;
                try {
                    // No constructor runs, so fields keep their default zero, false or null
                    // values.
                    return com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance(cls);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            default:
                Constructor constructor = (Constructor) this.target;
                try {
                    // A null varargs array passes no arguments, which suits a no-argument
                    // constructor.
                    return constructor.newInstance(null);
                } catch (InstantiationException e2) {
                    throw new RuntimeException("Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor) + "' with no args", e2);
                } catch (InvocationTargetException e3) {
                    // Wraps the cause, so the reported exception is the one the constructor itself
                    // threw rather than the reflection wrapper.
                    throw new RuntimeException("Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor) + "' with no args", e3.getCause());
                } catch (IllegalAccessException e4) {
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e4);
                }
        }
    }

    /**
     * Passes the bitmap's byte count, computed by AppUtils3, to the store together with the key,
     * bitmap and extras.
     */
    @Override
    public void putBitmap(MemoryCache.Key key, Bitmap bitmap, Map extras) {
        ((BitmapStore) target).store(key, bitmap, extras, AppUtils3.getBitmapByteCount(bitmap));
    }

    /**
     * Type 11 reads the holder from a BadgeQuestOwner and any other type reads it from a
     * BadgeQuestHost. Both then finish the BadgeQuestActivity held by the presenter's imageTarget.
     */
    @Override
    public void finishBadgeQuest() {
        ImageTarget imagePresenter;
        switch (this.type) {
            case 11:
                BadgeQuestHolder holder = ((BadgeQuestOwner) target).holder;
                // A missing holder or a null imageTarget ends the call without finishing anything.
                if (holder == null || (imagePresenter = holder.presenter.imageTarget) == null) {
                    return;
                }
                ((BadgeQuestActivity) imagePresenter.target).finish();
                return;
            default:
                BadgeQuestHolder holder2 = ((BadgeQuestHost) target).holder;
                if (holder2 == null || (imagePresenter = holder2.presenter.imageTarget) == null) {
                    return;
                }
                ((BadgeQuestActivity) imagePresenter.target).finish();
                return;
        }
    }

    /**
     * Forwards the bundle to the logger as an event, with the fixed strings "clx" and "_ae" as the
     * first two arguments.
     */
    @Override
    public void saveState(Bundle bundle) {
        ((AnalyticsEventLogger) target).dispatchEvent("clx", "_ae", bundle);
    }

    /**
     * Logs the click, then scrolls the task list to the first task whose date equals
     * calendarDate.formatDate() and whose id is not blank, and closes the calendar dialog. For
     * example, with dates [d1, d2 with blank id, d2 with id "7"] and d2 chosen, the index is 2.
     * With no match, no list or no holder, nothing scrolls and the dialog stays open.
     */
    public void scrollToToday(CalendarDate calendarDate) {
        ErrorUtils.logEvent("button", "Date", "Daily_Calendar_GuideDialog_onClick");
        FeedbackHolder feedbackHolder = ((FeedbackHost) target).holder;
        if (feedbackHolder != null) {
            DailyTaskFragment dailyTaskFragment = (DailyTaskFragment) feedbackHolder.delegate;
            PagedListAdapter pagedListAdapter = dailyTaskFragment.taskAdapter;
            if (pagedListAdapter == null) {
                // The Kotlin helper always throws UninitializedPropertyAccessException, so the
                // next line is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                throw null;
            }
            // The snapshot being diffed when there is one, else the shown list.
            List pagedList = pagedListAdapter.getCurrentList();
            // -1 is the no-match marker, and it is kept when there is no list.
            int i = -1;
            if (pagedList != null) {
                Iterator it = pagedList.iterator();
                int i2 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        // Reaching the end without a match resets the running index to -1.
                        i2 = -1;
                        break;
                    }
                    Object next = it.next();
                    PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) next;
                    // A row with the right date but a blank id (empty or whitespace only) does not
                    // count, so the search goes on to a later row.
                    if (Intrinsics.areEqual(paintingTaskBrief.getDate(), calendarDate.formatDate()) && !StringsKt.isBlank(paintingTaskBrief.getId())) {
                        break;
                    }
                    i2++;
                }
                i = i2;
            }
            if (i != -1) {
                RecyclerView recyclerView = dailyTaskFragment.taskListView;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                    throw null;
                }
                recyclerView.smoothScrollToPosition(i);
                // The dialog is dismissed only after a match, and dismissAllowingStateLoss avoids
                // the IllegalStateException a plain dismiss throws after the state has been saved.
                BaseDialogFragment dialogFragmentBase = dailyTaskFragment.calendarDialog;
                if (dialogFragmentBase != null) {
                    dialogFragmentBase.dismissAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        AdComponentFrameLayout.access$201((AdComponentFrameLayout) target);
    }

    @Override
    public void onDetachedFromWindow() {
        AdComponentFrameLayout.access$301((AdComponentFrameLayout) target);
    }

    /**
     * Each role writes an ERROR Resource with null data and the throwable's message, which may
     * itself be null, to its target's live data. Type 3 writes to a DataLoader, 9 to a
     * StateSnapshot, 13 to a BadgeEntry, and any other type to a PagedTaskListLoader.
     */
    @Override
    public void onError(Throwable th) {
        int i = type;
        // A null throwable throws here, before anything is logged or posted.
        Intrinsics.checkNotNullParameter(th, "e");
        switch (i) {
            case 3:
                // The warning is logged only while DebugFlag.isDebug returns true.
                if (((Boolean) DebugFlag.isDebug.invoke()).booleanValue()) {
                    Log.w("l1", "filterDaily onError", th);
                }
                ((DataLoader) target).liveData.setValue(new Resource(ResourceStatus2.ERROR, null, th.getMessage()));
                return;
            case 9:
                if (((Boolean) DebugFlag.isDebug.invoke()).booleanValue()) {
                    Log.w("R8", "refreshBadgeList onError", th);
                }
                ((StateSnapshot) target).liveData.setValue(new Resource(ResourceStatus2.ERROR, null, th.getMessage()));
                return;
            case 13:
                if (((Boolean) DebugFlag.isDebug.invoke()).booleanValue()) {
                    Log.w("H9", "refreshBadge onError", th);
                }
                ((BadgeEntry) target).liveData.setValue(new Resource(ResourceStatus2.ERROR, null, th.getMessage()));
                return;
            default:
                if (((Boolean) DebugFlag.isDebug.invoke()).booleanValue()) {
                    Log.w("Jn", "filterTaskList onError", th);
                }
                ((PagedTaskListLoader) target).stateLiveData.setValue(new Resource(ResourceStatus2.ERROR, null, th.getMessage()));
                return;
        }
    }

    /**
     * Does nothing until registerAnalyticsReceiver has stored a receiver. The breadcrumb text is
     * "$A$:" followed by the JSON from bundleToJson.
     */
    public void onEvent(String str, Bundle bundle) {
        FirebaseBreadcrumbReceiver firebaseBreadcrumbReceiver = (FirebaseBreadcrumbReceiver) target;
        if (firebaseBreadcrumbReceiver != null) {
            try {
                String str2 = "$A$:" + bundleToJson(bundle, str);
                CrashlyticsSession crashlyticsSession = firebaseBreadcrumbReceiver.session;
                // The timestamp is relative to the session start; for example, a start of 1000 and
                // a current time of 4500 give 3500 ms.
                BreadcrumbEvent breadcrumbEvent = new BreadcrumbEvent(crashlyticsSession.logger, System.currentTimeMillis() - crashlyticsSession.startTime, str2);
                // Runs on the calling thread, because run is called directly.
                breadcrumbEvent.run();
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * Fails the SingleEmitter with the Retrofit throwable. When the throwable is null, a
     * RuntimeException is used instead, carrying a message such as "fetchCountryConfig postEvent
     * onFailure null".
     */
    @Override
    public void onFailure(Call call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        List list = CountryConfig.countries;
        String message = "fetchCountryConfig postEvent onFailure " + (th != null ? th.getMessage() : null);
        Intrinsics.checkNotNullParameter(message, "msg");
        // The debug line is written only while DebugFlag.isDebug returns true.
        if (((Boolean) DebugFlag.isDebug.invoke()).booleanValue()) {
            Log.d("km", message);
        }
        ((SingleEmitter) target).onError(th != null ? th : new RuntimeException(message));
    }

    /**
     * Reports success to the stored callback; no failure path goes through this method.
     */
    public void onInitializeSuccess() {
        ((InitializationCompleteCallback) target).onInitializationSucceeded();
    }

    /**
     * Retrofit's body() is null for a non-2xx response, so an HTTP error reaches onError as
     * "requestResult is null" rather than with its status code.
     */
    @Override
    public void onResponse(Call call, Response response) {
        CountryConfigResponse countryConfigResponse;
        if (response != null) {
            countryConfigResponse = (CountryConfigResponse) response.body();
        } else {
            countryConfigResponse = null;
        }
        SingleEmitter resultEmitter = (SingleEmitter) target;
        if (countryConfigResponse == null) {
            resultEmitter.onError(new RuntimeException("requestResult is null"));
        } else {
            resultEmitter.onSuccess(countryConfigResponse);
        }
    }

    /**
     * Mirrors onError with the same type-to-target mapping, but posts SUCCESS with the value and a
     * null message; a null value throws at the parameter check.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (type) {
            case 3:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "list");
                ((DataLoader) target).liveData.setValue(new Resource(ResourceStatus2.SUCCESS, list, null));
                return;
            case 9:
                BadgeList badgeList = (BadgeList) obj;
                Intrinsics.checkNotNullParameter(badgeList, "list");
                ((StateSnapshot) target).liveData.setValue(new Resource(ResourceStatus2.SUCCESS, badgeList, null));
                return;
            case 13:
                Badge badge = (Badge) obj;
                Intrinsics.checkNotNullParameter(badge, "badge");
                ((BadgeEntry) target).liveData.setValue(new Resource(ResourceStatus2.SUCCESS, badge, null));
                return;
            default:
                PagedList pagedList = (PagedList) obj;
                Intrinsics.checkNotNullParameter(pagedList, "list");
                ((PagedTaskListLoader) target).stateLiveData.setValue(new Resource(ResourceStatus2.SUCCESS, pagedList, null));
                return;
        }
    }

    @Override
    public void onVisibilityChanged(View view, int r3) {
        AdComponentFrameLayout.access$701((AdComponentFrameLayout) this.target, view, r3);
    }

    @Override
    public void trimMemory(int i) {
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        AdComponentFrameLayout.access$601((AdComponentFrameLayout) this.target, z);
    }

    /**
     * Synchronizes on the handler, so crashes from concurrent threads are handled one at a time.
     * It blocks until the task built by UncaughtExceptionTask finishes, and a timeout or other
     * failure is only logged and never rethrown.
     */
    public void handleUncaughtException(SettingsController fetchDependencies, Thread thread, Throwable th) {
        BreadcrumbHandler breadcrumbHandler = (BreadcrumbHandler) target;
        synchronized (breadcrumbHandler) {
            // For example, an IllegalStateException with the text boom on thread main gives:
            // Handling uncaught exception "java.lang.IllegalStateException: boom" from thread
            // main.
            String message = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // Captured before the task is built, so the recorded time is when handling started.
            long currentTimeMillis = System.currentTimeMillis();
            Task task = new UncaughtExceptionTask(breadcrumbHandler, currentTimeMillis, th, thread, fetchDependencies).call();
            try {
                // Waits even when called on the main thread.
                Utils.awaitEvenIfOnMainThread(task);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$001((AdComponentFrameLayout) target, layoutParams);
    }

    @Override
    public void setMeasuredDimension(int r2, int r3) {
        AdComponentFrameLayout.access$401((AdComponentFrameLayout) target, r2, r3);
    }

    /**
     * Ignores the finished task and returns the stored Callable's result; an exception from call
     * fails the continuation's resulting task.
     */
    @Override
    public Object then(Task task) throws Exception {
        return ((Callable) target).call();
    }

    private final void onPrimary(Disposable subscriptionHandle) {
    }

    private final void onSecondary(Disposable subscriptionHandle) {
    }

    private final void onTertiary(Disposable subscriptionHandle) {
    }

    private final void onQuaternary(Disposable subscriptionHandle) {
    }

    @Override
    public void addView(View view) {
        AdComponentFrameLayout.access$901((AdComponentFrameLayout) target, view);
    }

    @Override
    public void addView(View view, ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$1101((AdComponentFrameLayout) target, view, layoutParams);
    }

    @Override
    public void addView(View view, int r2) {
        AdComponentFrameLayout.access$1001((AdComponentFrameLayout) target, view, r2);
    }

    @Override
    public void addView(View view, int r2, int r3) {
        AdComponentFrameLayout.access$1201((AdComponentFrameLayout) target, view, r2, r3);
    }

    @Override
    public void addView(View view, int r2, ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$801((AdComponentFrameLayout) target, view, r2, layoutParams);
    }
}
