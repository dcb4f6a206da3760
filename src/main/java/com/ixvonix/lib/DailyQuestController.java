package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.view.NoDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * One page of the gallery's task lists (a category, "task_list_key" / "task_category_key"
 * arguments): the grid of its tasks, paged from the task list loader, with loading and
 * pull-to-refresh state, the tasks that are unlocked or being opened, and the deep link waiting
 * to open a task of the list.
 */
public class DailyQuestController extends Fragment {
    /** The list the page's helpers start from; they only read it. */
    public static final List ITEMS = new ArrayList();
    public static final List questList = ITEMS;
    public static final List DEFAULT_LIST = ITEMS;
    /** A deep link waits for the task deepLinkTaskId to show in a list. */
    public static boolean pendingDeepLink;
    public static String deepLinkTaskId;
    /** Set once the deep-linked task was opened. */
    public static boolean completed;

    public TaskListViewModel viewModel;
    public DailyQuestModel model;
    public BillingViewModel billingViewModel;
    public PaintingTaskAdapter3 mPaintingTaskAdapter;
    public PaintingTaskAdapter3 paintingTaskAdapter;
    public PaintingTaskAdapter3 adapter;
    public RecyclerView recyclerView;
    public View rootView;
    public View loadingView;
    public View actionButton;
    public View notHighlightArea;
    public ViewGroup longClickContainer;
    public FragmentManager fragmentManager;
    public String from = "gallery";
    /** Who started the sign-in ("click_upload_button"), for the result handler. */
    public String loginSource;
    public String clickSource;
    public String lastOpenedTaskId;
    public boolean refreshing;
    public boolean reachedEnd;
    public boolean firstLoad = true;
    public boolean eventEnabled;
    public ResourceStatus2 loadState;
    public Object refreshListener;
    public DailyTaskLoadCallback loadCallback;
    public PaintingTaskListener taskListener;
    public kotlin.jvm.functions.Function1 panelCallback;
    public Object queryFunction;
    public Function1 callback;
    public kotlinx.coroutines.Job hintJob;
    public kotlinx.coroutines.Job dailyQuestJob;
    public kotlinx.coroutines.Job collectJob;
    public com.norsalix.art.model.CollectDialogViewModel collectDialogViewModel;
    public List unlockTaskList = new ArrayList();
    public List unlockTasks = new ArrayList();
    public final Set itemSet = new LinkedHashSet();
    public final Set processingTaskIds = new LinkedHashSet();
    public final MutableSharedFlow visibilityFlow = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    public final Lazy progressStateLazy = LazyKt.lazy(() -> new ProgressState(requireContext()));
    public final Lazy dayKeyLazy = LazyKt.lazy(DayKeyViewModel::new);
    /** Made when the page is first refreshed by hand (the retry / pull-down listener reads it). */
    public final Lazy cardStateLazy = LazyKt.lazy(CardState::new);
    /** A locked task is unlocked with a rewarded video of this space ... */
    public final AdSpace rewardedAdSpace = AdSpaceRegistry.getUnlockRewardSpace();
    /** ... or, when none loads, with an interstitial of this one. */
    public final AdSpace fallbackAdSpace = AdSpaceRegistry.getUnlockInterstitialSpace();
    /** The user's ad tickets (shared with the activity's other pages). */
    public AdTicketViewModel adTicketViewModel;
    /** Covers the page while an unlock ad loads. */
    public com.norsalix.art.view.LoadingView mLoadingAdView;
    /** Pull-to-refresh around the grid. */
    public SmartRefreshLayout refreshLayout;
    /** Plays the task previews that scroll into view. */
    public VideoPlaybackObserver videoAutoPlayManager;
    /** Shown when a load ends without pictures: the load failed (its button retries) ... */
    public NoDataView errorView;
    /** ... or the list has none (its button reloads the library and refreshes the page). */
    public NoDataView noDataView;

    private String argument(String key) {
        Bundle args = getArguments();
        return args != null ? args.getString(key) : null;
    }

    /** The key of the list the page shows. */
    public String getTabKey() {
        String key = argument("task_list_key");
        return key != null ? key : "";
    }

    public String getCurrentKey() {
        return argument("task_list_key");
    }

    /** The card (list) this page shows, as the selected-card setting names it. */
    public String getPageCardName() {
        return getCurrentKey();
    }

    public String getCategoryKey() {
        return argument("task_category_key");
    }

    public String getCategory() {
        String category = getCategoryKey();
        return category != null ? category : "";
    }

    public String getDefaultFrom() {
        String value = argument("from");
        return value != null ? value : "gallery";
    }

    /** The task the page was asked to show first (a deep link), if any. */
    public String getSelectedTaskId() {
        return pendingDeepLink ? deepLinkTaskId : null;
    }

    /** A task opened from this list is refreshed before it opens, as the user may change it. */
    public boolean shouldSyncTask() {
        return true;
    }

    public boolean isRefreshing() {
        return this.refreshing;
    }

    public void showLoading() {
        showEmpty(false, false);
        if (this.loadingView != null && !this.refreshing && (this.adapter == null || this.adapter.getItemCount() == 0)) {
            this.loadingView.setVisibility(View.VISIBLE);
        }
    }

    public void finishLoading(boolean reachedEnd) {
        this.reachedEnd = reachedEnd;
        updateLoading(false);
        boolean empty = this.adapter == null || this.adapter.getItemCount() == 0;
        boolean failed = empty && loadFailed();
        showEmpty(failed, empty && !failed);
    }

    private void showEmpty(boolean error, boolean noData) {
        if (this.errorView != null) {
            this.errorView.setVisibility(error ? View.VISIBLE : View.GONE);
            this.noDataView.setVisibility(noData ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Whether the list failed to load: the page's load state, or its data source's (a failed
     * first load hands on an empty list).
     */
    private boolean loadFailed() {
        Resource resource = this.viewModel != null ? (Resource) this.viewModel.loadTaskList().getValue() : null;
        if (this.loadState == ResourceStatus2.ERROR || (resource != null && resource.isError())) {
            return true;
        }
        Object source = resource != null && resource.data instanceof PagedList ? ((PagedList) resource.data).getDataSource() : null;
        return source instanceof PaintingTaskPageDataSource && ((PaintingTaskPageDataSource) source).loadState.getValue() == ResourceStatus2.ERROR;
    }

    public void updateLoading(boolean loading) {
        if (!loading) {
            if (this.refreshing && this.refreshLayout != null) {
                this.refreshLayout.finishRefresh();
            }
            this.refreshing = false;
        }
        if (this.loadingView != null) {
            this.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    /** The retry button of the error view: shows loading and asks the list again. */
    public void retryLoad() {
        this.loadState = null;
        showLoading();
        if (this.model != null) {
            this.model.clearTaskData();
        }
    }

    /**
     * The page goes back to its start before the list page refreshes it (CollectHintController
     * scrolls it to the top and reloads it next): nothing is at its end any more.
     */
    public void reset() {
        this.reachedEnd = false;
        this.firstLoad = true;
        this.loadState = null;
    }

    /** Before the collect hint: the page goes back to its start, as CollectHintController does. */
    public void prepareCollectHint() {
        reset();
    }

    /** The collect hint starts showing on this page: it is not offered again. */
    public void showCollectDialog() {
        if (this.collectDialogViewModel instanceof com.norsalix.art.model.CollectDialogViewModel) {
            ((com.norsalix.art.model.CollectDialogViewModel) this.collectDialogViewModel).setStartShowing(Boolean.TRUE);
        }
    }

    /** A task of the page was unlocked: the grid shows it open. */
    public void onTaskUnlocked() {
        if (this.mPaintingTaskAdapter != null) {
            this.mPaintingTaskAdapter.notifyDataSetChanged();
        }
    }

    /** Suspends until the page's list has been shown again. */
    public static Object awaitUpdate(DailyQuestController controller, Continuation continuation) {
        return controller.visibilityFlow.emit(Boolean.TRUE, continuation);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        SmartRefreshLayout refresh = new SmartRefreshLayout(inflater.getContext());
        refresh.setEnableLoadMore(false);
        // A pull down (or the no-data view's refresh) shows a spinner above the list while it reloads.
        refresh.setRefreshHeader(new RefreshHeaderWrapper(new ProgressBar(inflater.getContext())));
        RecyclerView list = new RecyclerView(inflater.getContext());
        refresh.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(refresh, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A pull down reloads the page's list, as the retry button does.
        refresh.setOnRefreshListener(new RefreshLoadListener(this));
        this.refreshLayout = refresh;
        ProgressBar progress = new ProgressBar(inflater.getContext());
        progress.setVisibility(View.GONE);
        root.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        com.norsalix.art.view.LoadingView adLoading = new com.norsalix.art.view.LoadingView(inflater.getContext());
        adLoading.setVisibility(View.GONE);
        root.addView(adLoading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.mLoadingAdView = adLoading;
        // A long-pressed picture: the rest of the page dims and the picture's copy stands above it.
        View dim = new View(inflater.getContext());
        dim.setBackgroundColor(0x99000000);
        dim.setVisibility(View.GONE);
        root.addView(dim, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout longClick = new FrameLayout(inflater.getContext());
        root.addView(longClick, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.notHighlightArea = dim;
        this.longClickContainer = longClick;
        this.errorView = emptyView(inflater, root, R.string.gallery_load_error_title, R.string.gallery_load_error_button, new ButtonClickListener(this, 0));
        this.noDataView = emptyView(inflater, root, R.string.gallery_no_data_title, R.string.gallery_no_data_button, new ButtonClickListener(this, 1));
        this.rootView = root;
        this.recyclerView = list;
        this.loadingView = progress;
        return root;
    }

    private static NoDataView emptyView(LayoutInflater inflater, FrameLayout root, int title, int button, View.OnClickListener listener) {
        NoDataView view = new NoDataView(inflater.getContext(), null);
        view.setTipsText(title, 0);
        view.buttonView.setText(button);
        view.setButtonOnClickListener(listener);
        view.setVisibility(View.GONE);
        root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = requireActivity();
        Application application = activity.getApplication();
        this.from = getDefaultFrom();
        this.fragmentManager = getParentFragmentManager();
        String key = getTabKey();
        // The grid: with the gift header row on the push gift list, with the badge quest banner
        // on the badge quest list (the one a badge's "collect more" opens), plain on the others.
        PaintingTaskAdapter3 taskAdapter = "ra3KHGX2fm".equals(key) ? new GiftHeaderAdapter(activity.getApplicationContext(), this)
                : AppUtils3.placeholder.equals(key) ? new QuestBadgeAdapter(activity.getApplicationContext(), this)
                : new PaintingTaskAdapter3(activity.getApplicationContext(), false, true, true, true, true, 0, false, 1, this, false, null, true);
        // The grid's listener is also the long-press dialog's.
        this.taskListener = new PaintingTaskClickListener(this);
        taskAdapter.setListener(this.taskListener);
        this.mPaintingTaskAdapter = taskAdapter;
        this.paintingTaskAdapter = taskAdapter;
        this.adapter = taskAdapter;
        this.recyclerView.setLayoutManager(new GridLayoutManager(activity, ScreenUtils.isTablet(activity) ? 4 : 2));
        this.recyclerView.setAdapter(taskAdapter);
        this.videoAutoPlayManager = new VideoPlaybackObserver(this.recyclerView, this);
        this.model = new ViewModelProvider(this).get(DailyQuestModel.class);
        this.billingViewModel = new ViewModelProvider(this).get(BillingViewModel.class);
        this.collectDialogViewModel = new ViewModelProvider(this, new com.norsalix.art.model.CollectDialogViewModelFactory(application)).get(com.norsalix.art.model.CollectDialogViewModel.class);
        this.adTicketViewModel = new ViewModelProvider(activity, new ApplicationViewModelFactory(application)).get(AdTicketViewModel.class);
        // The tab bar highlights this page's tab while a picture's long-press panel is open.
        if (activity instanceof PaintingTaskListActivity) {
            this.panelCallback = new VisibilityCallback((PaintingTaskListActivity) activity, ((PaintingTaskListActivity) activity).selectedTab, 0);
        }
        // The page's streams: the unlocked pictures (0), the Halloween pictures' unlock (1) and
        // the pictures being opened (3) through ViewModelObserver; the premium state (a redraw)
        // and the Halloween unlock's price (the header) through PaintingTaskCallback2.
        new ViewModelProvider(this).get(UnlockTaskViewModel.class).getTaskLiveData().observe(getViewLifecycleOwner(), new ViewModelObserver(this, 0));
        this.billingViewModel.featureFlag.observe(getViewLifecycleOwner(), new ViewModelObserver(this, 1));
        ((androidx.lifecycle.LiveData) AnalyticsHolder.taskHandler.second).observe(getViewLifecycleOwner(), new ViewModelObserver(this, 3));
        PaintingTaskCallback2 redraw = new PaintingTaskCallback2(this, 0);
        this.billingViewModel.premiumFlag.observe(getViewLifecycleOwner(), value -> redraw.invoke(value));
        PaintingTaskCallback2 price = new PaintingTaskCallback2(this, 1);
        this.billingViewModel.inappDetails.observe(getViewLifecycleOwner(), value -> price.invoke(value));
        if (!key.isEmpty()) {
            this.viewModel = new ViewModelProvider(this, new TaskListViewModelFactory(application, key, this.from, false)).get(TaskListViewModel.class);
            this.model.taskListKey = key;
            this.viewModel.loadTaskList().observe(getViewLifecycleOwner(), new TaskListObserver4(this, activity, 0));
        }
    }

    /**
     * The sign-in screen's answer (request 114, started by the upload button): the log-in, its
     * device check and sync report to LoginResultHandler, which reads who started it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentActivity activity = getActivity();
        if (resultCode == Activity.RESULT_OK && requestCode == 114 && activity != null) {
            this.loginSource = this.clickSource;
            AuthManager.handleSignInResult(activity, data, new LoginResultHandler(this, activity, 1));
        }
    }
}
