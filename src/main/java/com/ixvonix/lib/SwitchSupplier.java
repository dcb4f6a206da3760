/*
 * Returns a different object for each integer selector. Some cases build a fresh object on every
 * call (date formats, animations, a timer, maps, a download host), some read shared holders or
 * static fields, and case 10 lazily creates a single instance. Selectors 18 and 19 derive id lists
 * from the current task-list state and may return null. Any selector outside 0 to 28 yields
 * Boolean.TRUE.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.ConstellationInfo;
import com.norsalix.art.model.Event;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.view.CheckInRewardItemView;

import java.lang.ref.Reference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplier whose produced value is chosen by the selector passed to the constructor.
 */
public final class SwitchSupplier implements Function0 {
    public final int which;

    public SwitchSupplier(int which) {
        this.which = which;
    }

    @Override
    public final Object invoke() {
        int which = this.which;
        // These stay null unless a display list is found, which is how cases 18 and 19 return null
        // when no list data is present.
        ArrayList remoteIds = null;
        ArrayList allIds = null;
        switch (which) {
            case 0:
                return PaintingTaskRepository.observeBadgeInfo();
            case 1:
                return ((LiveDataHolder) AnalyticsHolder.mediationState.getValue()).liveData;
            case 2:
                return TaskRegistry.create();
            case 3:
                return AdUnitProvider.getAdUnits("ad_location_enter_list_activity");
            case 4:
                // Each call builds a new SimpleDateFormat with the default locale as it is at call
                // time, so no instance of this non-thread-safe class is shared. In an English
                // locale, h:mm a formats 15:05 as 3:05 PM.
                Locale locale = Locale.getDefault();
                return new SimpleDateFormat("h:mm a", locale);
            case 5:
                Locale monthLocale = Locale.getDefault();
                return new SimpleDateFormat("MMMM dd 'at' h:mm a", monthLocale);
            case 6:
                Locale yearLocale = Locale.getDefault();
                return new SimpleDateFormat("MMMM dd, yyyy 'at' h:mm a", yearLocale);
            case 7:
                int rotateState = CheckInRewardItemView.defaultState;
                // Pivot type 1 is RELATIVE_TO_SELF, so 0.5 places the pivot at the view's center,
                // and the view swings from -15 to 15 degrees.
                RotateAnimation rotateAnimation = new RotateAnimation(-15.0f, 15.0f, 1, 0.5f, 1, 0.5f);
                rotateAnimation.setDuration(800L);
                // Repeat count -1 is Animation.INFINITE and repeat mode 2 is REVERSE, so each 800
                // ms pass runs forward and back until cancelled. Cases 8 and 9 use the same
                // settings.
                rotateAnimation.setRepeatCount(-1);
                rotateAnimation.setRepeatMode(2);
                return rotateAnimation;
            case 8:
                int scaleState = CheckInRewardItemView.defaultState;
                // Scales from 100 to 120 percent on both axes about the view's center.
                ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, 1, 0.5f, 1, 0.5f);
                scaleAnimation.setDuration(800L);
                scaleAnimation.setRepeatCount(-1);
                scaleAnimation.setRepeatMode(2);
                return scaleAnimation;
            case 9:
                int alphaState = CheckInRewardItemView.defaultState;
                // Fades from fully transparent to fully opaque, then back.
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(800L);
                alphaAnimation.setRepeatCount(-1);
                alphaAnimation.setRepeatMode(2);
                return alphaAnimation;
            case 10:
                LiveDataHolder2 holder = LiveDataHolder2.instance;
                // The first call creates the holder, stores it in LiveDataHolder2.instance and
                // calls load(true) once. Later calls return that same LiveData without loading
                // again.
                if (holder != null) {
                    return holder.liveData;
                }
                LiveDataHolder2 newHolder = new LiveDataHolder2();
                LiveDataHolder2.instance = newHolder;
                newHolder.load(true);
                return newHolder.liveData;
            case 11:
                return ConstellationInfo.create();
            case 12:
                // A new Timer starts its own background thread, so each call creates a thread that
                // runs until that timer is cancelled.
                return new Timer();
            case 13:
                return new RequestClient(new AdapterConfig());
            case 14:
                // Cases 14 and 15 hand out the shared static objects themselves.
                return ConnectionSettings.primary;
            case 15:
                return ConnectionSettings.secondary;
            case 16:
                return new DiamondCountHolder();
            case 17:
                return ((DiamondCountHolder) UserStateHolder.lazyHolder.getValue()).diamondCount;
            case 18:
                Resource resource = (Resource) Analytics.getAllTaskList().state.getValue();
                if (resource != null) {
                    PaintingTaskBriefList paintingTaskBriefList = (PaintingTaskBriefList) resource.data;
                    if (paintingTaskBriefList != null) {
                        List<PaintingTaskBrief> displayList = paintingTaskBriefList.getDisplayList();
                        if (displayList != null) {
                            Iterable iterable = (Iterable) displayList;
                            // collectionSizeOrDefault gives the size for a Collection and 10
                            // otherwise, so the list is sized up front. Ids keep display order, so
                            // tasks [A, B] give [A.id, B.id].
                            ArrayList idList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            Iterator it = iterable.iterator();
                            while (it.hasNext()) {
                                idList.add(((PaintingTaskBrief) it.next()).getId());
                            }
                            allIds = idList;
                        }
                        // A null display list returns null, while an empty display list gives an
                        // empty list.
                        return allIds;
                    }
                }
                return allIds;
            case 19:
                // Works like case 18 but reads the remote task list state.
                Resource remoteResource = (Resource) Analytics.getRemoteTaskList().state.getValue();
                if (remoteResource != null) {
                    PaintingTaskBriefList remoteBriefList = (PaintingTaskBriefList) remoteResource.data;
                    if (remoteBriefList != null) {
                        List<PaintingTaskBrief> remoteDisplayList = remoteBriefList.getDisplayList();
                        if (remoteDisplayList != null) {
                            Iterable remoteIterable = (Iterable) remoteDisplayList;
                            ArrayList remoteIdList = new ArrayList(CollectionsKt.collectionSizeOrDefault(remoteIterable, 10));
                            Iterator remoteIterator = remoteIterable.iterator();
                            while (remoteIterator.hasNext()) {
                                remoteIdList.add(((PaintingTaskBrief) remoteIterator.next()).getId());
                            }
                            remoteIds = remoteIdList;
                        }
                        return remoteIds;
                    }
                }
                return remoteIds;
            case 20:
                return Event.create();
            case 21:
                return ((ThemeState) AnalyticsHolder.themeState.getValue()).value;
            case 22:
                return ((ListState) AnalyticsHolder.listState.getValue()).value;
            case 23:
                return ((ListState) AnalyticsHolder.otherListState.getValue()).value;
            case 24:
                return new ArrayList();
            case 25:
                Reference reference = ContextHolder.contextRef;
                // The context comes from ContextHolder.contextRef if that is set and not cleared,
                // then from ActivityProvider.currentContext(), then from
                // PaintingApplication.instance. checkNotNull throws if all three are null.
                Context context = reference != null ? (Context) reference.get() : null;
                if (context == null) {
                    context = ActivityProvider.currentContext();
                    if (context == null) {
                        context = PaintingApplication.instance;
                        Intrinsics.checkNotNull(context);
                    }
                }
                return ContextHolder.fromContext(context);
            case 26:
                Reference downloadReference = ContextHolder.contextRef;
                Context downloadContext = downloadReference != null ? (Context) downloadReference.get() : null;
                if (downloadContext == null) {
                    Context fallback = ActivityProvider.currentContext();
                    if (fallback == null) {
                        fallback = PaintingApplication.instance;
                        Intrinsics.checkNotNull(fallback);
                    }
                    downloadContext = fallback;
                }
                // Taking the application context keeps the download host from holding an activity
                // that the fallback chain may have returned.
                Context applicationContext = downloadContext.getApplicationContext();
                NetworkSettings networkSettings = DownloadDefaults.defaultLogger;
                BannerSettings bannerSettings = DownloadDefaults.defaultNetwork;
                ConfigKey configKey = DownloadDefaults.defaultNamespaceConfig;
                ImageSettings imageSettings = DownloadDefaults.defaultRequestStore;
                Intrinsics.checkNotNullExpressionValue(applicationContext, "appContext");
                // The temp folder sits under the app's files dir, so a files dir of /x/files gives
                // /x/files/_fetchData/temp.
                String path = applicationContext.getFilesDir().getAbsoluteFile() + "/_fetchData/temp";
                FileStore fileStore = new FileStore(applicationContext, path, 0);
                DownloadListener2 listener = DownloadDefaults.defaultSortOrder;
                // Replace the default tag with the download namespace
                if (configKey != null) {
                    if (Intrinsics.areEqual(configKey.tag, "fetch2")) {
                        configKey.tag = "preview_video_download";
                    }
                } else {
                    configKey.getClass();
                }
                Intrinsics.checkNotNullExpressionValue(applicationContext, "appContext");
                // A new DownloadHost is built on every call with the preview_video_download
                // namespace, the temp file store and the DownloadDefaults values read above.
                return new DownloadHost(new DownloadRequest2(applicationContext, "preview_video_download", 4, 200L, networkSettings, bannerSettings, configKey, true, true, imageSettings, false, true, fileStore, listener, 300000L, true, -1, true));
            case 27:
                return new ConcurrentHashMap();
            case 28:
                Context appContext = AppContextHolder.appContext;
                if (appContext != null) {
                    // Mode 0 is Context.MODE_PRIVATE. appContext must be set before this selector
                    // is used, or an UninitializedPropertyAccessException is thrown and the throw
                    // null after it is never reached.
                    return appContext.getSharedPreferences("local_firebase_activated", 0);
                }
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            default:
                // Every selector not listed, including negatives and values above 28, returns
                // Boolean.TRUE.
                return Boolean.TRUE;
        }
    }
}
