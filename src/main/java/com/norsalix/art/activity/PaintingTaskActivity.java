package com.norsalix.art.activity;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.transition.Transition;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.AdSpace;
import com.ixvonix.lib.AdSpaceRegistry;
import com.ixvonix.lib.AdSpaceSupplier;
import com.ixvonix.lib.AdTriggerType;
import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.AnalyticsHolder;
import com.ixvonix.lib.BackgroundMusicPlayer;
import com.ixvonix.lib.BaseDialogFragment;
import com.ixvonix.lib.BooleanCallback2;
import com.ixvonix.lib.BucketChecker;
import com.ixvonix.lib.BucketCheckerFactory;
import com.ixvonix.lib.CallbackDispatcher;
import com.ixvonix.lib.CloseAdVisibilityKt;
import com.ixvonix.lib.ConfigCacheLoaderKt;
import com.ixvonix.lib.ContextHolder;
import com.ixvonix.lib.DeferredActionTask;
import com.ixvonix.lib.DispatchRunnable3;
import com.ixvonix.lib.GroupIdAdapter;
import com.ixvonix.lib.GroupInfo;
import com.ixvonix.lib.GroupItem;
import com.ixvonix.lib.HintAdDisplayCallback;
import com.ixvonix.lib.HintConfig;
import com.ixvonix.lib.HintRewardViewModel;
import com.ixvonix.lib.MergedHandler;
import com.ixvonix.lib.Meteor;
import com.ixvonix.lib.MiscPrefs;
import com.ixvonix.lib.MultiTypeHolder;
import com.ixvonix.lib.PaintingLoadingView;
import com.ixvonix.lib.PaintingRenderer;
import com.ixvonix.lib.PaintingResultCallback;
import com.ixvonix.lib.PaintingRevealCallback;
import com.ixvonix.lib.PaintingSection;
import com.ixvonix.lib.PaintingTaskAction;
import com.ixvonix.lib.PaintingTaskCallback;
import com.ixvonix.lib.PaintingTaskCallbacks;
import com.ixvonix.lib.PaintingTaskClickListener2;
import com.ixvonix.lib.PaintingTaskContinuation;
import com.ixvonix.lib.PaintingTaskObserver3;
import com.ixvonix.lib.PaintingTaskRepository;
import com.ixvonix.lib.PaintingTaskRunnable;
import com.ixvonix.lib.PaintingTaskTransitionListener;
import com.ixvonix.lib.PaintingTimer;
import com.ixvonix.lib.PaintingTouchHandler;
import com.ixvonix.lib.PreferenceChangeListener;
import com.ixvonix.lib.RewardAdCountdownTimer;
import com.ixvonix.lib.SectionGroup;
import com.ixvonix.lib.Stopwatch;
import com.ixvonix.lib.TaskAnimData;
import com.ixvonix.lib.TaskHandler2;
import com.ixvonix.lib.TaskListEntry;
import com.ixvonix.lib.TaskLoadCallback;
import com.ixvonix.lib.WorkTypeCallback;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.coloring.color.number.paint.wolf.R;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.ColorDoneLottieAnimationView;
import com.norsalix.art.view.MeteorView;
import com.norsalix.art.view.PaintingRevealImageView;
import com.norsalix.art.view.PaintingTaskView;
import com.norsalix.art.view.PlayMusicButtonView;
import com.norsalix.art.view.RewardNotifyView;
import com.norsalix.art.view.WaveProgress;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Colouring one picture. The task is loaded through the data layer (Analytics.getPaintingTask),
 * drawn by PaintingTaskView, and a tap fills the touched region of the activated colour group
 * (PaintingTouchHandler -> PaintingRenderer.loadSection -> PaintingResultCallback). Progress is
 * saved to the execute-state table on leaving and on completion; a finished picture opens
 * TaskFinishedWithRecommendListActivity.
 */
public class PaintingTaskActivity extends BaseActivity implements com.ixvonix.lib.ExitDetailDialogCallback {

    // Read by other classes before they touch the activity; the values only trigger class set-up.
    public static int defaultMode = 0;
    public static int instanceCounter = 0;
    public static int launchMode = 0;
    public static int initTrigger = 0;
    public static int STABLE = 0;
    public static long shortDelayMs = 300L;

    /** The state of the paint-bucket tool of this screen. */
    public static final class PaintBucket {
        private float progress;
        private boolean autoPainting;
        private boolean alreadyUseBucket;
        private boolean upgradeReward;

        public float getProgress() { return progress; }
        public void setProgress(float progress) { this.progress = progress; }
        public boolean getAutoPainting() { return autoPainting; }
        public void setAutoPainting(boolean autoPainting) { this.autoPainting = autoPainting; }
        public boolean getAlreadyUseBucket() { return alreadyUseBucket; }
        public void setAlreadyUseBucket(boolean used) { this.alreadyUseBucket = used; }
        public boolean getUpgradeReward() { return upgradeReward; }
        public void setUpgradeReward(boolean upgradeReward) { this.upgradeReward = upgradeReward; }
    }

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final PaintBucket paintBucket = new PaintBucket();
    public final PaintingTaskCallback hideLoadingHolder = new PaintingTaskCallback(0);
    public final PaintingLoadingView loadingAnimation = new PaintingLoadingView();

    // Ad spaces: the rewarded hint ad, the interstitial used for double hints, the bonus and exit
    // interstitials, and the one shown on finishing.
    public final AdSpace interstitialAd = (AdSpace) AdSpaceRegistry.hintSpace.getValue();
    public final AdSpace doubleHintAd = (AdSpace) new AdSpaceSupplier(6).invoke();
    public final AdSpace bonusAd = (AdSpace) new AdSpaceSupplier(7).invoke();
    public final AdSpace exitAd = (AdSpace) AdSpaceRegistry.exitDetailSpace.getValue();
    public final AdSpace finishAd = (AdSpace) AdSpaceRegistry.finishDetailSpace.getValue();

    public String taskId;
    public String from;
    public PaintingTask paintingTask;
    public PaintingRenderer paintingFacility;
    public BucketChecker paintingViewModel;
    public HintRewardViewModel hintRewardViewModel;
    public PaintingResultCallback touchListener;
    public PaintingTaskCallbacks loadingStateListener;
    public TaskLoadCallback taskLoadCallback;
    public GroupIdAdapter groupIdAdapter;
    public BackgroundMusicPlayer musicPlayer;
    public BaseDialogFragment loadingDialog;
    public BaseDialogFragment rewardDialog;
    public Function0 pendingAction;
    public Stopwatch durationTimer;

    // Views
    public ViewGroup clContent;
    public PaintingTaskView taskView;
    public View ivBack;
    public View iabView;
    public View ivResetScale;
    public AppCompatImageView ivSave;
    public View ivGift;
    public View ivCloseAd;
    public View hintView;
    public TextView tvHintRewardCount;
    public ProgressBar progressBar;
    public RecyclerView rvGroupIdList;
    public PaintingRevealImageView ivSectionReveal;
    public ImageView touchAnimView;
    public ColorDoneLottieAnimationView colorDoneAnimView;
    public MeteorView meteorView;
    public WaveProgress waveProgress;
    public View bucketView;
    public View bucketHintView;
    public View clDoubleHints;
    public ProgressBar progressDoubleHints;
    public View cardAwardView;
    public ProgressBar progressCardAward;
    public RewardNotifyView rewardNotifyView;
    public View viewLoading;
    public View loadingView;
    public ViewStub playMusicStub;
    public ViewStub hintGuideStub;
    public ViewStub paintGuideStub;
    public PlayMusicButtonView playMusicButton;
    public View hintGuideView;
    public View revealView;
    public ValueAnimator progressAnimator;

    // Timers and posted work
    public CountDownTimer doubleHintTimer;
    public CountDownTimer resumeTimer;
    public CountDownTimer bucketCountdown;
    public CountDownTimer giftAnimTimer;
    public CountDownTimer cardAwardTimer;
    public long resumeIntervalMs = 60000L;
    public Runnable autoCheckRunnable;
    public Runnable loadTimeoutRunnable;
    public Runnable stuckCheckRunnable;
    public Runnable hintRunnable;
    public PreferenceChangeListener preferenceListener;

    // State
    public String musicUrl;
    public int pendingCount;
    public int originalOrientation = -1;
    public int clickCount;
    public int loadingDepth;
    public int hintCount;
    public Integer hintRewardCount;
    public Integer progressPercent;
    public int lotteryPropsBase = 1;
    public String defaultString = "";
    public long createdAt;
    public long lastShownTime;
    public long lastTouchTime;
    public boolean animateThumbnail;
    /** Whether hints are unlimited (HintRewardViewModel.rewardChange, PaintingTaskObserver3 kind 2). */
    public boolean unlimitedHints;
    public boolean hintRewardNeeded;
    public boolean rewardGranted;
    public boolean rewardNotifyShowing;
    public boolean isBucketShowing;
    public boolean bucketAnimRunning;
    public boolean autoPaintingRunning;
    public boolean resumeAutoPainting;
    public boolean cardAwardShown;
    public boolean hasShownIntro;
    public boolean oneTimeDone;
    public boolean finishRequested;
    public boolean finishVideoShown;
    public boolean manualSaveMode;
    public boolean savedProgress;
    public boolean saveInProgress;
    public boolean isSaving;
    public boolean invalidated;
    public boolean viewsReady;
    public boolean wasStopped;
    public boolean isStarted;
    public boolean isInForeground;
    public boolean isFinishingAd;
    public boolean adExitPending;
    public boolean exitAdShowing;
    public boolean pendingAnimStart;
    public boolean guideDismissed;

    /** The intent that opens a task for colouring; "from" names the screen that opens it. */
    public static Intent newIntent(Context context, PaintingTaskBrief task, String from) {
        Intent intent = new Intent(context, PaintingTaskActivity.class);
        intent.putExtra("extra_id", task.getId());
        intent.putExtra("from", from);
        intent.putExtra("extra_type", task.getTaskType());
        putIfSet(intent, "extra_theme_key", task.getThemeKey());
        putIfSet(intent, "extra_theme_name", task.getThemeName());
        putIfSet(intent, "extra_theme_brief", task.getThemeBrief());
        putIfSet(intent, "extra_theme_preivew", task.getThemePreview());
        putIfSet(intent, "extra_module_key", task.getModuleKey());
        return intent;
    }

    /**
     * newIntent with the theme and module the picture is opened in. mask is the Kotlin default
     * mask of the two trailing parameters: bit 256 drops category (the realFrom is never given
     * here).
     */
    public static Intent create(Context context, PaintingTaskBrief task, String from, String themeKey, String themeName,
            String themeBrief, String themePreview, String moduleKey, String category, int mask) {
        return com.ixvonix.lib.ReportLogger.createIntent(context, task, from, themeKey, themeName, themeBrief,
                themePreview, moduleKey, (mask & 256) != 0 ? null : category, null);
    }

    private static void putIfSet(Intent intent, String key, String value) {
        if (value != null && !value.isEmpty()) {
            intent.putExtra(key, value);
        }
    }

    public static void logMessage(String message) {
        Log.d("PaintingTaskActivity", message);
    }

    public static void logWarning(String message) {
        Log.w("PaintingTaskActivity", message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instanceCounter++;
        createdAt = System.currentTimeMillis();
        taskId = getIntent().getStringExtra("extra_id");
        if (taskId == null) {
            finish();
            return;
        }
        from = getIntent().getStringExtra("from");
        if (from == null) {
            from = "";
        }
        originalOrientation = getRequestedOrientation();
        setContentView(R.layout.activity_painting_task);
        bindViews();
        // The list opens this screen with a shared-element transition; the controls wait for its end.
        Transition enterTransition = getWindow().getSharedElementEnterTransition();
        if (enterTransition != null) {
            enterTransition.addListener(new PaintingTaskTransitionListener(this, progressBar, hintView, rvGroupIdList, findViewById(R.id.iv_settings), clContent));
        }

        Application application = getApplication();
        paintingViewModel = new ViewModelProvider(this, new BucketCheckerFactory(application, taskId)).get(BucketChecker.class);
        hintRewardViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(HintRewardViewModel.class);
        hintRewardViewModel.balance.observe(this, new PaintingTaskObserver3(this, 1));
        hintRewardViewModel.rewardChange.observe(this, new PaintingTaskObserver3(this, 2));

        touchListener = new PaintingResultCallback(this);
        loadingStateListener = new PaintingTaskCallbacks(this);
        taskView.setTaskViewStateChangedListener(new PaintingRevealCallback(this));
        taskView.setTaskViewTouchListener(new PaintingTouchHandler(this));

        groupIdAdapter = new GroupIdAdapter(this);
        groupIdAdapter.selectionListener = loadingStateListener;
        ColorDoneLayoutManager layoutManager = new ColorDoneLayoutManager(this);
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        }
        rvGroupIdList.setLayoutManager(layoutManager);
        rvGroupIdList.setAdapter(groupIdAdapter);

        animateThumbnail = MiscPrefs.getBoolean2(this, "prefAnimEffectThumbnail", true);
        hideLoadingHolder.bindViews(this);
        loadingAnimation.bindViews(this);
        showLoading();

        autoCheckRunnable = new PaintingTaskRunnable(this, 1);
        loadTimeoutRunnable = autoCheckRunnable;
        stuckCheckRunnable = new PaintingTaskRunnable(this, 0);
        hintRunnable = new PaintingTaskRunnable(this, 3);
        doubleHintTimer = new RewardAdCountdownTimer(30000L, this);
        bucketCountdown = new PaintingTimer(this, 5000L, 3);
        giftAnimTimer = new PaintingTimer(this);
        cardAwardTimer = new PaintingTimer(this, 5000L, 0);
        resumeTimer = new PaintingTimer(resumeIntervalMs, this);
        resumeTimer.start();

        preferenceListener = new PreferenceChangeListener(this, 1);
        MiscPrefs.registerListener(this, preferenceListener);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackClick();
            }
        });

        // The task and its loading progress come from the data layer; PaintingTaskObserver3 sets
        // up the renderer once the task is there.
        Analytics.getPaintingTask(application, taskId).observe(this, new PaintingTaskObserver3(this, 0));
        // The task's brief gives the pending count and the painting music (TaskLoadCallback).
        taskLoadCallback = new TaskLoadCallback(this, taskId);
        Single.fromCallable(() -> PaintingTaskRepository.getPaintingTaskBrief(taskId)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(taskLoadCallback);
        mainHandler.postDelayed(loadTimeoutRunnable, 15000L);
        mainHandler.post(new PaintingTaskRunnable(this, 2));
        new CallbackDispatcher(25, taskId, this).invoke(null);
        hideAdCloseTag(false);
    }

    private void bindViews() {
        clContent = findViewById(R.id.cl_content);
        taskView = findViewById(R.id.task_view);
        ivBack = findViewById(R.id.iv_back);
        iabView = findViewById(R.id.iv_hint_store);
        ivResetScale = findViewById(R.id.iv_reset_scale);
        ivSave = findViewById(R.id.iv_save);
        ivGift = findViewById(R.id.iv_gift);
        ivCloseAd = findViewById(R.id.iv_close_ad);
        hintView = findViewById(R.id.iv_hint);
        tvHintRewardCount = findViewById(R.id.tv_hint_reward_count);
        progressBar = findViewById(R.id.progress_bar);
        rvGroupIdList = findViewById(R.id.rv_group_id_list);
        ivSectionReveal = findViewById(R.id.iv_section_reveal);
        touchAnimView = findViewById(R.id.iv_touch_anim);
        colorDoneAnimView = findViewById(R.id.color_done_anim_view);
        meteorView = findViewById(R.id.meteor_view);
        waveProgress = findViewById(R.id.wave_progress);
        bucketView = waveProgress;
        bucketHintView = findViewById(R.id.tv_bucket_hint);
        clDoubleHints = findViewById(R.id.cl_double_hints);
        progressDoubleHints = findViewById(R.id.progress_double_hints);
        cardAwardView = findViewById(R.id.card_award_view);
        progressCardAward = findViewById(R.id.progress_card_award);
        rewardNotifyView = findViewById(R.id.reward_notify_view);
        viewLoading = findViewById(R.id.view_loading);
        loadingView = findViewById(R.id.cl_loading);
        playMusicStub = findViewById(R.id.stub_play_music);
        hintGuideStub = findViewById(R.id.stub_hint_guide);
        paintGuideStub = findViewById(R.id.stub_paint_guide);

        ivBack.setOnClickListener(v -> onBackClick());
        findViewById(R.id.iv_settings).setOnClickListener(new PaintingTaskClickListener2(this, 0));
        iabView.setOnClickListener(new PaintingTaskClickListener2(this, 1));
        ivResetScale.setOnClickListener(new PaintingTaskClickListener2(this, 2));
        hintView.setOnClickListener(new PaintingTaskClickListener2(this, 3));
        clDoubleHints.setOnClickListener(new PaintingTaskClickListener2(this, 4));
        cardAwardView.setOnClickListener(new PaintingTaskClickListener2(this, 5));
        waveProgress.setOnClickListener(new PaintingTaskClickListener2(this, 7));
        ivSave.setOnClickListener(v -> {
            if (paintingTask != null) {
                uploadTaskProgress(paintingTask, paintingTask.getId());
            }
        });
        ivCloseAd.setOnClickListener(v -> new CallbackDispatcher(26, this, null).invoke(v));
        // The group list and progress bar overlap the picture; the picture is padded to match.
        rvGroupIdList.post(new PaintingTaskRunnable(this, 7));
        taskView.post(new PaintingTaskRunnable(this, 5));
    }

    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
        wasStopped = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isInForeground = true;
        restartDoubleHintTimer();
        if (musicPlayer != null && MiscPrefs.getBoolean2(this, "prefPlayPaintingMusic", true)) {
            musicPlayer.resume();
        }
    }

    @Override
    public void onPause() {
        isInForeground = false;
        if (musicPlayer != null) {
            musicPlayer.pause();
        }
        saveTaskProgress(false);
        super.onPause();
    }

    @Override
    public void onStop() {
        isStarted = false;
        wasStopped = true;
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
        if (preferenceListener != null) {
            MiscPrefs.unregisterListener(this, preferenceListener);
        }
        cancelTimers();
        if (musicPlayer != null) {
            musicPlayer.stop();
            musicPlayer = null;
        }
        releaseResources();
        super.onDestroy();
    }

    private void cancelTimers() {
        CountDownTimer[] timers = {doubleHintTimer, resumeTimer, bucketCountdown, giftAnimTimer, cardAwardTimer};
        for (CountDownTimer timer : timers) {
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /** Back: a picture left half-painted asks first (ExitDetailConfirmDialog); else the progress is saved and the screen closes. */
    public void onBackClick() {
        if (isSaving) {
            return;
        }
        Analytics.reportSimpleEvent("PaintingTaskActivity_Back_onClick");
        PaintingTask task = paintingTask;
        if (task != null && task.getExecutedSectionCount() > 0 && task.getExecutedSectionCount() < task.getSectionCount()) {
            com.ixvonix.lib.ExitDetailConfirmDialog dialog = new com.ixvonix.lib.ExitDetailConfirmDialog();
            Bundle args = new Bundle();
            args.putString("percentage", task.getExecutedSectionCount() * 100 / task.getSectionCount() + "%");
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "ExitDetailConfirmDialog");
            return;
        }
        saveTaskProgress(true);
    }

    @Override
    public void onExitConfirm() {
        saveTaskProgress(true);
    }

    @Override
    public void onDialogContinue() {
    }

    /**
     * Saves the task off the main thread (MergedHandler: the execute-state row, the painted image
     * and the preview); PaintingTaskCallback then reloads the lists that hold the picture. With exit
     * set, TaskHandler2 kind 12 releases the renderer and finishes the screen afterwards.
     */
    public void saveTaskProgress(boolean exit) {
        boolean saving = saveTaskProgress(exit, exit ? new TaskHandler2(12, paintingTask, this) : saved -> {
            saveInProgress = false;
            savedProgress = saved;
        });
        if (!saving && exit) {
            finish();
        }
    }

    /** Starts the save, whose result goes to done; false when there is nothing to save. */
    private boolean saveTaskProgress(boolean exit, BooleanCallback2 done) {
        PaintingTask task = paintingTask;
        TaskAnimData resource = task != null ? (TaskAnimData) AnalyticsHolder.taskResources.get(task.getId()) : null;
        if (resource == null || !canSaveProgress()) {
            return false;
        }
        isSaving = exit;
        saveInProgress = true;
        AnalyticsHolder.taskHandler.addId(task.getId());
        // The lists that hold the picture are out of date, so that PaintingTaskCallback reloads them.
        TaskListEntry.setInactive(task.getId());
        // So is the local list (My Works) that does not hold it yet: it reloads when My Works shows.
        TaskListEntry.setLocalInactive(task.getId());
        Single.create(new MergedHandler(resource, false, paintingFacility, from)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MultiTypeHolder(resource, null, new PaintingTaskCallback(task, false, resource, paintingFacility,
                        new WorkTypeCallback(paintingViewModel, done, 0)), 25));
        return true;
    }

    /** Progress is saved only once there is something to save and the picture is shown. */
    public boolean canSaveProgress() {
        return paintingTask != null && viewsReady && paintingTask.getExecutedSectionCount() > 0;
    }

    /**
     * The picture is complete: its progress is saved and the finish screen opens with the extras
     * this screen was opened with.
     */
    public void uploadTaskProgress(PaintingTask task, String id) {
        savedProgress = true;
        // Today's finish records gain the picture and the screen it was opened from; the finish
        // screen counts them.
        BuildersKt.launch(((PaintingApplication) getApplication()).getScope(), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, c) ->
                        ConfigCacheLoaderKt.loadConfigCache(MiscPrefs.TODAY_DONE_KEY, id, from, MiscPrefs.TODAY_DONE_KEY, c));
        // The save hands its result on to the task-load observer: it opens the finish screen once
        // the finish ad allows (openPaintingTask) and closes this one.
        if (!saveTaskProgress(false, taskLoadCallback)) {
            taskLoadCallback.onToggled(true);
        }
    }

    public void releaseResources() {
        PaintingRenderer renderer = paintingFacility;
        paintingFacility = null;
        if (renderer != null) {
            renderer.release();
        }
    }

    /** 0 for a picture, 1 for a wallpaper, from the task brief (or the extra when none). */
    public int getTaskType(String id) {
        PaintingTaskBrief brief = id != null ? Analytics.findTaskBrief(id) : null;
        if (brief != null) {
            return brief.getTaskType();
        }
        return getIntent().getIntExtra("extra_type", 0);
    }

    /** Opens the finish screen of the finished task with this screen's extras; mode 0 a picture, 1 a wallpaper. */
    public void openPaintingTask(int mode, String id) {
        Intent intent = new Intent(this, TaskFinishedWithRecommendListActivity.class);
        intent.putExtras(getIntent());
        intent.putExtra("extra_id", id);
        intent.putExtra("extra_type", mode);
        BaseActivity.safedkStartActivity(this, intent);
    }

    public static void finishOrDefer(PaintingTaskActivity activity, boolean animate) {
        activity.updateGroupList();
        if (activity.paintingTask != null && activity.paintingTask.getExecuteStatus() == ExecuteStatus.Done) {
            activity.paintBucket.setAutoPainting(false);
            activity.autoPaintingRunning = false;
        }
    }

    public static void showUnlockAd(PaintingTaskActivity activity) {
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show(activity, new PaintingTaskAction(activity, 3));
        } else if (activity.viewLoading != null) {
            activity.viewLoading.setVisibility(View.GONE);
        }
    }

    /** Hints granted by an ad or the store: shown by the reward badge flying to the hint button. */
    public static void onHintsRewarded(PaintingTaskActivity activity, int count) {
        RewardNotifyView notify = activity.rewardNotifyView;
        if (notify == null || activity.hintView == null) {
            activity.rewardGranted = false;
            activity.updateHintRewardCount();
            return;
        }
        notify.setNotifyCount(count);
        notify.setAlpha(1f);
        notify.setTranslationX(0f);
        notify.setTranslationY(0f);
        notify.setScaleX(1f);
        notify.setScaleY(1f);
        notify.setVisibility(View.VISIBLE);
        activity.rewardNotifyShowing = true;
        activity.mainHandler.postDelayed(new DispatchRunnable3(23, activity.hintView, activity), 800L);
    }

    // Loading

    public boolean isLoadingVisible() {
        return loadingView != null && loadingView.getVisibility() == View.VISIBLE;
    }

    public void showLoading() {
        loadingDepth++;
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        loadingAnimation.showLoading(this);
    }

    public void hideLoading() {
        loadingDepth = 0;
        loadingAnimation.hideLoading();
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /** Hides the ad-loading spinner once an ad closes or fails. */
    public void hideLoadingOrDefer() {
        if (viewLoading != null) {
            viewLoading.setVisibility(View.GONE);
        }
    }

    public void hideLoadWindow() {
        BaseDialogFragment dialog = loadingDialog;
        loadingDialog = null;
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    public void closeLoadWindow() {
        hideLoadWindow();
        finish();
    }

    public void continueWithoutAd() {
        hideLoadWindow();
        mainHandler.removeCallbacks(loadTimeoutRunnable);
        mainHandler.postDelayed(loadTimeoutRunnable, 15000L);
    }

    public void dismissRewardDialog() {
        BaseDialogFragment dialog = rewardDialog;
        rewardDialog = null;
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
        if (paintingTask != null) {
            hideLoadWindow();
            mainHandler.removeCallbacks(loadTimeoutRunnable);
        }
    }

    public void hideAdCloseTag(boolean hide) {
        if (ivCloseAd == null) {
            return;
        }
        if (hide || mBillingViewModel.isAdFree()) {
            ivCloseAd.setVisibility(View.GONE);
            return;
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> CloseAdVisibilityKt.updateCloseAdVisibility(this, true, ivCloseAd, continuation));
    }

    public void playIabAnimation() {
        if (iabView != null) {
            iabView.setEnabled(true);
            iabView.animate().scaleX(1.15f).scaleY(1.15f).setDuration(250L)
                    .withEndAction(() -> iabView.animate().scaleX(1f).scaleY(1f).setDuration(250L).start()).start();
        }
    }

    public void updateHighlightAreaIcon() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new PaintingTaskContinuation(this, null));
        if (taskView != null) {
            taskView.postInvalidate();
        }
    }

    // Groups and progress

    /** The tiles of the colour groups that still have regions to fill. */
    public void updateGroupList() {
        PaintingTask task = paintingTask;
        if (task == null || groupIdAdapter == null) {
            return;
        }
        List<GroupItem> items = new ArrayList<>();
        for (GroupInfo info : task.getGroupList()) {
            SectionGroup group = task.getSectionGroupById(info.getId());
            items.add(new GroupItem(info.getId(), group != null ? group.color : 0));
        }
        groupIdAdapter.items = items;
        groupIdAdapter.selectedId = task.getActivatedGroup();
        groupIdAdapter.submitList(items);
        updateProgress();
    }

    public void scrollToActivatedGroup() {
        PaintingTask task = paintingTask;
        if (task == null || groupIdAdapter == null || groupIdAdapter.items == null) {
            return;
        }
        int activated = task.getActivatedGroup();
        int previous = groupIdAdapter.selectedId;
        groupIdAdapter.selectedId = activated;
        int index = 0;
        for (GroupItem item : groupIdAdapter.items) {
            if (item.id == activated) {
                rvGroupIdList.smoothScrollToPosition(index);
                break;
            }
            index++;
        }
        if (previous != activated) {
            groupIdAdapter.notifyGroupChanged(previous, "group_change");
        }
        groupIdAdapter.notifyGroupChanged(activated, "group_change");
    }

    public void updateProgress() {
        PaintingTask task = paintingTask;
        if (task == null) {
            return;
        }
        int total = task.getSectionCount();
        int percent = total > 0 ? task.getExecutedSectionCount() * 100 / total : 0;
        progressPercent = percent;
        if (progressBar != null) {
            progressBar.setProgress(percent);
        }
        int group = task.getActivatedGroup();
        if (groupIdAdapter != null) {
            groupIdAdapter.progress = task.getGroupExecutedCount(group);
            groupIdAdapter.maxProgress = task.getGroupSectionCount(group);
            groupIdAdapter.notifyGroupChanged(group, "progress_change");
        }
        if (ivGift != null) {
            ivGift.post(new DeferredActionTask(this, percent, 4));
        }
        if (task.getExecuteStatus() == ExecuteStatus.Done) {
            paintBucket.setAutoPainting(false);
            autoPaintingRunning = false;
        }
    }

    public void refreshProgressViews() {
        updateProgress();
        boolean show = MiscPrefs.getBoolean2(this, "prefShowDoubleHints", true) && !unlimitedHints;
        if (!show && clDoubleHints != null) {
            clDoubleHints.setVisibility(View.GONE);
        }
        updateHintRewardCount();
    }

    // Hints

    public void updateHintRewardCount() {
        Integer count = hintRewardCount;
        hintCount = count != null ? count : 0;
        if (tvHintRewardCount == null || rewardNotifyShowing) {
            return;
        }
        if (unlimitedHints) {
            tvHintRewardCount.setText("\u221e");
        } else if (hintCount > 0) {
            tvHintRewardCount.setText(String.valueOf(hintCount));
        } else {
            tvHintRewardCount.setText("+");
        }
    }

    public void refreshHintState() {
        rewardGranted = false;
        updateHintRewardCount();
        restartDoubleHintTimer();
    }

    public int getRewardCount() {
        return HintConfig.hintRewardCount;
    }

    public int getRewardMultiplier() {
        return 2;
    }

    public int hintMultiplier() {
        return 3;
    }

    /**
     * Loads the rewarded hint ad (or with useDoubleHintAd the interstitial) and shows it once it is
     * there; the hints are granted by HintAdListener when the ad pays out.
     */
    public void showRewardAd(int amount, boolean useDoubleHintAd, AdTriggerType type) {
        AdSpace space = useDoubleHintAd ? doubleHintAd : interstitialAd;
        Ref.ObjectRef<String> adType = new Ref.ObjectRef<>();
        adType.element = useDoubleHintAd ? "interstitial" : "rewarded";
        if (viewLoading != null) {
            viewLoading.setVisibility(View.VISIBLE);
        }
        space.load(this, new HintAdDisplayCallback(type, this, adType, space, useDoubleHintAd, "hint", false, amount));
    }

    public void showInterstitial() {
        interstitialAd.load(this, null);
        doubleHintAd.load(this, null);
    }

    public void autoPaintNext() {
        if (!paintBucket.getAutoPainting() || paintingTask == null) {
            return;
        }
        PaintingSection next = paintingTask.randomlySelectUnexecutedSection();
        if (next != null) {
            flyMeteorToBucket(next);
        }
    }

    /** Offers double hints once an ad is loaded; with notReady the offer waits for the next round. */
    public void refreshDoubleHints(boolean notReady) {
        if (clDoubleHints == null) {
            return;
        }
        if (notReady || unlimitedHints || !MiscPrefs.getBoolean2(this, "prefShowDoubleHints", true) || isLoadingVisible()) {
            clDoubleHints.setVisibility(View.GONE);
            if (notReady) {
                restartDoubleHintTimer();
            }
            return;
        }
        hideLoadingHolder.showContainer();
        bucketCountdown.cancel();
        bucketCountdown.start();
    }

    public void restartDoubleHintTimer() {
        if (doubleHintTimer != null) {
            doubleHintTimer.cancel();
            doubleHintTimer.start();
        }
    }

    public void cancelCountdown() {
        if (doubleHintTimer != null) {
            doubleHintTimer.cancel();
        }
    }

    public void pauseTimer() {
        cancelCountdown();
    }

    // Paint bucket

    public void updateBucketProgress(float delta) {
        float progress = Math.max(0f, Math.min(100f, paintBucket.getProgress() + delta));
        paintBucket.setProgress(progress);
        if (waveProgress != null) {
            waveProgress.setProgress(progress / 100f);
        }
        if (progress >= 100f && bucketHintView != null && !paintBucket.getAutoPainting()) {
            bucketHintView.setVisibility(View.VISIBLE);
        }
    }

    public void setBucketEnabled(boolean enabled) {
        if (bucketView != null) {
            bucketView.setEnabled(enabled);
        }
        paintBucket.setAlreadyUseBucket(true);
    }

    public void showBucketGuide() {
        if (bucketHintView != null && paintBucket.getProgress() >= 100f) {
            bucketHintView.setVisibility(View.VISIBLE);
        }
    }

    public void startAutoPainting() {
        paintBucket.setAutoPainting(true);
        autoPaintingRunning = true;
        autoPaintNext();
    }

    /**
     * A meteor flies from the bucket to the region, which is then filled. The bucket empties while
     * it paints.
     */
    public void flyMeteorToBucket(PaintingSection section) {
        PaintingRenderer renderer = paintingFacility;
        if (renderer == null) {
            return;
        }
        if (paintBucket.getProgress() > 0f) {
            updateBucketProgress(-paintBucket.getProgress());
        }
        Function0<Unit> fill = () -> {
            PaintingRenderer current = paintingFacility;
            if (current != null) {
                current.loadSection(section, touchListener, false);
            }
            return Unit.INSTANCE;
        };
        PointF target = PaintingTaskView.taskToViewPoint(taskView, section.getLabelPosition().x, section.getLabelPosition().y);
        if (target == null || meteorView == null || waveProgress == null) {
            fill.invoke();
            return;
        }
        Rect bucket = new Rect();
        waveProgress.getGlobalVisibleRect(bucket);
        int[] origin = new int[2];
        meteorView.getLocationOnScreen(origin);
        long now = System.currentTimeMillis();
        Point start = new Point(bucket.centerX() - origin[0], bucket.centerY() - origin[1]);
        Point end = new Point((int) target.x, (int) target.y + clickCount - origin[1]);
        SectionGroup group = paintingTask != null ? paintingTask.getSectionGroupById(paintingTask.getActivatedGroup()) : null;
        meteorView.addMeteor(new Meteor(start, end, group != null ? group.color : 0, now, now + 400L, true), fill);
    }

    public void markEnterAdShown(String id) {
        MiscPrefs.putBoolean(this, "prefEnterAdShown_" + id, true);
    }

    public void initMusicPlayer() {
        String url = musicUrl;
        if (url == null || url.isEmpty()) {
            return;
        }
        if (musicPlayer == null) {
            musicPlayer = new BackgroundMusicPlayer(this, url, loadingStateListener);
        }
        musicPlayer.play();
    }
}
