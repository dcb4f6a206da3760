/*
 * Shows one module's painting tasks in a grid and lets the user open or unlock them. onCreate
 * reads the intent extras and picks one of three layouts by module type. It then wires the
 * adapter, click and refresh listeners, and several ViewModels whose LiveData feed observers
 * tagged with small integers; those observers call back into the public fields and methods here.
 * Unlocking shows a reward video or ad at once if one is ready. Otherwise it starts loading, shows
 * the loading overlay and runs a 7000 ms countdown. refreshUnlockPrices turns the still-locked
 * tasks' prices into the buy buttons, and the show* methods switch between list, spinner and empty
 * view.
 */
package com.norsalix.art.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.ixvonix.lib.AdManager;
import com.ixvonix.lib.AdStateViewModel;
import com.ixvonix.lib.AdSwitches;
import com.ixvonix.lib.AdTicketViewModel;
import com.ixvonix.lib.CountdownAction;
import com.ixvonix.lib.AdUnitConfig;
import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.AnalyticsHolder;
import com.ixvonix.lib.AppUtils;
import com.ixvonix.lib.ApplicationViewModelFactory2;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.ChangeObserver;
import com.ixvonix.lib.ViewModelFactory4;
import com.norsalix.art.coloring.color.number.paint.wolf.R;
import com.ixvonix.lib.ContextUtils;
import com.ixvonix.lib.CountViewModel;
import com.ixvonix.lib.DailyDetailAdapter2;
import com.ixvonix.lib.DebugConfig;
import com.ixvonix.lib.DetailClickListener;
import com.ixvonix.lib.DetailObserver;
import com.ixvonix.lib.DetailRefreshListener;
import com.ixvonix.lib.DetailSpanSizeLookup;
import com.ixvonix.lib.DiamondViewModel;
import com.ixvonix.lib.GridSpacingItemDecoration;
import com.ixvonix.lib.ModuleTaskAdapter;
import com.ixvonix.lib.ModuleTaskClickListener;
import com.ixvonix.lib.ModuleViewModel;
import com.ixvonix.lib.ModuleViewModelFactory;
import com.ixvonix.lib.NativeAdLoader;
import com.ixvonix.lib.PaintingTaskAdapter3;
import com.ixvonix.lib.AdSpace;
import com.ixvonix.lib.RewardVideoManager;
import com.ixvonix.lib.ScreenUtils;
import com.ixvonix.lib.TaggedClickListener;
import com.ixvonix.lib.TaskListScrollListener;
import com.ixvonix.lib.UnlockAdCallback;
import com.ixvonix.lib.UnlockTaskViewModel;
import com.ixvonix.lib.UnlockTimeoutTimer;
import com.ixvonix.lib.ViewModelFactory;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.ItemClickCollectView;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;

/**
 * Module 详情页 Activity。
 * <p>
 * 根据 module 类型加载设计师、每日或普通布局。
 */
public final class ModuleDetailActivity extends BaseActivity {

    // ==================== 常量 ====================

    public static final List unlockAdLocations;
    /** Read by the observers before they touch the screen; empty. */
    public static final List DEFAULT_LIST = java.util.Collections.emptyList();

    static {
        // Holds the single ad location name that unlockByRewardOrAd passes to AdManager.showAd.
        List list = new ArrayList<>();
        list.add("ad_location_unlock");
        unlockAdLocations = list;
    }

    // ==================== 正在处理的任务 ====================

    public final LinkedHashSet processingTaskIds = new LinkedHashSet<>();

    // ==================== 待解锁的 Brief ====================

    public PaintingTaskBrief pendingUnlockBrief;
    /**
     * Tasks already unlocked; refreshUnlockPrices matches them to pendingPriceItems by taskId. It
     * starts empty, so until it is filled every pending price counts as locked.
     */
    public List unlockedTasks = new ArrayList<>();

    // ==================== ViewModel ====================

    public ModuleViewModel model;
    /**
     * Obtained in onCreate from this activity's ViewModelStore, so it lives across configuration
     * changes like the other ViewModels here.
     */
    public AdTicketViewModel unlockViewModel;

    // ==================== Ad View ====================

    public LoadingView loadingAdView;

    // ==================== 适配器 ====================

    public PaintingTaskAdapter3 paintingTaskAdapter;
    /**
     * Created in onCreate with its own factory; the diamond add container is hidden right after,
     * whatever this model holds.
     */
    public DiamondViewModel diamondViewModel;
    /**
     * One shared listener instance is handed to whichever adapter onCreate builds, so daily and
     * normal layouts route taps the same way.
     */
    public final ModuleTaskClickListener taskClickListener = new ModuleTaskClickListener(this);

    // ==================== 状态 ====================

    public boolean isRefreshing;
    /** The last list came from the cache (ChangeObserver), so a fresh load may follow. */
    public boolean needsRefresh;
    /** An empty list was reloaded once by itself; it is not reloaded again. */
    public boolean hasAutoRefreshed;
    /**
     * Its premiumFlag LiveData is observed in onCreate with DetailObserver tag 0.
     */
    public BillingViewModel premiumViewModel;
    /**
     * Chooses which buy container refreshUnlockPrices shows: the subscribe one when true, the
     * non-subscribe one when false.
     */
    public boolean isSubscribed;

    // ==================== 列表容器 ====================

    public RecyclerView taskRecyclerView;
    /**
     * Each entry is a kotlin Pair of task id (String) and price (a Number read with intValue);
     * duplicates would be summed twice by refreshUnlockPrices.
     */
    public final ArrayList pendingPriceItems = new ArrayList<>();

    // ==================== Loading ====================

    public boolean isLoadingFlag;
    /** The loading overlay shows: an unlock ad is awaited (the unlock timer acts only then). */
    public boolean waitingForAd;
    /**
     * Used both as the unlock countdown length and, divided by 10, as its tick interval: 7000 ms
     * with ticks every 700 ms.
     */
    public final long unlockTimeoutMillis = 7000L;

    // ==================== View ====================

    public SwipeRefreshLayout swipeLayout;
    /**
     * True between onResume and onPause.
     */
    public boolean isResumed;
    /**
     * Checked on every onResume; when set, the module data is requested again. It is not cleared
     * here.
     */
    public boolean pendingThemeLoad;
    /**
     * Holds the latest unlock countdown so onDestroy can cancel it; each unlock attempt that has
     * to wait for an ad replaces it.
     */
    public CountDownTimer unlockCountDownTimer;
    public AppCompatImageView designerImageView;
    public AppCompatTextView designerNameView;
    public AppCompatTextView designerInfoView;
    public ConstraintLayout followButtonContainer;
    public ConstraintLayout diamondAddContainer;
    public ProgressBar loadingView;
    public View emptyView;
    public ConstraintLayout buySubscribeContainer;
    public AppCompatTextView subscribePriceView;
    public AppCompatTextView subscribeOriginalPriceView;
    public ConstraintLayout buyNonSubscribeContainer;
    public ConstraintLayout nonSubscribeGetPremiumContainer;
    public ConstraintLayout nonSubscribeBuyContainer;
    public AppCompatTextView nonSubscribePremiumPriceView;
    public AppCompatTextView nonSubscribePriceView;
    public ItemClickCollectView collectView;
    public ViewGroup clContainer;
    public ViewGroup longClickContainer;
    public View highlightArea;
    public View highlightAreaBody;
    public AppCompatTextView moduleDateView;
    public View titleDivider;

    // ==================== 公开方法 ====================

    public static boolean isRewardAdReady(ModuleDetailActivity activity) {
        // Picks the readiness check by AdSwitches.useAdManager: the legacy single reward ad's
        // isLoaded (false when that ad is null) or AdManager over the configured reward ad units.
        boolean ready;
        if (!AdSwitches.useAdManager) {
            AdSpace ad = AppUtils.rewardVideoAd;
            ready = ad != null ? ad.isLoaded() : false;
        } else {
            ready = AdManager.hasReadyAd(activity, AdUnitConfig.rewardAdUnits);
        }
        return ready;
    }

    /**
     * Taps on a task whose id is in processingTaskIds are dropped, with a log line only in debug
     * builds. Otherwise the ViewModel is told which task opened before the painting screen starts
     * with the source tag "module_detail".
     */
    public static void openPaintingTask(ModuleDetailActivity activity, PaintingTaskBrief brief) {
        String id = brief.getId();
        if (activity.processingTaskIds.contains(id)) {
            String msg = "Task " + id + " is in processing.";
            if (DebugConfig.isDebug.invoke()) {
                Log.d("ModuleDetailActivity", msg);
            }
        } else {
            ModuleViewModel.onTaskOpened(activity.model, brief.getId());
            // Goes through startActivitySafely, so a null intent from createIntent starts nothing
            // instead of throwing.
            startActivitySafely(activity, com.ixvonix.lib.ReportLogger.createIntent(activity, brief, "module_detail"));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 104 resumes a deferred open; other codes and
        // cancelled results leave pendingUnlockBrief as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 104) {
            PaintingTaskBrief brief = pendingUnlockBrief;
            if (brief == null) return;
            // Cleared before opening, so a second delivery of the same result finds null and
            // returns early rather than opening the task twice.
            pendingUnlockBrief = null;
            openPaintingTask(this, brief);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 1. 读取 intent extras
        int moduleType = getIntent().getIntExtra("extra_module_type", -1);
        // The theme id extra wins over the module id extra when both are present. A missing id
        // becomes "", and that "" is also the key for the title map below.
        String moduleId = getIntent().hasExtra("extra_module_theme_id")
                ? getIntent().getStringExtra("extra_module_theme_id")
                : getIntent().getStringExtra("extra_module_id");
        if (moduleId == null) moduleId = "";
        String title = getIntent().getStringExtra("extra_module_title");
        if (title == null) title = "Theme";
        String description = getIntent().getStringExtra("extra_module_description");
        String banner = getIntent().getStringExtra("extra_module_image");
        // Kept raw, without the "" default, because its emptiness later decides whether theme task
        // data or list data is observed.
        String moduleKey = getIntent().getStringExtra("extra_module_theme_id");
        int bottomType = getIntent().getIntExtra("extra_task_type", 0);

        // Records the resolved title under the module id in a shared static map, so other code can
        // look the title up by id.
        AnalyticsHolder.moduleTitles.put(moduleId, title);

        // 2. 根据 module 类型加载布局
        int layoutRes;
        // Type 1 uses the designer layout and type 4 the daily layout; any other value, including
        // the -1 default for a missing extra, uses the plain layout.
        if (moduleType == 1) {
            layoutRes = R.layout.activity_module_designer_datail;
        } else if (moduleType == 4) {
            layoutRes = R.layout.activity_module_daily_datail;
        } else {
            layoutRes = R.layout.activity_module_datail;
        }
        setContentView(layoutRes);

        // 3. 初始化 View 并绑定数据
        clContainer = (ViewGroup) findViewById(R.id.cl_container);
        longClickContainer = (ViewGroup) findViewById(R.id.long_click_container);
        highlightArea = findViewById(R.id.not_highlight_area);
        highlightAreaBody = findViewById(R.id.not_highlight_area_body);
        AppCompatTextView titleView = (AppCompatTextView) findViewById(R.id.tv_title);
        titleView.setText(title);
        titleDivider = findViewById(R.id.v_title_divider);
        moduleDateView = (AppCompatTextView) findViewById(R.id.tv_module_date);
        AppCompatTextView descView = (AppCompatTextView) findViewById(R.id.tv_description);
        // The null check is there because not every layout variant carries this view; the same
        // holds for the banner and designer views below.
        if (descView != null) {
            descView.setText(description);
        }
        AppCompatImageView ivBanner = (AppCompatImageView) findViewById(R.id.iv_banner);
        // Glide loads only while the context is valid, so no load is started on an activity that
        // is finishing.
        if (ivBanner != null && ContextUtils.isValidContext(this)) {
            Glide.with(this).load(banner).into(ivBanner);
        }

        designerImageView = (AppCompatImageView) findViewById(R.id.iv_designer_image);
        designerNameView = (AppCompatTextView) findViewById(R.id.tv_designer_name);
        designerInfoView = (AppCompatTextView) findViewById(R.id.tv_designer_info);
        followButtonContainer = (ConstraintLayout) findViewById(R.id.cl_follow_button);

        // Designer-only setup: image with an account fallback, name, description, and a follow
        // button hidden when the designer URL is empty and tagged with that URL for its click.
        if (moduleType == 1) {
            View designerContainer = findViewById(R.id.cl_designer_image_container);
            if (designerContainer != null) {
                designerContainer.setVisibility(View.VISIBLE);
                if (designerNameView != null) designerNameView.setVisibility(View.VISIBLE);
            }
            if (designerImageView != null) {
                String imageUrl = getIntent().getStringExtra("extra_designer_image");
                if (ContextUtils.isValidContext(this)) {
                    Glide.with(this).load(imageUrl).fallback(R.drawable.img_account).into(designerImageView);
                }
            }
            if (designerNameView != null) {
                designerNameView.setText(getIntent().getStringExtra("extra_designer_name"));
            }
            if (designerInfoView != null) {
                designerInfoView.setText(getIntent().getStringExtra("extra_module_description"));
            }
            String designerUrl = getIntent().getStringExtra("extra_designer_url");
            if (followButtonContainer != null) {
                followButtonContainer.setVisibility(TextUtils.isEmpty(designerUrl) ? View.GONE : View.VISIBLE);
            }
            if (followButtonContainer != null) {
                followButtonContainer.setOnClickListener(new TaggedClickListener(21, this, designerUrl));
            }
        }

        taskRecyclerView = (RecyclerView) findViewById(R.id.task_list);
        // Only extra_task_type 1 passes through; every other value, including the 0 default, gives
        // adapter task type 0.
        int taskType = bottomType == 1 ? 1 : 0;
        // Four columns only for the daily layout on a tablet; every other case, daily on a phone
        // included, uses two.
        int spanCount = ScreenUtils.isTablet(this) && moduleType == 4 ? 4 : 2;

        PaintingTaskAdapter3 adapter;
        // Daily modules use an adapter built with this activity and the span count. The others use
        // one built with the application context and the task type.
        if (moduleType == 4) {
            adapter = new DailyDetailAdapter2(this, spanCount);
        } else {
            Context appCtx = getApplicationContext();
            adapter = new ModuleTaskAdapter(appCtx, taskType);
        }
        paintingTaskAdapter = adapter;
        adapter.listener = taskClickListener;

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);
        gridLayoutManager.setOrientation(1);
        // The span lookup gets the same module type and span count, so item widths agree with the
        // grid and the spacing decoration below.
        gridLayoutManager.setSpanSizeLookup(new DetailSpanSizeLookup(moduleType, spanCount));
        RecyclerView rv = taskRecyclerView;
        rv.setLayoutManager(gridLayoutManager);
        RecyclerView rv2 = taskRecyclerView;
        rv2.setAdapter(paintingTaskAdapter);
        RecyclerView rv3 = taskRecyclerView;
        int margin = getResources().getDimensionPixelSize(R.dimen.task_brief_item_horizontal_half_margin);
        rv3.addItemDecoration(new GridSpacingItemDecoration(spanCount, 0, margin));
        RecyclerView rv4 = taskRecyclerView;
        rv4.addOnScrollListener(new TaskListScrollListener(this));
        Application application = getApplication();
        // The factory is keyed by module id and type, so the ViewModel loads that one module.
        ModuleViewModelFactory factory = new ModuleViewModelFactory(application, moduleId, moduleType);
        ViewModelStore vmStore = getViewModelStore();
        model = new ViewModelProvider(vmStore, factory).get(ModuleViewModel.class);

        // 4. 有主题 ID 时观察主题任务数据，否则观察列表数据
        if (!TextUtils.isEmpty(moduleKey)) {
            // The model exposes a holder whose value is the LiveData itself, so getValue is
            // unwrapped and cast before observing.
            MutableLiveData taskData = (MutableLiveData) model.taskData.getValue();
            taskData.observe(this, new ChangeObserver(4, this, moduleId));
        } else {
            MutableLiveData listData = (MutableLiveData) model.listData.getValue();
            listData.observe(this, new DetailObserver(this, 2));
        }

        // 5. 解锁任务数据
        Application appForUnlock = getApplication();
        ViewModelFactory4 unlockTaskFactory = new ViewModelFactory4(appForUnlock);
        ViewModelStore unlockTaskViewModelStore = getViewModelStore();
        UnlockTaskViewModel unlockTaskVm = new ViewModelProvider(unlockTaskViewModelStore, unlockTaskFactory).get(UnlockTaskViewModel.class);
        // Unlocked-task updates reach DetailObserver tag 3; each DetailObserver here gets a
        // different tag (0 to 4), which selects its handling.
        unlockTaskVm.getTaskLiveData().observe(this, new DetailObserver(this, 3));

        // 6. 钻石 ViewModel
        diamondAddContainer = (ConstraintLayout) findViewById(R.id.cl_diamond_add_container);
        Application appForDiamond = getApplication();
        ViewModelFactory diamondFactory = new ViewModelFactory(appForDiamond);
        diamondViewModel = new ViewModelProvider(this, diamondFactory).get(DiamondViewModel.class);

        // 默认隐藏 diamond 容器
        View clDiamond = diamondAddContainer;
        clDiamond.setVisibility(View.GONE);

        // 7. 解锁 ViewModel 与广告状态
        Application appForUnlockVm = getApplication();
        ApplicationViewModelFactory2 unlockVmFactory = new ApplicationViewModelFactory2(appForUnlockVm);
        unlockViewModel = new ViewModelProvider(this, unlockVmFactory).get(AdTicketViewModel.class);
        ViewModelProvider adVmProvider = new ViewModelProvider(this);
        AdStateViewModel adVm = adVmProvider.get(AdStateViewModel.class);
        // Ad state changes go to DetailObserver tag 4.
        adVm.state.observe(this, new DetailObserver(this, 4));

        // 8. 返回按钮
        AppCompatImageView ivBack = (AppCompatImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new DetailClickListener(this, 2));

        // 9. Loading / Empty / 下拉刷新
        loadingView = (ProgressBar) findViewById(R.id.loading);
        emptyView = findViewById(R.id.empty);
        loadingAdView = (LoadingView) findViewById(R.id.loading_ad);
        collectView = (ItemClickCollectView) findViewById(R.id.collect_view);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        SwipeRefreshLayout sl = swipeLayout;
        // Pull-to-refresh goes to a DetailRefreshListener tagged 23; whether pulling is allowed is
        // toggled by showEmptyState and showTaskList.
        sl.setOnRefreshListener(new DetailRefreshListener(this, 23));
        SwipeRefreshLayout sl2 = swipeLayout;
        int colorAccent = getResources().getColor(R.color.colorAccent);
        sl2.setColorSchemeColors(colorAccent);

        // 10. 订阅/购买容器绑定
        buySubscribeContainer = (ConstraintLayout) findViewById(R.id.cl_buy_subscribe);
        ConstraintLayout bsc = buySubscribeContainer;
        bsc.setOnClickListener(new DetailClickListener(this, 3));
        ConstraintLayout bsc2 = buySubscribeContainer;
        subscribePriceView = (AppCompatTextView) bsc2.findViewById(R.id.tv_price);
        ConstraintLayout bsc3 = buySubscribeContainer;
        AppCompatTextView tvOrigPrice = (AppCompatTextView) bsc3.findViewById(R.id.tv_original_price);
        subscribeOriginalPriceView = tvOrigPrice;
        // Strikes through the original price so it reads as the undiscounted total next to the
        // halved price.
        tvOrigPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        buyNonSubscribeContainer = (ConstraintLayout) findViewById(R.id.cl_buy_non_subscribe);
        nonSubscribeGetPremiumContainer = (ConstraintLayout) findViewById(R.id.cl_non_subscribe_get_premium);
        // The two non-subscribe buttons get DetailClickListener tags 0 and 1, the subscribe button
        // tag 3, and the back button tag 2.
        ConstraintLayout gpc = nonSubscribeGetPremiumContainer;
        gpc.setOnClickListener(new DetailClickListener(this, 0));
        nonSubscribeBuyContainer = (ConstraintLayout) findViewById(R.id.cl_non_subscribe_buy);
        ConstraintLayout nsbc = nonSubscribeBuyContainer;
        nsbc.setOnClickListener(new DetailClickListener(this, 1));
        ConstraintLayout gpc2 = nonSubscribeGetPremiumContainer;
        nonSubscribePremiumPriceView = (AppCompatTextView) gpc2.findViewById(R.id.tv_premium_price);
        ConstraintLayout nsbc2 = nonSubscribeBuyContainer;
        nonSubscribePriceView = (AppCompatTextView) nsbc2.findViewById(R.id.tv_price);

        // 11. 订阅状态与计数观察
        ViewModelProvider billingVmProvider = new ViewModelProvider(this);
        BillingViewModel billingVm = billingVmProvider.get(BillingViewModel.class);
        premiumViewModel = billingVm;
        // Premium status changes go to DetailObserver tag 0; the item count below goes to tag 1.
        billingVm.premiumFlag.observe(this, new DetailObserver(this, 0));

        ViewModelProvider countVmProvider = new ViewModelProvider(this);
        CountViewModel countVm = countVmProvider.get(CountViewModel.class);
        // Same holder pattern as the task data: the value is itself the LiveData that gets
        // observed.
        MutableLiveData countData = (MutableLiveData) countVm.count.getValue();
        countData.observe(this, new DetailObserver(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops a running unlock countdown so its ticks or finish do not call back into a
        // destroyed activity.
        CountDownTimer timer = unlockCountDownTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Window window = getWindow();
        View decor = window.getDecorView();
        // 沉浸式全屏：隐藏状态栏和导航栏
        int uiOptions = 0x1506;
        // ORs the flags into the current ones so visibility bits set elsewhere are kept; it runs
        // on each resume, so the flags are applied again after returning from another screen.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | uiOptions);
        isResumed = true;
        // A theme load put off while the screen was in the background is requested here once it is
        // visible.
        if (pendingThemeLoad) {
            requestModuleData();
        }
    }

    // ==================== 数据与视图状态 ====================

    public final void requestModuleData() {
        Intent intent = getIntent();
        String moduleKey = intent.getStringExtra("extra_module_theme_id");
        ModuleViewModel vm = model;
        boolean hasNoKey = TextUtils.isEmpty(moduleKey);
        String key = vm.moduleKey;
        if (!hasNoKey) {
            Analytics.refreshModule(key);
        } else {
            com.ixvonix.lib.ModuleEntry loader = (com.ixvonix.lib.ModuleEntry) AnalyticsHolder.moduleLoaders.get(key);
            if (loader != null) {
                loader.load(true);
            }
        }
    }

    /**
     * Keeps waitingForAd equal to whether the ad loading overlay is visible, so the flag and the
     * view cannot disagree.
     */
    public final void setLoadingAdVisible(boolean visible) {
        waitingForAd = visible;
        View loadingAd = loadingAdView;
        loadingAd.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Empty state keeps pull-to-refresh enabled so the user can retry, and clears the refreshing
     * flag and indicator.
     */
    public final void showEmptyState() {
        View taskList1 = taskRecyclerView;
        taskList1.setVisibility(View.GONE);
        View loading = loadingView;
        loading.setVisibility(View.GONE);
        View empty = emptyView;
        empty.setVisibility(View.VISIBLE);
        SwipeRefreshLayout swipe = swipeLayout;
        swipe.setRefreshing(false);
        SwipeRefreshLayout swipe2 = swipeLayout;
        swipe2.setEnabled(true);
        isRefreshing = false;
    }

    public final void showTaskListLoading() {
        View taskList1 = taskRecyclerView;
        taskList1.setVisibility(View.VISIBLE);
        View empty = emptyView;
        empty.setVisibility(View.GONE);
        // During a pull refresh the swipe indicator already spins, so the centre progress bar is
        // shown only for a load that was not started by a pull.
        if (!isRefreshing) {
            View loading = loadingView;
            loading.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Once tasks are shown, pull-to-refresh is turned off and any running refresh indicator and
     * flag are cleared.
     */
    public final void showTaskList() {
        View taskList1 = taskRecyclerView;
        taskList1.setVisibility(View.VISIBLE);
        View loading = loadingView;
        loading.setVisibility(View.GONE);
        View empty = emptyView;
        empty.setVisibility(View.GONE);
        SwipeRefreshLayout swipe = swipeLayout;
        swipe.setRefreshing(false);
        SwipeRefreshLayout swipe2 = swipeLayout;
        swipe2.setEnabled(false);
        isRefreshing = false;
    }

    /**
     * Sums the price of each pending item whose task id has no match in unlockedTasks. Example:
     * (a,10), (b,6), (c,4) with b unlocked gives 14. Each pending item scans unlockedTasks in
     * turn, so the cost grows with both list sizes.
     */
    public final void refreshUnlockPrices() {
        // 累加尚未解锁任务的价格
        Iterable iterable = pendingPriceItems;
        Iterator iter = iterable.iterator();
        int totalPrice = 0;
        while (iter.hasNext()) {
            Object obj = iter.next();
            Pair item = (Pair) obj;
            String taskId = (String) item.getFirst();
            int price = ((Number) item.getSecond()).intValue();
            Iterable scanList = (Iterable) unlockedTasks;
            boolean found = false;
            Iterator scanIter = scanList.iterator();
            // Ends at the first UnlockTaskInfo whose taskId equals this id (found) or when the
            // list runs out (not found); non-matching entries go round again through continue.
            while (true) {
                if (scanIter.hasNext()) {
                    UnlockTaskInfo info = (UnlockTaskInfo) scanIter.next();
                    if (!Objects.equals(info.taskId, taskId)) continue;
                    found = true;
                }
                break;
            }
            if (!found) {
                totalPrice += price;
            }
        }
        int actualTotal = totalPrice;
        // A total of 0, when the list is empty or every task is unlocked, hides both buy
        // containers.
        if (actualTotal > 0) {
            // The discounted price is half the total by integer division: 14 gives 7, and 15 also
            // gives 7.
            int subscribePrice = actualTotal / 2;
            TextView tvSubPrice = subscribePriceView;
            String priceStr = String.valueOf(subscribePrice);
            tvSubPrice.setText(priceStr);
            TextView tvSubOrig = subscribeOriginalPriceView;
            // The struck-through original price is the full total formatted through the
            // diamond_original_price string; the non-subscribe button shows the full total and its
            // premium option the half price.
            String origPriceStr = getString(R.string.diamond_original_price, Integer.valueOf(actualTotal));
            tvSubOrig.setText(origPriceStr);
            TextView tvNsPrice = nonSubscribePriceView;
            tvNsPrice.setText(String.valueOf(actualTotal));
            TextView tvNsPremPrice = nonSubscribePremiumPriceView;
            tvNsPremPrice.setText(String.valueOf(subscribePrice));
            View bsc = buySubscribeContainer;
            bsc.setVisibility(isSubscribed ? View.VISIBLE : View.GONE);
            View bnsc = buyNonSubscribeContainer;
            bnsc.setVisibility(isSubscribed ? View.GONE : View.VISIBLE);
        } else {
            View bsc3 = buySubscribeContainer;
            bsc3.setVisibility(View.GONE);
            View bnsc = buyNonSubscribeContainer;
            bnsc.setVisibility(View.GONE);
        }
    }

    /**
     * Unlock path for the legacy reward video, creating UnlockAdCallback with mode 0; the boolean
     * ref is shared with that callback. With a video ready it registers the callback, shows the
     * video and reports the show event. If not, it starts loading, registers the callback and
     * shows the overlay under a timeout timer.
     */
    public final void unlockByRewardVideo(Activity activity, PaintingTaskBrief brief) {
        Ref.BooleanRef rewardFlag = new Ref.BooleanRef();
        UnlockAdCallback callback = new UnlockAdCallback(this, activity, rewardFlag, brief, 0);
        if (AppUtils.isRewardVideoReady()) {
            AppUtils.setRewardCallback(callback);
            RewardVideoManager.show();
            Analytics.reportSimpleEvent("RewardVideo_SpecialCard_show");
        } else {
            // 视频未就绪：先加载，超时前显示 loading
            RewardVideoManager.load(activity, "unlock");
            AppUtils.setRewardCallback(callback);
            long timeout = unlockTimeoutMillis;
            // The interval is a tenth of the timeout: 7000 ms with a tick every 700 ms, so about
            // ten ticks before the timeout.
            long interval = timeout / 10;
            unlockCountDownTimer = new UnlockTimeoutTimer(this, activity, timeout, interval);
            unlockCountDownTimer.start();
            setLoadingAdVisible(true);
        }
    }

    /**
     * Unlock path through AdManager, creating UnlockAdCallback with mode 1. A ready reward ad is
     * shown at once with the unlock location list. If none is ready, it loads the reward units and
     * preloads a native ad. The callback goes into the countdown, and the loading overlay shows
     * until the countdown acts.
     */
    public final void unlockByRewardOrAd(Activity activity, PaintingTaskBrief brief) {
        Ref.BooleanRef rewardFlag = new Ref.BooleanRef();
        UnlockAdCallback callback = new UnlockAdCallback(this, activity, rewardFlag, brief, 1);
        List adUnits = AdUnitConfig.rewardAdUnits;
        if (AdManager.hasReadyAd(this, adUnits)) {
            AdManager.showAd(activity, "unlock", unlockAdLocations, callback);
            Analytics.reportSimpleEvent("RewardVideo_SpecialCard_show");
        } else {
            // 广告未就绪：加载广告并预加载原生广告，超时前显示 loading
            AdManager.loadAds("unlock", activity, adUnits);
            // The native ad unit is looked up by its configured name and preloaded as a
            // single-item list.
            NativeAdLoader.INSTANCE.preload(activity, kotlin.collections.CollectionsKt.listOf(AdManager.getAdUnitId("admob_native_ad_enter_detail_sepcial")));
            long timeout = unlockTimeoutMillis;
            long interval = timeout / 10;
            // Unlike the reward-video path, the callback is passed to the countdown itself,
            // together with the activity and the same 7000/700 timing.
            unlockCountDownTimer = new CountdownAction(this, activity, callback, timeout, interval, 1);
            unlockCountDownTimer.start();
            setLoadingAdVisible(true);
        }
    }

    // 记录调用后启动 Activity，intent 为空时忽略
    public static void startActivitySafely(Context context, Intent intent) {
        // Logs a fixed trace line before every call, even when the intent turns out to be null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
