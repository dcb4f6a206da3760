/*
 * Shows the details of one painting task, chosen by the "extra_id" argument, as a full-screen
 * dialog with a preview, a set of action buttons and an optional grid of recommended tasks.
 * onCreate checks the id, preloads ads and builds the view models and observers. onCreateView
 * picks a layout from the task type and the recommend-list flag, and onViewCreated binds views,
 * listeners and theme resources. Share, download, video, restart and delete actions run background
 * work through RxJava or coroutines and report back on the main thread. Permission requests use
 * codes 1001 to 1004, and onRequestPermissionsResult re-enters the matching action. Later
 * lifecycle callbacks pause, resume and release the ads, the timer, the renderer, the
 * subscriptions and the cached bitmap, and reset shared list caches that hold this task.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.EventItemKt;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.HintControlInterface;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;
import com.norsalix.art.view.WallpaperRecommendListGridLayoutManager;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds the task, the preview animation state and the view references, and shares them across
 * lifecycle callbacks, click listeners and background callbacks. Most view fields are null until
 * onViewCreated binds them. When a required one is still null, the methods throw
 * UninitializedPropertyAccessException.
 */
public final class TaskDetailDialog extends BaseDialogFragment implements HintControlInterface {
    public static final int NO_VALUE = 0;
    public List items;
    public RecyclerView recyclerView;
    public RecommendAdapter adapter;

    /**
     * These three wallpaper and recommend-list views come from nullable lookups in onViewCreated,
     * so they stay null in layouts that lack them. Every use checks for null first.
     */
    public View scrollHelper;
    public View wholeScreenMask;
    public ConstraintLayout recommendListHeader;

    /**
     * Stays null until a task is delivered. getWindowName then returns "empty", and the download,
     * video and share handlers skip their action but still log the click.
     */
    public PaintingTask task;
    /** The dialog shown over this one while a video is prepared (the remove-watermark offer). */
    public BaseDialogFragment extraController;
    /**
     * Index into the task's executed section list. playSectionAnimation does nothing past creating
     * the renderer and timer when this index is at or beyond the list size.
     */
    public int currentSection;
    /** Keeps the activity the dialog's video controller was last used from (DispatchingClickListener). */
    public final ActivityHelper activityHelper = new ActivityHelper();
    /**
     * Set true when a video export starts in downloadVideo. onDestroy clears it.
     */
    public boolean downloading;
    /**
     * True while the section preview plays. Each place that clears it (stopPreview,
     * dismissAllowingStateLoss, onDestroy) also calls postUiUpdate so the UI reflects the change.
     */
    public boolean animating;
    /**
     * When true and the cache file exists, downloadVideo shares that file instead of exporting
     * again. onPause deletes the cache file only while this is false.
     */
    public boolean videoCached;
    /**
     * Created in playSectionAnimation. stopPreview and onDestroy cancel it, purge it and set it
     * back to null.
     */
    public Timer timer;
    public boolean previewReady;
    /**
     * Switches three paths: onShareClicked shares the animated GIF instead of exporting,
     * onDownloadClicked uses continueWithPermission, and loadPreviewAnimation only shows the
     * Lottie view.
     */
    public boolean isFromShare;
    public boolean hasBeenShown;
    /**
     * The four view models are created in onCreate. recommendViewModel is created only when
     * PaintingApplication.recommendListEnabled is set, so it stays null otherwise.
     */
    public WatermarkTaskViewModel detailViewModel;
    public AdTicketViewModel themeViewModel;
    public BillingViewModel billingViewModel;
    public TaskListViewModel recommendViewModel;
    public Object detailState;

    /**
     * Soft reference to the finished image set by loadFinishImage. stopPreview puts it back into
     * the preview, and onDestroy recycles it. If the collector has cleared it, the preview is set
     * to a null bitmap.
     */
    public SoftReference cachedBitmap;

    public AppCompatImageView closeButton;

    public AppCompatImageView previewImage;
    public AppCompatImageView waterMark;
    public AppCompatImageView tagLabel;
    public AppCompatImageView videoController;
    public LottieAnimationView previewLottie;

    /**
     * Shown by the share, download and export paths and hidden by hideProgress. setProgressVisible
     * and hideProgress throw when it is still null.
     */
    public LoadingView progressView;
    /**
     * Shown while a video export runs. onPause hides it and resets it to 0.
     */
    public ProgressBar downloadProgressBar;

    /**
     * Both are disposed in onDestroy when non-null.
     */
    public AtomicReference downloadSubscription;
    public AtomicReference shareSubscription;

    public ConstraintLayout shareContainer;
    public AppCompatImageView shareIcon;
    public AppCompatTextView shareText;

    /**
     * Renderer built by createPreviewAnimator for the section preview. stopPreview and onDestroy
     * release it and set it to null so it is never released twice.
     */
    public PaintingTaskRenderer sectionPlayer;

    public AppCompatTextView continueText;
    /**
     * When false, initDownloadPermissionCheck and continueWithPermission run their save action at
     * once, and showAdThenAction never shows the rewarded ad.
     */
    public boolean adsEnabled = true;

    public AppCompatImageView downloadVideoIcon;
    public AppCompatTextView downloadVideoText;

    public AppCompatImageView restartIcon;
    public AppCompatTextView restartText;

    public AppCompatImageView downloadIcon;
    public AppCompatTextView downloadText;

    public AppCompatImageView deleteIcon;
    public AppCompatTextView deleteText;

    public AppCompatImageView wallpaperIcon;
    public AppCompatTextView wallpaperText;

    public BucketChecker taskModel;

    public String lastMessage = "";

    /**
     * Action run after the rewarded-ad step or directly. After each invoke it is replaced by a
     * fresh LazyInitializer(13), so a queued action runs at most once through this field.
     */
    public Function0 pendingCallback;

    public final LinkedHashSet pendingTaskIds = new LinkedHashSet<>();

    /**
     * The five ad spaces are fetched once in the constructor and paused, resumed and destroyed
     * together. Only interstitialAd and rewardedAd are loaded in onCreate, and only rewardedAd is
     * shown, in showAdThenAction.
     */
    public final AdSpace interstitialAd;

    public final AdSpace rewardedAd;

    public final AdSpace nativeAd;

    public final AdSpace bannerAd;

    public final AdSpace splashAd;

    /**
     * Built on first use from TaskDetailHelper(this, 0). openPaintingTask attaches it to the
     * launch intent when it reports enabled.
     */
    public final Lazy intentHelper;

    /**
     * Becomes the recommend adapter's listener in onViewCreated.
     */
    public final RecommendItemListener recommendItemListener;

    /**
     * -1 means the value has not been read from the task brief yet. getTaskType and
     * createPreviewAnimator fill these on first use and reuse them after that.
     */
    public int cachedTaskType;

    public int cachedType;

    public int cachedBlindFlag;

    public TaskDetailDialog() {
        new ArrayList<>();
        // Three ad spaces come from lazy registry values and two from registry getters. All five
        // are final, so a dialog instance keeps the same ad objects for its whole life.
        interstitialAd = (AdSpace) AdSpaceRegistry.myWorkContinueSpace.getValue();
        rewardedAd = (AdSpace) AdSpaceRegistry.downloadSpace.getValue();
        nativeAd = (AdSpace) AdSpaceRegistry.removeWatermarkSpace.getValue();
        bannerAd = AdSpaceRegistry.getUnlockRewardSpace();
        splashAd = AdSpaceRegistry.getUnlockInterstitialSpace();
        intentHelper = LazyKt.lazy(new TaskDetailHelper(this, 0));
        recommendItemListener = new RecommendItemListener(this);
        // Starts the three caches at -1 so the first lookup reads the task brief.
        cachedTaskType = -1;
        cachedType = -1;
        cachedBlindFlag = -1;
        adsEnabled = true;
        // Starts with a placeholder so showAdThenAction always has something to invoke, even when
        // no save action was queued.
        pendingCallback = new LazyInitializer(13);
    }

    /**
     * Builds the preview renderer for the given task and width, with the blind flag read once from
     * the task brief. For example, a brief with blind 1 gives isBlind true. A blind value of 0 or
     * 2, or no brief at all, gives false.
     */
    public final PaintingTaskRenderer createPreviewAnimator(PaintingTask task, int i) {
        int i2 = cachedBlindFlag;
        boolean blind = false;
        if (i2 == -1) {
            BaseBundle arguments = getArguments();
            String str;
            // A missing argument or a missing id becomes "", and the brief lookup then runs with
            // that empty key.
            if (arguments == null || (str = arguments.getString("extra_id")) == null) {
                str = "";
            }
            Analytics helper = AnalyticsHolder.appHelper;
            PaintingTaskBrief brief = Analytics.findTaskBrief(str);
            if (brief != null) {
                i2 = brief.getBlind();
            } else {
                i2 = 0;
            }
            // Cached, so a brief that arrives later does not change the flag for this dialog.
            cachedBlindFlag = i2;
        }
        boolean isBlind = i2 == 1 ? true : blind;
        return new PaintingTaskRenderer(task, i, isBlind);
    }

    /**
     * Static entry point that starts FinishVideoPreviewLoader for a finished task. The activity
     * must be non-null and alive, the debug flag must be off, and the task must be non-null;
     * otherwise nothing happens.
     */
    public static final void saveFinishedImage(TaskDetailDialog taskDetailDialog, PaintingTask paintingTask) {
        FragmentActivity activity = taskDetailDialog.getActivity();
        if (activity != null && !DebugConfig.debugEnabled && ContextUtils.isActivityAlive(activity) && paintingTask != null) {
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // The coroutine runs in a new main-dispatcher scope that is not tied to the fragment
            // lifecycle, so it can outlive the dialog.
            BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FinishVideoPreviewLoader(paintingTask, taskDetailDialog, activity, null));
        }
    }

    /**
     * Shows or hides the loading view (VISIBLE 0 or GONE 8). Calling it before onViewCreated has
     * bound progressView throws.
     */
    public final void setProgressVisible(boolean visible) {
        View progress = this.progressView;
        if (progress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressView");
            throw null;
        }
        progress.setVisibility(visible ? 0 : 8);
    }

    /**
     * Hides the loading view with GONE (8), so it takes no layout space. It throws if the view is
     * not bound yet.
     */
    public final void hideProgress() {
        View progress = this.progressView;
        if (progress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressView");
            throw null;
        }
        progress.setVisibility(8);
    }

    /**
     * super runs first. After that the shared cached video is deleted and the animating flag is
     * cleared; once the view exists, the progress view is hidden and that is posted to the UI.
     */
    @Override
    public final void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        deleteCachedVideo();
        animating = false;
        if (progressView != null) {
            hideProgress();
            postUiUpdate();
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        try {
            View decorView = requireActivity().getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
            decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
        } catch (Exception unused) {
            // ignored
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, R.style.TransparentTheme);
        BaseBundle arguments = getArguments();
        String string = arguments != null ? arguments.getString("extra_id") : null;
        // Catches both a null id and "". The same check is repeated in onViewCreated, because the
        // view steps can still run after this dismissal.
        if (string == null || TextUtils.isEmpty(string)) {
            dismissAllowingStateLoss();
            return;
        }
        FragmentActivity activity = getActivity();
        // Without an activity nothing below runs, so the view models and taskModel stay null.
        // onDestroyView's null check covers that case.
        if (activity == null) {
            return;
        }
        ListenerRegistry.instance.getClass();
        // Ads are preloaded only while RegistryState.atomicState is set. showAdThenAction checks
        // the same flag before it shows the rewarded ad.
        if (RegistryState.atomicState) {
            FragmentActivity activity2 = getActivity();
            if (activity2 != null) {
                this.interstitialAd.load(activity2, null);
                this.rewardedAd.load(activity2, null);
            }
        }
        Analytics helper = AnalyticsHolder.appHelper;
        Analytics.findTaskBrief(string);
        // Both billing LiveData fields are observed with this fragment as owner, so their
        // callbacks stop when the fragment is destroyed.
        BillingViewModel billingViewModel = this.billingViewModel = (BillingViewModel) new ViewModelProvider(this).get(BillingViewModel.class);
        billingViewModel.premiumFlag.observe(this, new ObserverWrapper(19, new ObserverCallback(this, 0)));
        BillingViewModel billingViewModel2 = this.billingViewModel;
        if (billingViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
            throw null;
        }
        billingViewModel2.adFreeFlag.observe(this, new ObserverWrapper(19, new ObserverCallback(this, 1)));

        Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        // The watermark view model is keyed to this task id through its factory.
        WatermarkTaskViewModelFactory watermarkTaskViewModelFactory = new WatermarkTaskViewModelFactory(application, string);
        this.detailViewModel = (WatermarkTaskViewModel) new ViewModelProvider(this, watermarkTaskViewModelFactory).get(WatermarkTaskViewModel.class);
        // The detail coroutine runs on the io dispatcher in a scope of its own, not the fragment's
        // lifecycleScope.
        CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LaunchBriefCoroutine(activity, null, this, string));

        Application application2 = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application2, "getApplication(...)");
        ViewModelFactory factory = new ViewModelFactory(application2);
        ThemeViewModel themeViewModel = (ThemeViewModel) new ViewModelProvider(this, factory).get(ThemeViewModel.class);

        Application application3 = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application3, "getApplication(...)");
        ApplicationViewModelFactory2 applicationViewModelFactory2 = new ApplicationViewModelFactory2(application3);
        // The AdTicketViewModel is stored in the field named themeViewModel.
        this.themeViewModel = (AdTicketViewModel) new ViewModelProvider(this, applicationViewModelFactory2).get(AdTicketViewModel.class);

        // The unlock view model's task LiveData is observed for the fragment's lifetime.
        LiveData taskLiveData = ((UnlockTaskViewModel) new ViewModelProvider(this).get(UnlockTaskViewModel.class)).getTaskLiveData();
        taskLiveData.observe(this, new ObserverWrapper(19, new ObserverCallback(this, 2)));

        Application application4 = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application4, "getApplication(...)");
        // taskModel is set here so that onDestroyView can release it. Its task state
        // (the cached task, or its load when the cache has none) gives the dialog its task.
        BucketCheckerFactory bucketCheckerFactory = new BucketCheckerFactory(application4, string);
        (this.taskModel = (BucketChecker) new ViewModelProvider(this, bucketCheckerFactory).get(BucketChecker.class)).taskState
                .observe(this, new ModelObserver(activity, this));

        PaintingTaskBrief brief = Analytics.findTaskBrief(string);
        // True only when a brief exists and its status is Done. With no brief the recommend-list
        // event reports "continue".
        boolean z = (brief != null ? brief.getExecuteStatus() : null) == ExecuteStatus.Done;

        // The recommend view model and its analytics event exist only when the recommend list is
        // enabled. The same flag picks the layout in onCreateView.
        if (PaintingApplication.recommendListEnabled) {
            Application application5 = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application5, "getApplication(...)");
            TaskListViewModelFactory taskListViewModelFactory = new TaskListViewModelFactory(application5, "", "recommend", false);
            this.recommendViewModel = (TaskListViewModel) new ViewModelProvider(this, taskListViewModelFactory).get(TaskListViewModel.class);
            // Observes the shared LiveData for this task id, got from the static
            // getOrCreateLiveData.
            TaskListViewModel.getOrCreateLiveData(string).observe(this, new ModelObserver(this));
            Bundle bundle2 = new Bundle();
            bundle2.putString("from", z ? "share" : "continue");
            Analytics.reportBundleEvent(bundle2, "RecommendList_onCreate");
        }

        // Removes any paintColor.mp4 left in the external cache. The path is fixed and shared by
        // every dialog, so a new dialog starts without a video file.
        deleteCachedVideo();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        onCreateDialog.setOnKeyListener(new DialogKeyListener(this, 1));
        return onCreateDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int layoutId;
        if (isWallpaperMode()) {
            layoutId = R.layout.dialog_fragment_wallpaper_task_detail;
        } else {
            layoutId = PaintingApplication.recommendListEnabled
                    ? R.layout.dialog_fragment_task_detail_with_recommend_list : R.layout.dialog_fragment_task_detail;
        }
        return layoutInflater.inflate(layoutId, viewGroup);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        animating = false;
        postUiUpdate();
        Timer timer2 = timer;
        // cancel drops the timer's scheduled tasks, and purge then removes cancelled tasks from
        // its queue. The field is nulled so stopPreview does not cancel it again.
        if (timer2 != null) {
            timer2.cancel();
        }
        Timer timer3 = timer;
        if (timer3 != null) {
            timer3.purge();
        }
        timer = null;
        downloading = false;
        AppCompatImageView appCompatImageView = previewImage;
        if (appCompatImageView != null) {
            // The image view lets go of its bitmap before the cached bitmap is recycled further
            // down, so the view never draws a recycled bitmap.
            appCompatImageView.setImageBitmap(null);
        }

        PaintingTaskRenderer renderer = sectionPlayer;
        if (renderer != null) {
            renderer.release();
        }
        sectionPlayer = null;

        AtomicReference atomicReference = downloadSubscription;
        if (atomicReference != null) {
            ((Disposable) atomicReference).dispose();
        }

        AtomicReference atomicReference2 = shareSubscription;
        if (atomicReference2 != null) {
            ((Disposable) atomicReference2).dispose();
        }

        SoftReference softReference = cachedBitmap;
        if (softReference != null) {
            Bitmap bitmap = (Bitmap) softReference.get();
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        cachedBitmap = null;
        Activity activity = getActivity();
        if (activity != null) {
            View decorView = activity.getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
            // Clearing the listener drops the decor view's reference to this fragment, which was
            // set in onActivityCreated.
            decorView.setOnSystemUiVisibilityChangeListener(null);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        BucketChecker checker = this.taskModel;
        String string = null;
        // This relies on onCreate having assigned taskModel. If it is still null, there is nothing
        // to release.
        if (checker != null) {
            checker.release();
        }
        this.interstitialAd.destroy();
        this.rewardedAd.destroy();
        this.nativeAd.destroy();
        this.bannerAd.destroy();
        this.splashAd.destroy();
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            string = arguments.getString("extra_id");
        }
        // The cache reset runs only for a real id. A dialog dismissed for a missing id skips it.
        if (string != null && !TextUtils.isEmpty(string)) {
            // reset the cached lists that contain this task
            Analytics helper = AnalyticsHolder.appHelper;
            // Task lists, collect lists and module groups that hold the id are marked inactive
            // with setActive(false).
            for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.taskListTrackerMap.entrySet()) {
                TaskListEntry taskListEntry = (TaskListEntry) entry.getValue();
                if (taskListEntry.hasId(string)) {
                    taskListEntry.setActive(false);
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.collectListActiveTaskModelMap.entrySet()) {
                RecTaskEntry recTaskEntry = (RecTaskEntry) entry.getValue();
                if (recTaskEntry.hasId(string)) {
                    recTaskEntry.setActive(false);
                }
            }
            // Similar-resource models that hold the id are fetched again with fetchSimilar(false)
            // rather than marked inactive.
            for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.similarViewModelMap.entrySet()) {
                SimilarResourceViewModel similarResourceViewModel = (SimilarResourceViewModel) entry.getValue();
                if (similarResourceViewModel.containsId(string)) {
                    similarResourceViewModel.fetchSimilar(false);
                }
            }
            Iterator iterator = AnalyticsHolder.weeklyHighlightViewModelMap.entrySet().iterator();
            if (iterator.hasNext()) {
                // a non-empty map ends in a ClassCastException
                ((Map.Entry) iterator.next()).getValue().getClass();
                throw new ClassCastException();
            }
            for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.groupListEntryMap.entrySet()) {
                ModuleEntry groupEntry = (ModuleEntry) entry.getValue();
                if (groupEntry.hasId(string)) {
                    groupEntry.setActive(false);
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.cardEventCheckerMap.entrySet()) {
                if (((CardEventEntry) entry.getValue()).containsId(string)) {
                    EventItemKt.getForceHideEvent();
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.puzzleEventCheckerMap.entrySet()) {
                if (((PuzzleEventEntry) entry.getValue()).containsId(string)) {
                    EventItemKt.getForceHideEvent();
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.badgeEventCheckerMap.entrySet()) {
                if (((BadgeEventChecker) entry.getValue()).hasBriefWithId(string)) {
                    EventItemKt.getForceHideEvent();
                }
            }
            // Badge list entries are the only caches here that are switched with setEnabled(true)
            // instead of deactivated.
            for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.badgeListEntryMap.entrySet()) {
                BadgeEntry badgeEntry = (BadgeEntry) entry.getValue();
                if (badgeEntry.containsId(string)) {
                    badgeEntry.setEnabled(true);
                }
            }
            // isInitialized is checked first so a lazy list that was never used is not created
            // just to be searched. For example, an unused favorite list stays uncreated.
            if (AnalyticsHolder.allTaskList.isInitialized() && Analytics.getAllTaskList().containsTaskId(string)) {
                Analytics.getAllTaskList().clear();
            }
            if (AnalyticsHolder.remoteTaskList.isInitialized() && Analytics.getRemoteTaskList().containsTaskId(string)) {
                Analytics.getRemoteTaskList().clear();
            }
            if (AnalyticsHolder.localTaskList.isInitialized() && Analytics.getLocalTaskList().containsTaskId(string)) {
                Analytics.getLocalTaskList().clear();
            }
            if (AnalyticsHolder.favoriteTaskList.isInitialized() && Analytics.getFavoriteTaskList().containsTaskId(string)) {
                Analytics.getFavoriteTaskList().clear();
            }
            if (AnalyticsHolder.firstListState.isInitialized() && Analytics.getFirstListState().hasId(string)) {
                ListStateHelper.getBgState(Analytics.getFirstListState(), 2);
            }
            if (AnalyticsHolder.secondListState.isInitialized() && Analytics.getSecondListState().hasId(string)) {
                ListStateHelper.getBgState(Analytics.getSecondListState(), 2);
            }
            for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.groupListEntryMap.entrySet()) {
                if (((ModuleEntry) entry.getValue()).hasId(string)) {
                    ((ModuleEntry) entry.getValue()).setActive(false);
                }
            }
            // The search and recommend models are cleared for any valid id, whether or not they
            // hold this task.
            Analytics.getSearchResultModel().clear();
            Analytics.getRecommendTaskModel().clear();
            return;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.interstitialAd.pause();
        this.rewardedAd.pause();
        this.nativeAd.pause();
        this.bannerAd.pause();
        this.splashAd.pause();
        // An uncached video is discarded when the dialog leaves the foreground. The progress bar
        // and the video button are reset so the next visit starts idle. A dialog dismissed before
        // its views were set up (no task id) has none to reset.
        if (!videoCached) {
            deleteCachedVideo();
        }
        View progressBar = downloadProgressBar;
        if (progressBar == null) {
            return;
        }
        progressBar.setVisibility(8);
        // These checks rely on the layout having a tv_download_video view. If it is missing, the
        // method throws.
        ProgressBar progressBar2 = downloadProgressBar;
        if (progressBar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("downloadProgressBar");
            throw null;
        }
        progressBar2.setProgress(0);
        View top = downloadVideoText;
        if (top == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvDownloadVideo");
            throw null;
        }
        top.setEnabled(true);
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        Intrinsics.checkNotNullParameter(iArr, "grantResults");
        switch (i) {
            case 1001:
                if (iArr.length != 0 && iArr[0] == 0) {
                    // For example, initDownloadPermissionCheck requested code 1001. Now that the
                    // permission is granted, its own check passes and it goes on to the save step.
                    initDownloadPermissionCheck();
                }
                break;
            case 1002:
                if (iArr.length != 0 && iArr[0] == 0) {
                    exportAndShare();
                }
                break;
            case 1003:
                if (iArr.length != 0 && iArr[0] == 0) {
                    downloadVideo();
                }
                break;
            case 1004:
                if (iArr.length != 0 && iArr[0] == 0) {
                    continueWithPermission();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            this.interstitialAd.resume(activity);
            this.rewardedAd.resume(activity);
            this.nativeAd.resume(activity);
            this.bannerAd.resume(activity);
            this.splashAd.resume(activity);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        BaseBundle arguments = getArguments();
        String string = arguments != null ? arguments.getString("extra_id") : null;
        // Returns before anything is bound, which leaves every view field null. onPause and
        // dismissAllowingStateLoss check for that before touching views.
        if (string == null || TextUtils.isEmpty(string)) {
            dismissAllowingStateLoss();
            return;
        }

        view.setOnTouchListener(new ViewTouchListener2(this, activity));

        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.iv_close);
        this.closeButton = appCompatImageView;
        if (appCompatImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivClose");
            throw null;
        }
        appCompatImageView.setOnClickListener(new ActionClickListener(this, 7));
        ViewCompat.setOnApplyWindowInsetsListener(view, new WindowInsetsListener(this, 29));

        CardView previewContainer = (CardView) view.findViewById(R.id.card_preview_container);

        this.previewImage = (AppCompatImageView) view.findViewById(R.id.iv_preview_animation);

        this.previewLottie = (LottieAnimationView) view.findViewById(R.id.lottie_preview_animation);

        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // tagLabel is found through ResourceLookup by the name "iv_tag_label" rather than by a
        // generated id constant.
        tagLabel = (AppCompatImageView) ResourceLookup.findResource(activity, resources, "iv_tag_label", "id", view);

        AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(R.id.iv_watermark);
        this.waterMark = appCompatImageView2;
        if (appCompatImageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivWaterMark");
            throw null;
        }
        appCompatImageView2.setOnClickListener(new ClickActionListener(this, activity, 0));

        Analytics helper = AppHelperHolder.instance;
        // The close-button show event is reported each time the view is created.
        Analytics.reportSimpleEvent("Continue_WaterMark_CloseButton_show");

        AppCompatImageView controller = (AppCompatImageView) view.findViewById(R.id.iv_video_controller);
        this.videoController = controller;
        if (controller != null) {
            // The video controller starts hidden (GONE). Its listener gets the activity and task
            // id so it can act later without reading the arguments again.
            controller.setVisibility(8);
        }
        View view3 = this.videoController;
        if (view3 != null) {
            view3.setOnClickListener(new DispatchingClickListener(this, activity, string));
        }

        // The share container, icon and text are optional, and each gets its own listener instance
        // when present.
        this.shareContainer = (ConstraintLayout) view.findViewById(R.id.cl_share);
        this.shareIcon = (AppCompatImageView) view.findViewById(R.id.iv_share);
        this.shareText = (AppCompatTextView) view.findViewById(R.id.tv_share);
        View view4 = this.shareContainer;
        if (view4 != null) {
            view4.setOnClickListener(new ActionClickListener(this, string, 8));
        }
        View view5 = this.shareIcon;
        if (view5 != null) {
            view5.setOnClickListener(new ActionClickListener(this, string, 9));
        }
        View view6 = this.shareText;
        if (view6 != null) {
            view6.setOnClickListener(new ActionClickListener(this, string, 10));
        }

        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.tv_continue);
        this.continueText = appCompatTextView;
        if (appCompatTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvContinue");
            throw null;
        }
        appCompatTextView.setOnClickListener(new ClickActionListener(this, activity, 1));

        this.downloadIcon = (AppCompatImageView) view.findViewById(R.id.iv_download);
        this.downloadText = (AppCompatTextView) view.findViewById(R.id.tv_download);
        View view7 = this.downloadIcon;
        if (view7 != null) {
            view7.setOnClickListener(new ActionClickListener(this, 11));
        }
        // The pattern for the action rows: the icon is optional and the text view is required. The
        // wallpaper row further down is the exception, with both views optional.
        View top2 = this.downloadText;
        if (top2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvDownloadImage");
            throw null;
        }
        top2.setOnClickListener(new ActionClickListener(this, 12));

        this.restartIcon = (AppCompatImageView) view.findViewById(R.id.iv_restart);
        this.restartText = (AppCompatTextView) view.findViewById(R.id.tv_restart);
        View view8 = this.restartIcon;
        if (view8 != null) {
            view8.setOnClickListener(new ActionClickListener(this, 13));
        }
        View top3 = this.restartText;
        if (top3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvRestart");
            throw null;
        }
        top3.setOnClickListener(new ActionClickListener(this, 0));

        this.downloadVideoIcon = (AppCompatImageView) view.findViewById(R.id.iv_download_video);
        this.downloadVideoText = (AppCompatTextView) view.findViewById(R.id.tv_download_video);
        View view9 = this.downloadVideoIcon;
        if (view9 != null) {
            view9.setOnClickListener(new ActionClickListener(this, 1));
        }
        View top4 = this.downloadVideoText;
        if (top4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvDownloadVideo");
            throw null;
        }
        top4.setOnClickListener(new ActionClickListener(this, 2));

        this.deleteIcon = (AppCompatImageView) view.findViewById(R.id.iv_delete);
        this.deleteText = (AppCompatTextView) view.findViewById(R.id.tv_delete);
        View view10 = this.deleteIcon;
        if (view10 != null) {
            view10.setOnClickListener(new ActionClickListener(this, 3));
        }
        View top5 = this.deleteText;
        if (top5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvDelete");
            throw null;
        }
        top5.setOnClickListener(new ActionClickListener(this, 4));

        this.wallpaperIcon = (AppCompatImageView) view.findViewById(R.id.iv_set_as_wallpaper);
        this.wallpaperText = (AppCompatTextView) view.findViewById(R.id.tv_set_as_wallpaper);
        View view11 = this.wallpaperIcon;
        if (view11 != null) {
            view11.setOnClickListener(new ActionClickListener(this, 5));
        }
        View top6 = this.wallpaperText;
        if (top6 != null) {
            top6.setOnClickListener(new ActionClickListener(this, 6));
        }

        this.progressView = (LoadingView) view.findViewById(R.id.progress_view);
        this.downloadProgressBar = (ProgressBar) view.findViewById(R.id.download_progress);

        // For example, a tablet gets a grid 4 spans wide and a phone 2. The same span count goes
        // to the span lookup and the spacing decoration.
        int spans = ScreenUtils.isTablet(activity) ? 4 : 2;
        GridLayoutManager layoutManager;
        // cachedTaskType is already filled here, because onCreateView called isWallpaperMode. Type
        // 1 uses the wallpaper grid layout manager.
        if (this.cachedTaskType == 1) {
            layoutManager = new WallpaperRecommendListGridLayoutManager(activity, spans);
        } else {
            layoutManager = new GridLayoutManager(activity, spans);
        }
        // Orientation 1 is vertical scrolling.
        layoutManager.setOrientation(1);
        layoutManager.setSpanSizeLookup(new RecommendSpanSizeLookup(this, spans));
        this.recyclerView = (RecyclerView) view.findViewById(R.id.rv_recommend_list);

        this.wholeScreenMask = view.findViewById(R.id.v_whole_screen_mask);
        View view12 = this.wholeScreenMask;
        if (view12 != null) {
            view12.setOnClickListener(new NoOpClickListener(7));
        }
        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        this.recommendListHeader = (ConstraintLayout) view.findViewById(R.id.cl_wallpaper_recommend_list_header);
        ConstraintLayout constraintLayout = this.recommendListHeader;
        if (constraintLayout != null) {
            // The header is GONE (8) when the recommend list is disabled.
            constraintLayout.setVisibility(PaintingApplication.recommendListEnabled ? 0 : 8);
        }
        this.scrollHelper = view.findViewById(R.id.v_wallpaper_scroll_helper);
        GestureDetector gestureDetector = new GestureDetector(activity, new WallpaperGestureListener(this, 3));
        View scrollHelperView = this.scrollHelper;
        if (scrollHelperView != null) {
            // Touches on the scroll helper are handed to the gesture detector through the touch
            // listener.
            scrollHelperView.setOnTouchListener(new ScrollHelperTouchListener(gestureDetector, 1));
        }

        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The adapter is built with the application context and the cached task type, even when
        // the layout has no recycler view.
        RecommendAdapter recommendAdapter2 = new RecommendAdapter(applicationContext, getTaskType());
        recommendAdapter2.listener = this.recommendItemListener;
        this.adapter = recommendAdapter2;
        RecyclerView recyclerView2 = this.recyclerView;
        // The layout manager, decoration, adapter and scroll listener are attached only when the
        // layout has rv_recommend_list.
        if (recyclerView2 != null) {
            recyclerView2.setLayoutManager(layoutManager);
            recyclerView2.addItemDecoration(new GridSpacingItemDecoration(spans, 0, recyclerView2.getResources().getDimensionPixelSize(R.dimen.task_brief_item_horizontal_half_margin)));
            recyclerView2.setAdapter(this.adapter);
            RecommendAdapter recommendAdapter3 = this.adapter;
            int itemOffset;
            if (recommendAdapter3 != null) {
                Context context = recyclerView2.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The adapter's item offset is passed to the scroll listener. Without an adapter
                // it falls back to 0.
                itemOffset = recommendAdapter3.getItemOffset(context);
            } else {
                itemOffset = 0;
            }
            recyclerView2.addOnScrollListener(new RecommendScrollListener(this, itemOffset));
        }
        AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.app_bar);
        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(new OffsetChangedListener(this, string, 1));
        }
        View lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.la_scroll_down);
        if (lottieAnimationView != null) {
            lottieAnimationView.setOnClickListener(new ClickHandler2(view, 25));
        }
        ThemePrefsCompanion themeCompanion = ThemePrefs.Companion;
        // Theme resources apply only when the theme's notMysticBloom flag is set and the dialog is
        // not in wallpaper mode. Each getter may return null, and then the layout's own resource
        // stays.
        if (themeCompanion.getInstance().notMysticBloom) {
            ThemePrefs themeManager = themeCompanion.getInstance();
            if (!isWallpaperMode()) {
                Integer finishedBackground = themeManager.getFinishedBackground();
                if (finishedBackground != null) {
                    int intValue = finishedBackground.intValue();
                    View findViewById10 = view.findViewById(R.id.cl_container);
                    if (findViewById10 != null) {
                        findViewById10.setBackgroundResource(intValue);
                    }
                }
                Integer taskPreviewBackground = themeManager.getTaskPreviewBackground();
                if (taskPreviewBackground != null) {
                    int intValue2 = taskPreviewBackground.intValue();
                    View findViewById11 = view.findViewById(R.id.iv_preview_bg);
                    if (findViewById11 != null) {
                        findViewById11.setBackgroundResource(intValue2);
                    }
                }
                Integer downloadIcon2 = themeManager.getDownloadIcon();
                if (downloadIcon2 != null) {
                    int intValue3 = downloadIcon2.intValue();
                    AppCompatImageView appCompatImageView3 = this.downloadIcon;
                    if (appCompatImageView3 != null) {
                        appCompatImageView3.setImageResource(intValue3);
                    }
                }
                Integer shareIcon2 = themeManager.getShareIcon();
                if (shareIcon2 != null) {
                    int intValue4 = shareIcon2.intValue();
                    AppCompatImageView appCompatImageView4 = this.shareIcon;
                    if (appCompatImageView4 != null) {
                        appCompatImageView4.setImageResource(intValue4);
                    }
                }
                Integer videoIcon = themeManager.getVideoIcon();
                if (videoIcon != null) {
                    int intValue5 = videoIcon.intValue();
                    AppCompatImageView downloadVideoIcon2 = this.downloadVideoIcon;
                    if (downloadVideoIcon2 != null) {
                        downloadVideoIcon2.setImageResource(intValue5);
                    }
                }
                String themeName = themeManager.themeName;
                Integer valueOf;
                // Each switch maps the five named themes to a drawable. Any other theme name gives
                // null, and that view keeps its default.
                switch (themeName) {
                    case "Coral Mirage":
                        valueOf = R.drawable.detail_icon_restart_sea;
                        break;
                    case "Aurora Plume":
                        valueOf = R.drawable.detail_icon_restart_aurora;
                        break;
                    case "Beach":
                        valueOf = R.drawable.detail_icon_restart_beach;
                        break;
                    case "Starry Sky":
                        valueOf = R.drawable.detail_icon_restart_sky;
                        break;
                    case "Elven Grove":
                        valueOf = R.drawable.detail_icon_restart_grove;
                        break;
                    default:
                        valueOf = null;
                        break;
                }
                if (valueOf != null) {
                    int intValue6 = valueOf.intValue();
                    Drawable drawable = ContextCompat.getDrawable(requireContext(), intValue6);
                    AppCompatTextView restartText2 = this.restartText;
                    if (restartText2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvRestart");
                        throw null;
                    }
                    // The drawable goes into the top slot (start, top, end, bottom), so it sits
                    // above the text.
                    restartText2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
                }
                String themeName2 = themeManager.themeName;
                Integer valueOf2;
                switch (themeName2) {
                    case "Coral Mirage":
                        valueOf2 = R.drawable.detail_icon_delete_sea;
                        break;
                    case "Aurora Plume":
                        valueOf2 = R.drawable.detail_icon_delete_aurora;
                        break;
                    case "Beach":
                        valueOf2 = R.drawable.detail_icon_delete_beach;
                        break;
                    case "Starry Sky":
                        valueOf2 = R.drawable.detail_icon_delete_sky;
                        break;
                    case "Elven Grove":
                        valueOf2 = R.drawable.detail_icon_delete_grove;
                        break;
                    default:
                        valueOf2 = null;
                        break;
                }
                if (valueOf2 != null) {
                    int intValue7 = valueOf2.intValue();
                    Drawable drawable2 = ContextCompat.getDrawable(requireContext(), intValue7);
                    AppCompatTextView appCompatTextView2 = this.deleteText;
                    if (appCompatTextView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvDelete");
                        throw null;
                    }
                    appCompatTextView2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable2, null, null);
                }
                String themeName3 = themeManager.themeName;
                Integer valueOf3;
                switch (themeName3) {
                    case "Coral Mirage":
                        valueOf3 = R.drawable.detail_icon_video_sea;
                        break;
                    case "Aurora Plume":
                        valueOf3 = R.drawable.detail_icon_video_aurora;
                        break;
                    case "Beach":
                        valueOf3 = R.drawable.detail_icon_video_beach;
                        break;
                    case "Starry Sky":
                        valueOf3 = R.drawable.detail_icon_video_sky;
                        break;
                    case "Elven Grove":
                        valueOf3 = R.drawable.detail_icon_video_grove;
                        break;
                    default:
                        valueOf3 = null;
                        break;
                }
                if (valueOf3 != null) {
                    int intValue8 = valueOf3.intValue();
                    Drawable drawable3 = ContextCompat.getDrawable(requireContext(), intValue8);
                    AppCompatTextView appCompatTextView3 = this.downloadVideoText;
                    if (appCompatTextView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvDownloadVideo");
                        throw null;
                    }
                    appCompatTextView3.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable3, null, null);
                }
                Integer num;
                // Only "Aurora Plume" recolors the restart, delete and video labels.
                if (Intrinsics.areEqual(themeManager.themeName, "Aurora Plume")) {
                    num = Color.parseColor("#5F4D78");
                } else {
                    num = null;
                }
                if (num != null) {
                    int intValue9 = num.intValue();
                    TextView appCompatTextView4 = this.restartText;
                    if (appCompatTextView4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvRestart");
                        throw null;
                    }
                    appCompatTextView4.setTextColor(intValue9);
                    TextView appCompatTextView5 = this.deleteText;
                    if (appCompatTextView5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvDelete");
                        throw null;
                    }
                    appCompatTextView5.setTextColor(intValue9);
                    TextView appCompatTextView6 = this.downloadVideoText;
                    if (appCompatTextView6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvDownloadVideo");
                        throw null;
                    }
                    appCompatTextView6.setTextColor(intValue9);
                }
                String themeName4 = themeManager.themeName;
                Integer background;
                // One background drawable is shared by the share, continue and download-image
                // buttons. The share button is optional and the other two are required.
                switch (themeName4) {
                    case "Coral Mirage":
                        background = R.drawable.task_finished_btn_continue_bg_sea;
                        break;
                    case "Aurora Plume":
                        background = R.drawable.bg_dialog_enable_button_aurora;
                        break;
                    case "Beach":
                        background = R.drawable.task_finished_btn_continue_bg_beach;
                        break;
                    case "Starry Sky":
                        background = R.drawable.bg_dialog_enable_button_sky;
                        break;
                    case "Elven Grove":
                        background = R.drawable.task_finished_btn_continue_bg_grove;
                        break;
                    default:
                        background = null;
                        break;
                }
                if (background != null) {
                    int intValue10 = background.intValue();
                    AppCompatTextView appCompatTextView7 = this.shareText;
                    if (appCompatTextView7 != null) {
                        appCompatTextView7.setBackgroundResource(intValue10);
                    }
                    AppCompatTextView appCompatTextView8 = this.continueText;
                    if (appCompatTextView8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvContinue");
                        throw null;
                    }
                    appCompatTextView8.setBackgroundResource(intValue10);
                    AppCompatTextView appCompatTextView9 = this.downloadText;
                    if (appCompatTextView9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvDownloadImage");
                        throw null;
                    }
                    appCompatTextView9.setBackgroundResource(intValue10);
                }

                String themeName5 = themeManager.themeName;
                Integer valueOf4;
                // "Coral Mirage" is not listed, so with that theme the three button labels keep
                // their layout colors.
                switch (themeName5) {
                    case "Aurora Plume":
                        valueOf4 = -1;
                        break;
                    case "Beach":
                        valueOf4 = -1;
                        break;
                    case "Starry Sky":
                        valueOf4 = -1;
                        break;
                    case "Elven Grove":
                        valueOf4 = Color.parseColor("#731A10");
                        break;
                    default:
                        valueOf4 = null;
                        break;
                }
                if (valueOf4 != null) {
                    int intValue11 = valueOf4.intValue();
                    TextView appCompatTextView10 = this.shareText;
                    if (appCompatTextView10 != null) {
                        appCompatTextView10.setTextColor(intValue11);
                    }
                    TextView appCompatTextView11 = this.continueText;
                    if (appCompatTextView11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvContinue");
                        throw null;
                    }
                    appCompatTextView11.setTextColor(intValue11);
                    TextView appCompatTextView12 = this.downloadText;
                    if (appCompatTextView12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvDownloadImage");
                        throw null;
                    }
                    appCompatTextView12.setTextColor(intValue11);
                }
                // The cancel icon replaces the close button image when the theme provides one.
                Integer cancelIcon = themeManager.getCancelIcon();
                if (cancelIcon != null) {
                    int intValue12 = cancelIcon.intValue();
                    AppCompatImageView appCompatImageView5 = this.closeButton;
                    if (appCompatImageView5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivClose");
                        throw null;
                    }
                    appCompatImageView5.setImageResource(intValue12);
                }
            }
        }
    }

    /**
     * Depends on getTaskType, so it fills the type caches on its first call.
     */
    public final boolean isWallpaperMode() {
        return getTaskType() == 1;
    }

    /**
     * Reads the task type from the brief for the id argument on the first call and caches it in
     * both cachedTaskType and cachedType. For example, when no brief exists yet the result is 0
     * and stays 0 for this dialog, even if the brief appears later.
     */
    public final int getTaskType() {
        int i = cachedTaskType;
        if (i != -1) {
            return i;
        }
        BaseBundle arguments = getArguments();
        String str;
        if (arguments == null || (str = arguments.getString("extra_id")) == null) {
            str = "";
        }
        Analytics helper = AnalyticsHolder.appHelper;
        PaintingTaskBrief brief = Analytics.findTaskBrief(str);
        int taskType;
        if (brief != null) {
            taskType = brief.getTaskType();
        } else {
            taskType = 0;
        }
        cachedTaskType = taskType;
        cachedType = taskType;
        return taskType;
    }

    /**
     * Returns the analytics suffix: "_ShareWindow" for a finished task, "_ContinueWindow"
     * otherwise, and "empty" before the task is loaded. For example, a finished task yields
     * "MyWorks" + "_ShareWindow" + "_onClick".
     */
    public final String getWindowName() {
        PaintingTask paintingTask = task;
        return paintingTask != null ? paintingTask.getExecuteStatus() == ExecuteStatus.Done ? "_ShareWindow" : "_ContinueWindow"
                : "empty";
    }

    /**
     * The first call builds the helper through the lazy field, and later calls get the same
     * instance.
     */
    public final ProgressState getIntentHelper() {
        return (ProgressState) intentHelper.getValue();
    }

    /**
     * Runs UiUpdateRunnable on the UI thread. With no activity, nothing is posted.
     */
    public final void postUiUpdate() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new UiUpdateRunnable(this, 1));
        }
    }

    /**
     * Fills the Lottie preview for task id str. In share mode it only shows the view. Otherwise it
     * opens the task's animation data file, and a missing file hides the view.
     */
    public final void loadPreviewAnimation(String str) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (isFromShare) {
            View lottieAnimationView = previewLottie;
            if (lottieAnimationView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lottiePreviewAnimation");
                throw null;
            }
            lottieAnimationView.setVisibility(0);
            return;
        }
        PaintingTask.Companion companion;
        File file = new File((companion = PaintingTask.Companion).getAnimData(activity, str));
        FileInputStream fileInputStream;
        try {
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException unused) {
            View lottieAnimationView3 = previewLottie;
            if (lottieAnimationView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lottiePreviewAnimation");
                throw null;
            }
            lottieAnimationView3.setVisibility(8);
            return;
        }

        // Image assets resolve to this folder string with the asset file name appended directly,
        // so the returned folder must already end in a separator.
        String animImagesFolder = companion.getAnimImagesFolder(activity, str);

        LottieAnimationView lottieAnimationView2 = previewLottie;
        if (lottieAnimationView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lottiePreviewAnimation");
            throw null;
        }
        lottieAnimationView2.setImageAssetDelegate(asset -> android.graphics.BitmapFactory.decodeFile(animImagesFolder + asset.getFileName()));

        // The animation is parsed from the open stream through DeferredResult. On success the
        // listener gets the image folder, and on error PreviewErrorListener runs.
        DeferredResult result = new DeferredResult(new AnimStreamProvider(fileInputStream, str));
        result.addSuccessListener(new ResultCallback3(1, this, animImagesFolder));
        result.addErrorListener(new PreviewErrorListener(this, 0));
    }

    /**
     * Shows a non-cancelable delete confirmation under the tag "delete_confirm". Its result goes
     * to DialogResultCallback variant 2.
     */
    public final void confirmDelete() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog();
        deleteConfirmDialog.setCancelable(false);
        deleteConfirmDialog.listener = new DialogResultCallback(this, activity, 2);
        deleteConfirmDialog.show(supportFragmentManager, "delete_confirm");
    }

    /**
     * Same as confirmDelete but for restart, with callback variant 3 and the tag
     * "restart_confirm".
     */
    public final void confirmRestart() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        RestartConfirmDialog restartConfirmDialog = new RestartConfirmDialog();
        restartConfirmDialog.setCancelable(false);
        restartConfirmDialog.restartHelper = new DialogResultCallback(this, activity, 3);
        restartConfirmDialog.show(supportFragmentManager, "restart_confirm");
    }

    /**
     * Starts a save only for a finished task. Share mode uses continueWithPermission (code 1004)
     * and other modes use initDownloadPermissionCheck (code 1001). The click is logged either way,
     * for example "MyWorks_ContinueWindow_onClick" for an unfinished task.
     */
    public final void onDownloadClicked() {
        PaintingTask paintingTask = task;
        if (paintingTask != null && paintingTask.getExecuteStatus() == ExecuteStatus.Done) {
            if (isFromShare) {
                continueWithPermission();
            } else {
                initDownloadPermissionCheck();
            }
        }
        Analytics helper = AppHelperHolder.instance;
        ErrorUtils.logEvent("button", "download", "MyWorks" + getWindowName() + "_onClick");
    }

    /**
     * Starts the video path only for a finished task, and logs the click label whether or not the
     * task is done.
     */
    public final void onVideoClicked() {
        PaintingTask paintingTask = task;
        if (paintingTask != null && paintingTask.getExecuteStatus() == ExecuteStatus.Done) {
            downloadVideo();
        }
        Analytics helper = AppHelperHolder.instance;
        ErrorUtils.logEvent("button", "video", "MyWorks" + getWindowName() + "_onClick");
    }

    /**
     * In share mode it shows progress and builds the task's GIF path on the io scheduler.
     * DialogResultCallback variant 7 handles the result on the main thread. In other modes it uses
     * exportAndShare.
     */
    public final void onShareClicked() {
        if (task != null) {
            if (isFromShare) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    PaintingTask paintingTask = task;
                    if (paintingTask != null) {
                        View progress = this.progressView;
                        if (progress == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("progressView");
                            throw null;
                        }
                        progress.setVisibility(0);
                        String animGif = PaintingTask.Companion.getAnimGif(activity, paintingTask.getId());
                        TaskDispatcher taskDispatcher = new TaskDispatcher(animGif, activity, paintingTask, 18);
                        io.reactivex.Observable observable = new ObservableFromCallable(taskDispatcher).subscribeOn(Schedulers.io());
                        Scheduler scheduler = AndroidSchedulers.mainThread();
                        DialogResultCallback callback = new DialogResultCallback(this, activity, 7);
                        try {
                            observable.observeOn(scheduler).subscribe(callback);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable execution) {
                            throw HashHelper.wrapException(execution, execution, "Actually not, but can't pass out an exception otherwise...", execution);
                        }
                    }
                }
            } else {
                exportAndShare();
            }
        }
        Analytics helper = AppHelperHolder.instance;
        ErrorUtils.logEvent("button", "share", "MyWorks" + getWindowName() + "_onClick");
    }

    // Shows the rewarded ad when it is allowed and loaded, otherwise runs the pending callback right away.
    public final void showAdThenAction() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        AdFinishedCallback callback = new AdFinishedCallback(this, 0);
        if (adsEnabled) {
            ListenerRegistry.instance.getClass();
            // The rewarded ad is shown only when ads are enabled, RegistryState.atomicState is
            // set, canShow(true) passes and the ad is loaded. The should-show event is reported
            // before the loaded check, so it also counts ads that were not ready.
            if (RegistryState.atomicState) {
                AdSpace ad = this.rewardedAd;
                if (ad.canShow(true)) {
                    Analytics helper = AppHelperHolder.instance;
                    Analytics.reportAdEventWithDefaults(helper, AdEventCode.AD_EVENT_CODE_SHOULD_SHOW_AD, false, null, null, null, 28);
                    if (ad.isLoaded()) {
                        // On this path pendingCallback is neither invoked nor reset here. What
                        // follows the ad is left to AdFinishedCallback.
                        ad.show(activity, callback);
                        helper.reportInterstitialDisplayed("download");
                        return;
                    }
                    // An ad that may be shown but is not loaded does not block the action: the
                    // queued callback runs at once.
                    pendingCallback.invoke();
                    pendingCallback = new LazyInitializer(13);
                    return;
                }
            }
        }
        pendingCallback.invoke();
        pendingCallback = new LazyInitializer(13);
    }

    /**
     * Opens the painting screen for the current task with the theme and module extras from the
     * arguments, each defaulting to "". It then dismisses this dialog.
     */
    public final void openPaintingTask() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        PaintingTask paintingTask = task;
        if (paintingTask != null) {
            BaseBundle arguments = getArguments();
            String str;
            if (arguments == null || (str = arguments.getString("extra_theme_key")) == null) {
                str = "";
            }
            BaseBundle arguments2 = getArguments();
            String str2;
            if (arguments2 == null || (str2 = arguments2.getString("extra_theme_name")) == null) {
                str2 = "";
            }
            BaseBundle arguments3 = getArguments();
            String str3;
            if (arguments3 == null || (str3 = arguments3.getString("extra_theme_brief")) == null) {
                str3 = "";
            }
            BaseBundle arguments4 = getArguments();
            String str4;
            // The key is read exactly as "extra_theme_preivew", so the caller must store it under
            // that spelling.
            if (arguments4 == null || (str4 = arguments4.getString("extra_theme_preivew")) == null) {
                str4 = "";
            }
            BaseBundle arguments5 = getArguments();
            String str5;
            if (arguments5 == null || (str5 = arguments5.getString("extra_module_key")) == null) {
                str5 = "";
            }
            BaseBundle arguments6 = getArguments();
            String str6;
            if (arguments6 == null || (str6 = arguments6.getString("daily_date")) == null) {
                str6 = "";
            }
            Analytics helper = AnalyticsHolder.appHelper;
            PaintingTaskBrief brief = Analytics.findTaskBrief(paintingTask.getId());
            int launchMode = PaintingTaskActivity.launchMode;
            // With no cached brief, a brief holding only the task id and default values is built,
            // so the intent always carries a brief.
            Intent buildIntent = ReportLogger.createIntent(activity,
                    brief == null
                    ? new PaintingTaskBrief(paintingTask.getId(), null, null, null, null, null, null, null, null, null, 0, null,
                    0, 0, 0, 0, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null,
                    null, null, null, null, null, null, null, null, null, 0L, null, null, null, -2, 32767, null) : brief,
                    "my_works_continue", str, str2, str3, str4, str5, null, null);
            // daily_date is added only when non-empty. An absent or empty argument leaves the
            // extra out.
            if (str6.length() > 0) {
                buildIntent.putExtra("daily_date", str6);
            }
            if (getIntentHelper().isEnabled()) {
                getIntentHelper().attach(buildIntent);
            }
            // Starts the activity through the wrapper below, then dismisses with state loss
            // allowed.
            safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(this, buildIntent);
            dismissAllowingStateLoss();
        }
    }

    /**
     * Deletes the shared paintColor.mp4 in the activity's external cache dir if it exists. With no
     * activity it does nothing.
     */
    public final void deleteCachedVideo() {
        Context activity = getActivity();
        if (activity == null) {
            return;
        }
        String path = activity.getExternalCacheDir() + "/paintColor.mp4";
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Asks for storage permissions with code 1003 first. If a cached video exists and videoCached
     * is set, it shares that file. Otherwise it shows the progress bar and disables the video
     * button; onPause enables the button again. TaskActionHandler runs on the io scheduler and
     * reports to VideoDownloadCallback on the main thread.
     */
    public final void downloadVideo() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        String[] permissions = PermissionUtils.REQUIRED_PERMISSIONS;
        if (!PermissionUtils.hasPermissions(activity, permissions)) {
            Analytics helper = AppHelperHolder.instance;
            Analytics.reportSimpleEvent("Permissions_show");
            ActivityCompat.requestPermissions(activity, permissions, 1003);
            return;
        }
        String str = activity.getExternalCacheDir() + "/paintColor.mp4";
        if (new File(str).exists() && videoCached) {
            shareVideo(str);
            return;
        }
        downloading = true;
        View progressBar = downloadProgressBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("downloadProgressBar");
            throw null;
        }
        progressBar.setVisibility(0);
        View view = downloadVideoText;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvDownloadVideo");
            throw null;
        }
        view.setEnabled(false);

        TaskActionHandler handler = new TaskActionHandler(this, activity, str, 5);
        Single observable = new CallableSource(handler, 0).subscribeOn(Schedulers.io());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        VideoDownloadCallback callback = new VideoDownloadCallback(this);
        try {
            observable.observeOn(scheduler).subscribe(callback);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable execution) {
            throw ErrorUtils.wrapError(execution, "subscribeActual failed", execution);
        }
    }

    /**
     * After the permission check (code 1001) it shows progress and queues
     * SaveImageAction(activity, this). With ads disabled the action runs here, and
     * showAdThenAction then only invokes the placeholder. With ads enabled, showAdThenAction
     * decides when the action runs.
     */
    public final void initDownloadPermissionCheck() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        String[] permissions = PermissionUtils.REQUIRED_PERMISSIONS;
        if (!PermissionUtils.hasPermissions(activity, permissions)) {
            Analytics helper = AppHelperHolder.instance;
            Analytics.reportSimpleEvent("Permissions_show");
            ActivityCompat.requestPermissions(activity, permissions, 1001);
            return;
        }
        View progress = this.progressView;
        if (progress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressView");
            throw null;
        }
        progress.setVisibility(0);
        SaveImageAction action = new SaveImageAction(activity, this);
        pendingCallback = action;
        if (!adsEnabled) {
            action.invoke();
            pendingCallback = new LazyInitializer(13);
        }
        showAdThenAction();
    }

    /**
     * Same flow as initDownloadPermissionCheck, but with permission code 1004 and the
     * SaveImageAction(this, activity) constructor.
     */
    public final void continueWithPermission() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        String[] permissions = PermissionUtils.REQUIRED_PERMISSIONS;
        if (!PermissionUtils.hasPermissions(activity, permissions)) {
            Analytics helper = AppHelperHolder.instance;
            Analytics.reportSimpleEvent("Permissions_show");
            ActivityCompat.requestPermissions(activity, permissions, 1004);
            return;
        }
        View progress = this.progressView;
        if (progress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressView");
            throw null;
        }
        progress.setVisibility(0);
        SaveImageAction action = new SaveImageAction(this, activity);
        pendingCallback = action;
        if (!adsEnabled) {
            action.invoke();
            pendingCallback = new LazyInitializer(13);
        }
        showAdThenAction();
    }

    /**
     * DialogResultCallback variant 4 runs on the io scheduler and variant 5 handles its result on
     * the main thread.
     */
    public final void runBackgroundAction() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        DialogResultCallback action = new DialogResultCallback(this, activity, 4);
        Single observable = new CallableSource(action, 0).subscribeOn(Schedulers.io());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        DialogResultCallback callback = new DialogResultCallback(this, activity, 5);
        try {
            observable.observeOn(scheduler).subscribe(callback);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable execution) {
            throw ErrorUtils.wrapError(execution, "subscribeActual failed", execution);
        }
    }

    /**
     * Loads the finished image on the calling thread at scale 2 with the debug flag on, or 1
     * without it. A non-null image is kept in cachedBitmap for stopPreview. A null image leaves
     * the previous reference in place.
     */
    public final void loadFinishImage(TaskDetailHelper helper) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        int scale = DebugConfig.debugEnabled ? 2 : 1;
        PaintingTask paintingTask = task;
        Bitmap finishImage;
        if (paintingTask != null) {
            finishImage = paintingTask.getFinishImage(activity, scale);
        } else {
            finishImage = null;
        }
        if (finishImage != null) {
            cachedBitmap = new SoftReference<>(finishImage);
        }
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // This runs on the fragment's lifecycleScope, so it stops when the fragment is destroyed.
        // The preview then shows the finished image.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            if (previewImage != null && finishImage != null) {
                previewImage.setImageBitmap(finishImage);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Builds the section renderer, marks the preview as animating and starts a fading alpha
     * animation whose listener steps through the executed sections. The timer is created before
     * the early return, so stopPreview or onDestroy must still cancel it.
     */
    public final void playSectionAnimation(PaintingTask paintingTask) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        boolean wallpaperMode = isWallpaperMode();
        DisplayMetrics displayMetrics2 = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics2);
        int widthPixels;
        int width;
        // In wallpaper mode the width is 80% of the screen, for example 1080 px gives 864.
        // Otherwise it is 80% of the preview view, for example 600 gives 480. A preview that has
        // not been laid out yet (width 0) uses 512.
        if (wallpaperMode) {
            widthPixels = displayMetrics2.widthPixels;
            width = (int) (widthPixels * 0.8);
        } else {
            View preview = this.previewImage;
            if (preview == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivPreviewAnimation");
                throw null;
            }
            if (preview.getWidth() <= 0) {
                width = 512;
            } else {
                View preview2 = this.previewImage;
                if (preview2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivPreviewAnimation");
                    throw null;
                }
                widthPixels = preview2.getWidth();
                width = (int) (widthPixels * 0.8);
            }
        }
        (sectionPlayer = createPreviewAnimator(paintingTask, width)).draw(activity);
        animating = true;
        postUiUpdate();
        timer = new Timer();
        List<Integer> executedSectionList = paintingTask.getExecutedSectionList();
        // An empty section list always returns here, because currentSection is at least 0. This
        // also prevents a division by zero just below.
        if (currentSection >= executedSectionList.size()) {
            return;
        }
        // Time per section is 3330 divided by the section count, clamped to 20..100. For example,
        // 50 sections give 66, 10 sections give 333 clamped to 100, and 200 sections give 16
        // raised to 20.
        int n = AppUtils3.coerceIntIn(3330 / executedSectionList.size(), 20, 100);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PreviewAnimationCoroutine(this, null));
        // Fades from 1.0 to 0.2 opacity over 500 ms with acceleration. The listener gets the
        // per-section time, the section list and the task, and the animation is started on the UI
        // thread.
        Animation p = new AlphaAnimation(1.0F, 0.2F);
        p.setInterpolator(new AccelerateInterpolator());
        p.setStartOffset(0L);
        p.setDuration(500L);
        p.setAnimationListener(new PreviewAnimationListener(this, activity, n, executedSectionList, paintingTask));
        activity.runOnUiThread(new AnimationStarter(0, this, p));
    }

    /**
     * Always clears the animating flag and the timer. The preview is restored and the renderer
     * released only while attached and not being removed; in the other cases onDestroy releases
     * the renderer.
     */
    public final void stopPreview() {
        animating = false;
        postUiUpdate();
        Timer timer2 = timer;
        if (timer2 != null) {
            timer2.cancel();
        }
        Timer timer3 = timer;
        if (timer3 != null) {
            timer3.purge();
        }
        timer = null;
        if (getActivity() == null) {
            return;
        }
        if (isRemoving()) {
            return;
        }
        AppCompatImageView appCompatImageView = previewImage;
        if (appCompatImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivPreviewAnimation");
            throw null;
        }
        SoftReference softReference = cachedBitmap;
        // Puts the finished image back, or clears the preview if the soft reference was collected
        // or never set.
        appCompatImageView.setImageBitmap(softReference != null ? (Bitmap) softReference.get() : null);
        PaintingTaskRenderer renderer = sectionPlayer;
        if (renderer != null) {
            renderer.release();
        }
        sectionPlayer = null;
    }

    /**
     * Shares the file through a FileProvider content URI with type video/mp4, so other apps get a
     * content URI rather than a raw file path. Nothing happens without a live activity.
     */
    public final void shareVideo(String str) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (!ContextUtils.isActivityAlive(activity)) {
                return;
            }
            File file = new File(str);
            Uri uriForFile = FileProvider.getUriForFile(activity, FileAuthority.getAuthority(activity), file);
            Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(...)");
            ShareCompat.IntentBuilder intentBuilder = new ShareCompat.IntentBuilder(activity);
            intentBuilder.setStream(uriForFile);
            intentBuilder.setType("video/mp4");
            intentBuilder.setChooserTitle("Share video...");
            intentBuilder.startChooser();
        }
    }

    /**
     * Shows progress and runs ExportImageTask on the io scheduler. DialogResultCallback variant 6
     * handles the result on the main thread. Nothing happens until a task is set.
     */
    public final void exportAndShare() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        PaintingTask paintingTask = task;
        if (paintingTask != null) {
            View progress = this.progressView;
            if (progress == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressView");
                throw null;
            }
            progress.setVisibility(0);
            // Called only to fill the task type caches before the export reads them.
            getTaskType();
            WallpaperDisplayManager displayManager = new WallpaperDisplayManager();
            ExportImageTask exportTask = new ExportImageTask(activity, displayManager, this, paintingTask);
            io.reactivex.Observable observable = new ObservableFromCallable(exportTask).subscribeOn(Schedulers.io());
            Scheduler scheduler = AndroidSchedulers.mainThread();
            DialogResultCallback callback = new DialogResultCallback(this, activity, 6);
            try {
                observable.observeOn(scheduler).subscribe(callback);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable execution) {
                throw HashHelper.wrapException(execution, execution, "Actually not, but can't pass out an exception otherwise...", execution);
            }
        }
    }

    /**
     * Logs the call, ignores a null intent, and passes the intent to
     * BrandSafetyUtils.detectAdClick before the fragment starts the activity.
     */
    public static void safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}
