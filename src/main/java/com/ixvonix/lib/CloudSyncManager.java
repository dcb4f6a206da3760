/*
 * Static entry points that keep local game data in step with a signed-in remote account. Several
 * entry points first check AuthManager.isLoggedIn and report a Throwable to their listener when
 * signed out. The rest of the work goes to a callback passed to silentLogIn or
 * fetchSavedDataForType, to an Rx observable on the io scheduler, or to a coroutine on the IO
 * dispatcher. uploadSnapshot does the per-type upload: JSON, then gzip, then a cache file, then
 * one AuthApi call chosen by type, with a count in AuthManager.uploadingCounts raised around it.
 * Sync state and progress reach observers through two lazily created LiveData holders.
 */
package com.ixvonix.lib;

import io.reactivex.Scheduler;
import kotlin.LazyKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.model.EventReportResult;
import com.norsalix.art.model.SaveGameBaseData;
import com.norsalix.art.request.AuthApi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public final class CloudSyncManager {
    /**
     * Created on first getValue; setLastSyncState pushes each SyncStatus through this holder's
     * liveData.
     */
    public static final Lazy syncStateLiveData = LazyKt.lazy(new ServiceFactory(28));
    /**
     * Created on first getValue; setSyncProgress writes each progress value to this holder's
     * liveData.
     */
    public static final Lazy syncProgressLiveData = LazyKt.lazy(new ServiceFactory(29));
    /**
     * Per-type count raised by uploadDataToOnline while holding this map's lock; nothing in this
     * class lowers it.
     */
    public static final HashMap pendingUploadCounts = new HashMap();

    /**
     * Builds an observable from LoginTask that runs on the io scheduler and keeps only its
     * completion or error. That result is delivered, on the scheduler from Schedulers.scheduler(),
     * to a DispatchingHandler wrapping loginCallback. Both flags go to LoginTask unchanged.
     */
    public static final void loginAndFetch(Context context, LoginCallback loginCallback, boolean believeLocal, boolean mergeWhenLogIn) {
        Intrinsics.checkNotNullParameter(context, "context");
        FirebaseAuth.getInstance().b();
        io.reactivex.Observable observable = io.reactivex.Observable.create((io.reactivex.ObservableOnSubscribe) new LoginTask(context, believeLocal, mergeWhenLogIn)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Scheduler scheduler = Schedulers.scheduler();
        DispatchingHandler handler = new DispatchingHandler(loginCallback, 9);
        try {
            observable.ignoreElements().observeOn(scheduler).subscribe(handler);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw HashHelper.wrapException(e, e, "Actually not, but can't pass out an exception otherwise...", e);
        }
        // Reached only if subscribe returned normally, so a throwing subscribe never reports a
        // start.
        loginCallback.onStarted();
    }

    /**
     * Sends a change notice for each of the ten listed types, in list order; type_resource and
     * type_execute are not in the list.
     */
    public static final void notifyAllLocalTypes() {
        for (String str : CollectionsKt.listOf(new String[]{"type_device_info", "type_hint", "type_diamond", "type_ad_ticket", "type_unlock_task", "type_my_work", "type_settings", "type_achievement", "type_gift", "type_shared_preference"})) {
            notifyLocalDataChange(str);
        }
    }

    /**
     * Uploads one data snapshot of the given type and then runs callback after the labeled block,
     * whether the user was signed out, no request matched the type or the upload failed.
     * Everything runs on the calling thread, including the blocking network request.
     */
    public static final void uploadSnapshot(Context context, String str, SaveGameBaseData data, UploadListener listener, Function0 callback) {
        DebugFlags.log("Mf0", "uploadData, " + str + ", " + data);
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "type");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(bitmap, "coverImage");
        // Labeled block, so the null-call case can jump straight to the callback with break.
        writeSnapshot:
        {
            // Signed out: nothing is serialized or sent; only a debug warning is logged.
            if (!AuthManager.isLoggedIn(context)) {
                if (DebugFlags.debugEnabled.invoke().booleanValue()) {
                    Log.w("com.ixvonix.lib.DR", "writeSnapshot not login");
                }
            } else {
                DebugFlags.log("com.ixvonix.lib.DR", "writeSnapshot " + str + " " + data);
                boolean counted = false;
                try {
                    String json = LoganSquare.serialize(data);
                    Call<EventReportResult> call = null;
                    byte[] bytes;
                    // Closing the GZIP stream before toByteArray writes the gzip trailer; reading
                    // the bytes first would give an incomplete archive.
                    if (json != null && !json.isEmpty()) {
                        ByteArrayOutputStream byteArrayStream = new ByteArrayOutputStream();
                        OutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayStream);
                        gZIPOutputStream.write(json.getBytes(StandardCharsets.UTF_8));
                        gZIPOutputStream.close();
                        bytes = byteArrayStream.toByteArray();
                    } else {
                        bytes = null;
                    }
                    File createCacheFile = AppUtils.createCacheFile(context, "saved_".concat(str));
                    // The type name is appended to the cache file's absolute path, and the
                    // resulting file is the one written and uploaded.
                    File file = new File(createCacheFile.getAbsolutePath() + str);
                    FileOutputStream stream = new FileOutputStream(file);
                    try {
                        stream.write(bytes);
                        stream.flush();
                    } finally {
                        stream.close();
                    }
                    // The file-based types below send this part, named value and carrying the
                    // file's name.
                    RequestBody requestBody = RequestBody.Companion.create(MediaType.Companion.parse("multipart/form-data"), file);
                    MultipartBody.Part formData = MultipartBody.Part.Companion.createFormData("value", file.getName(), requestBody);
                    // Gift, my-work, resource, unlock-task and execute upload the gzip file; the
                    // other seven listed types post the JSON text after checkNotNull on json. Any
                    // other type leaves call null.
                    switch (str) {
                        case "type_settings": {
                            AuthApi authApi = ApiClients.instance.getAuthApi();
                            Intrinsics.checkNotNull(json);
                            call = authApi.postSetting("type_settings", json);
                            break;
                        }
                        case "type_shared_preference": {
                            AuthApi authApi = ApiClients.instance.getAuthApi();
                            Intrinsics.checkNotNull(json);
                            call = authApi.postSharedPreference("type_shared_preference", json);
                            break;
                        }
                        case "type_achievement": {
                            AuthApi authApi = ApiClients.instance.getAuthApi();
                            Intrinsics.checkNotNull(json);
                            call = authApi.postAchievement("type_achievement", json);
                            break;
                        }
                        case "type_ad_ticket": {
                            AuthApi authApi = ApiClients.instance.getAuthApi();
                            Intrinsics.checkNotNull(json);
                            call = authApi.postAdTicketCount("type_ad_ticket", json);
                            break;
                        }
                        case "type_device_info": {
                            AuthApi authApi = ApiClients.instance.getAuthApi();
                            Intrinsics.checkNotNull(json);
                            call = authApi.postDeviceInfo("type_device_info", json);
                            break;
                        }
                        case "type_gift":
                            call = ApiClients.instance.getAuthApi().postGift("type_gift", formData);
                            break;
                        case "type_hint": {
                            AuthApi authApi = ApiClients.instance.getAuthApi();
                            Intrinsics.checkNotNull(json);
                            call = authApi.postHints("type_hint", json);
                            break;
                        }
                        case "type_my_work":
                            call = ApiClients.instance.getAuthApi().putMyWorkDara("type_my_work", formData);
                            break;
                        case "type_diamond": {
                            AuthApi authApi = ApiClients.instance.getAuthApi();
                            Intrinsics.checkNotNull(json);
                            call = authApi.postDiamondCount("type_diamond", json);
                            break;
                        }
                        case "type_resource":
                            call = ApiClients.instance.getAuthApi().postResourceState("type_resource", formData);
                            break;
                        case "type_unlock_task":
                            call = ApiClients.instance.getAuthApi().postUnlockTaskInfo("type_unlock_task", formData);
                            break;
                        case "type_execute":
                            call = ApiClients.instance.getAuthApi().postExecuteStates("type_execute", formData);
                            break;
                        default:
                            break;
                    }
                    if (call == null) {
                        DebugFlags.logError("com.ixvonix.lib.DR", "writeSnapshot call is null. ".concat(str));
                        // Nothing was sent, so the in-flight counter is left untouched
                        break writeSnapshot;
                    }
                    // Raised under the map's own lock before the request starts, so the count
                    // covers the whole blocking call; counted records that the decrement below
                    // must run.
                    LinkedHashMap uploadingCounts = AuthManager.uploadingCounts;
                    synchronized (uploadingCounts) {
                        Integer num = (Integer) uploadingCounts.get(str);
                        uploadingCounts.put(str, Integer.valueOf((num != null ? num.intValue() : 0) + 1));
                    }
                    counted = true;
                    // Synchronous Retrofit call: it blocks this thread until a response arrives or
                    // an IOException is thrown, which the catch below handles.
                    Response response = call.execute();
                    // Failures are only logged: a non-2xx code, an empty body, or a body whose
                    // error code is not 0.
                    if (!response.isSuccessful()) {
                        DebugFlags.logError("com.ixvonix.lib.DR", "writeSnapshot failed response " + response.code() + " " + response.message());
                    } else {
                        EventReportResult result = (EventReportResult) response.body();
                        if (result == null) {
                            DebugFlags.logError("com.ixvonix.lib.DR", "writeSnapshot failed: requestResult is null " + response);
                        } else if (result.getErrorCode() != 0) {
                            DebugFlags.logError("com.ixvonix.lib.DR", "writeSnapshot failed: requestResult is " + result);
                        }
                    }
                } catch (Exception e) {
                    String msg = "writeSnapshot error " + e.getMessage();
                    if (DebugFlags.debugEnabled.invoke().booleanValue()) {
                        Log.e("com.ixvonix.lib.DR", msg);
                    }
                    // nextInt(0, 100) returns 0 to 99, so this test always holds and every caught
                    // exception is recorded.
                    if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                // This runs only when this upload raised the count. The result is floored at
                // zero.
                if (counted) {
                    LinkedHashMap uploadingCounts = AuthManager.uploadingCounts;
                    synchronized (uploadingCounts) {
                        Integer num = (Integer) uploadingCounts.get(str);
                        int intValue = (num != null ? num.intValue() : 0) - 1;
                        uploadingCounts.put(str, Integer.valueOf(intValue >= 0 ? intValue : 0));
                    }
                }
            }
        }
        callback.invoke();
    }

    /**
     * Raises the pending count for str. It then either reports Not log in yet to a FileStore
     * callback, or launches UploadDataCoroutine on the IO dispatcher and returns without waiting
     * for it.
     */
    public static final void uploadDataToOnline(Context context, String str) {
        HashMap hashMap = pendingUploadCounts;
        synchronized (hashMap) {
            Integer num = (Integer) hashMap.get(str);
            hashMap.put(str, Integer.valueOf((num != null ? num.intValue() : 0) + 1));
        }
        FileStore callback = new FileStore(str, context);
        String msg = "uploadDataToOnline ".concat(str);
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (DebugFlags.debugEnabled.invoke().booleanValue()) {
            Log.d("Mf0", msg);
        }
        // The pending count was already raised above, so a signed-out call still increases it.
        if (!AuthManager.isLoggedIn(context)) {
            callback.onError(new Throwable("Not log in yet"));
        } else {
            BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadDataCoroutine(context, str, callback, null));
        }
    }

    /**
     * When signed out, reports an error to callback at once; otherwise the check continues in a
     * DeviceInfoCallback after silentLogIn.
     */
    public static void checkDeviceInfo(Context context, ErrorCallback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (DebugFlags.debugEnabled.invoke().booleanValue()) {
            Log.d("Mf0", "checkDeviceInfo");
        }
        if (!AuthManager.isLoggedIn(context)) {
            callback.onError(new Throwable("Not log in yet"));
            return;
        }
        AuthManager.silentLogIn(context, new DeviceInfoCallback(context, callback));
    }

    /**
     * Returns the saved id if the preference key exists, reading a stored null back as an empty
     * string. Otherwise it saves a new random UUID string, so later calls return that same
     * 36-character value.
     */
    public static String getOrCreateDeviceId(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (MiscPrefs.contains2(context, "prefSavedGameDeviceId")) {
            String savedId = MiscPrefs.getString2(context, "prefSavedGameDeviceId");
            return savedId == null ? "" : savedId;
        }
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        MiscPrefs.putString(context, "prefSavedGameDeviceId", uuid);
        return uuid;
    }

    /**
     * Same Rx pattern as loginAndFetch, but one pair of BooleanRef objects goes to both the
     * TaskDispatcher producer and the RolloutsRegistry subscriber, so both work on the same two
     * flags. Unlike loginAndFetch, this method calls no onStarted.
     */
    public static void loginAndSyncAll(Context context, LoginCallback loginCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Ref.BooleanRef flagState = new Ref.BooleanRef();
        Ref.BooleanRef flagState2 = new Ref.BooleanRef();
        io.reactivex.Observable observable = io.reactivex.Observable.create((io.reactivex.ObservableOnSubscribe) new TaskDispatcher(context, flagState, flagState2, 16)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Scheduler scheduler = Schedulers.scheduler();
        RolloutsRegistry registry = new RolloutsRegistry(context, loginCallback, flagState, flagState2, 18);
        try {
            observable.ignoreElements().observeOn(scheduler).subscribe(registry);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e2) {
            throw HashHelper.wrapException(e2, e2, "Actually not, but can't pass out an exception otherwise...", e2);
        }
    }

    /**
     * Refreshes the in-memory state tied to a type after its local data changes. Achievement
     * reloads the lazy loader, gift forces all task lists and hint and diamond reread their counts
     * from global preferences. Unlock_task reloads every module with true before refreshing lists;
     * my_work, resource and execute refresh lists. Settings, shared preference, device info and
     * unknown types trigger no refresh.
     */
    public static void notifyLocalDataChange(String str) {
        String msg = "notifyLocalDataChange " + str;
        if (DebugFlags.debugEnabled.invoke().booleanValue()) {
            Log.d("Mf0", msg);
        }
        String expected;
        // The hash code only narrows the choice; each case confirms with equals, because different
        // strings can share a hash.
        switch (str.hashCode()) {
            case -1773805688:
                expected = "type_settings";
                break;
            case -612957392:
                expected = "type_shared_preference";
                break;
            case -593594966:
                if (!str.equals("type_achievement")) {
                    return;
                }
                DataLoaderHolder.lazyLoader.getValue().load();
                return;
            case 410545010:
                expected = "type_device_info";
                break;
            case 518981397: {
                if (!str.equals("type_gift")) {
                    return;
                }
                Analytics.refreshAllTaskListsForced();
                return;
            }
            case 519011436: {
                if (!str.equals("type_hint")) {
                    return;
                }
                HintCounter value = (HintCounter) PremiumUnlocker.hintCounterLazy.getValue();
                value.getClass();
                Integer hintCount = MiscPrefs.globalPrefs().getInt("prefRewardHintCount", 0);
                // postValue may be called from any thread; the diamond case below uses setValue,
                // which needs the main thread.
                value.liveData.postValue(hintCount);
                return;
            }
            case 574388671: {
                if (!str.equals("type_my_work")) {
                    return;
                }
                Analytics.refreshAllLists();
                return;
            }
            case 720272719: {
                if (!str.equals("type_diamond")) {
                    return;
                }
                DiamondCountHolder value = (DiamondCountHolder) UserStateHolder.lazyDiamondCount.getValue();
                value.getClass();
                int diamondCount = MiscPrefs.globalPrefs().getInt("prefDiamondCount", 0);
                value.diamondCount.setValue(diamondCount);
                return;
            }
            case 745465715: {
                if (!str.equals("type_resource")) {
                    return;
                }
                Analytics.refreshAllLists();
                return;
            }
            case 1092214811: {
                if (!str.equals("type_unlock_task")) {
                    return;
                }
                for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.modules.entrySet()) {
                    ((ModuleEntry) entry.getValue()).reload(true);
                }
                Analytics.refreshAllLists();
                return;
            }
            case 2040615792: {
                if (!str.equals("type_execute")) {
                    return;
                }
                Analytics.refreshAllLists();
                return;
            }
            default:
                return;
        }
        str.equals(expected);
    }

    /**
     * Stores the state and a display time in preferences, writing each only when it differs, then
     * publishes both as a SyncStatus. SYNCED stamps the current time as yyyy-MM-dd HH:mm in the
     * default locale. Any other state reuses the saved time string, or an empty one if none
     * exists.
     */
    public static void setLastSyncState(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        String msg = "setLastSyncState ".concat(str);
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (DebugFlags.debugEnabled.invoke().booleanValue()) {
            Log.d("Mf0", msg);
        }
        SyncStateHolder syncStateHolder = (SyncStateHolder) syncStateLiveData.getValue();
        syncStateHolder.getClass();
        try {
            String format;
            if (str.equals("SYNCED")) {
                format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Long.valueOf(System.currentTimeMillis()));
            } else {
                String savedTime = MiscPrefs.getString2(context, "prefLastSyncTimeString");
                if (savedTime == null) {
                    savedTime = "";
                }
                format = savedTime;
            }
            if (!Intrinsics.areEqual(MiscPrefs.getString2(context, "prefLastSyncState"), str)) {
                MiscPrefs.putString(context, "prefLastSyncState", str);
            }
            if (!Intrinsics.areEqual(MiscPrefs.getString2(context, "prefLastSyncTimeString"), format)) {
                Intrinsics.checkNotNull(format);
                MiscPrefs.putString(context, "prefLastSyncTimeString", format);
            }
            MutableLiveData liveData = syncStateHolder.liveData;
            Intrinsics.checkNotNull(format);
            // setValue throws when called off the main thread; the catch then only logs, after the
            // preferences are already written.
            liveData.setValue(new SyncStatus(str, format));
        } catch (Exception e) {
            String message = e.getMessage();
            if (message != null && DebugFlags.debugEnabled.invoke().booleanValue()) {
                Log.d("RO", message);
            }
        }
    }

    /**
     * The log-out (loginAndFetch) completed: no one is signed in here any more, so the local sync
     * state goes back to NONE, which My Works shows as signed out.
     */
    public static void onLogOutComplete() {
        setLastSyncState(ContextHolder.getAppContext(), "NONE");
    }

    /**
     * Logs and publishes a progress value; syncAllData and uploadAllDataToOnline reset it to 0
     * before their silent log-in.
     */
    public static void setSyncProgress(int i) {
        String msg = "setSyncProgress " + i;
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (DebugFlags.debugEnabled.invoke().booleanValue()) {
            Log.d("Mf0", msg);
        }
        MutableLiveData progress = ((ProgressHolder) syncProgressLiveData.getValue()).liveData;
        try {
            progress.setValue(Integer.valueOf(i));
        } catch (Exception e) {
            // setValue fails off the main thread, fall back to posting
            progress.postValue(Integer.valueOf(i));
        }
    }

    /**
     * When signed out, reports an error to listener; otherwise fetches the saved data for type and
     * passes it to an AdLoadTask that carries both flags.
     */
    public static void syncByType(Context context, SuccessListener listener, String type, boolean believeLocal, boolean mergeWhenLogIn) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "type");
        if (!AuthManager.isLoggedIn(context)) {
            listener.onError(new Throwable("Not log in yet"));
            return;
        }
        String msg = "sync " + type + " believeLocal=" + believeLocal + " mergeWhenLogIn=" + mergeWhenLogIn;
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (DebugFlags.debugEnabled.invoke().booleanValue()) {
            Log.d("Mf0", msg);
        }
        AuthManager.fetchSavedDataForType(context, type, new AdLoadTask(context, listener, type, believeLocal, mergeWhenLogIn));
    }

    /**
     * Progress is reset to 0 only after the sign-in check, so a signed-out call leaves the
     * previous value showing.
     */
    public static void syncAllData(Context context, SuccessListener listener, boolean believeLocal) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (DebugFlags.debugEnabled.invoke().booleanValue()) {
            Log.d("Mf0", "syncAllData");
        }
        if (!AuthManager.isLoggedIn(context)) {
            listener.onError(new Throwable("Not log in yet"));
            return;
        }
        setSyncProgress(0);
        AuthManager.silentLogIn(context, new AudioBecomingNoisyManager(context, listener, believeLocal));
    }

    /**
     * Same order as syncAllData: sign-in check, progress reset to 0, then silentLogIn with a
     * MultiActionHandler for the activity.
     */
    public static void uploadAllDataToOnline(FragmentActivity activity, SuccessListener listener) {
        if (DebugFlags.debugEnabled.invoke().booleanValue()) {
            Log.d("Mf0", "uploadAllDataToOnline");
        }
        if (!AuthManager.isLoggedIn(activity)) {
            listener.onError(new Throwable("Not log in yet"));
            return;
        }
        setSyncProgress(0);
        AuthManager.silentLogIn(activity, new MultiActionHandler(3, activity, listener));
    }

    /**
     * Runs the device check with a FileStore callback built from context and str.
     */
    public static void checkDeviceInfoAsync(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        checkDeviceInfo(context, new FileStore(context, str, 1));
    }

    /**
     * A screen's device check failed: the account is in use on another device (a logged-out user
     * gets a toast instead).
     */
    public static void handleLoginFailure(AppCompatActivity activity, String str) {
        new MultiActionHandler(4, activity, str).showLogInOnDifferentDevice();
    }

    /**
     * Runs the device check with the activity serving both as its context and as the
     * MultiActionHandler's target.
     */
    public static void checkDeviceInfoForActivity(AppCompatActivity activity, String str) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        checkDeviceInfo(activity, new MultiActionHandler(4, activity, str));
    }
}
