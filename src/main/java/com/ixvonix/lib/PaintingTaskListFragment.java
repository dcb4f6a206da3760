/*
 * Shows one page of the user's painting tasks in a grid. The page number from the fragment
 * arguments selects the list (0 in progress, 1 achieved), the empty-state texts and the analytics
 * label. onCreate builds the adapter and subscribes to several view models: the page's task list,
 * premium state, unlocked tasks, similar resources and page state. onViewCreated then wires the
 * RecyclerView, layout manager and empty view to that adapter, and the two unlock ad spaces follow
 * the fragment's pause, resume and destroy. openTask launches the task screen unless the task id
 * is marked as processing.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;
import com.norsalix.art.view.NoDataView;
import com.norsalix.art.view.SafeStaggeredGridLayoutManager;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class PaintingTaskListFragment extends Fragment {
    public static final int DEFAULT_MODE = 0;

    public MyWorkViewModel model;

    public AdTicketViewModel adTicketViewModel;

    public View emptyView;
    public LoadingView loadingAdView;
    public ViewGroup longClickContainer;
    public ProgressBar progressBar;
    /**
     * Created in onCreate and required by onViewCreated and openTask; reading it while null throws
     * an uninitialized-property exception.
     */
    public PaintingTaskAdapter2 adapter;

    public FragmentManager fragmentManager;

    public View notHighlightArea;

    public FeedbackHolder feedbackHolder;

    public TaskListCallback taskListCallback;

    /**
     * Built on first use from TaskDispatcher3; openTask attaches its state to every intent it
     * starts.
     */
    public final Lazy taskIntentHandler = LazyKt.lazy(new TaskDispatcher3(this, 11));

    public VideoPlaybackObserver longClickHelper;

    /**
     * Ids of tasks currently being processed; openTask refuses to open any task whose id is in
     * this set. The set keeps insertion order.
     */
    public final LinkedHashSet processingTaskIds = new LinkedHashSet<>();

    /** The unlocked tasks (UnlockTaskInfo), from the unlock view model. */
    public List taskList = new ArrayList();

    /** Told when the long-press panel opens or closes. */
    public LongClickStateCallback longClickStateCallback;

    public List<? extends PaintingTaskBrief> tasks = new ArrayList<>();

    /**
     * Handed to the adapter in onCreate as its item listener.
     */
    public final PaintingTaskEventListener eventListener = new PaintingTaskEventListener(this);

    /**
     * Both ad spaces come from AdSpaceRegistry when the fragment is constructed, and they are
     * paused, resumed and destroyed with the fragment.
     */
    public final AdSpace unlockRewardSpace = AdSpaceRegistry.getUnlockRewardSpace();

    public final AdSpace unlockInterstitialSpace = AdSpaceRegistry.getUnlockInterstitialSpace();
    public RecyclerView recyclerView;

    /**
     * Reads extra_page_number from the arguments; with no arguments the page defaults to 0, the
     * in-progress page.
     */
    public final int getPageNumber() {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getInt("extra_page_number") : 0;
    }

    /**
     * Gives the label sent as the from value in analytics: 0 gives in progress, 1 gives achieved,
     * and any other page gives the empty string.
     */
    public final String getPageTitle() {
        int pageNumber = getPageNumber();
        if (pageNumber == 0) {
            return "in progress";
        }
        if (pageNumber != 1) {
            return "";
        }
        return "achieved";
    }

    /**
     * Finds the task's position in the adapter's local list to build transition options from the
     * grid, then builds the task intent, adds the daily date and the attached task state, and
     * starts it from the activity. A processing task id or a detached fragment returns without
     * opening anything; the processing case also logs a debug line when the debug flag is on.
     */
    public final void openTask(PaintingTaskBrief paintingTaskBrief) {
        String id = paintingTaskBrief.getId();
        if (processingTaskIds.contains(id)) {
            String message = "Task " + id + " is in processing.";
            if ((Boolean) DebugFlag.enabled.invoke()) {
                Log.d("cR", message);
            }
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        PaintingTaskAdapter3 taskAdapter = this.adapter;
        // Stays null and becomes the start options when no transition options could be built.
        Bundle bundle = null;
        if (taskAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
            throw null;
        }
        // indexOf returns -1 when the brief is not in the adapter's list, and that value is still
        // passed on to makeTransitionOptions.
        int indexOf = taskAdapter.localList.indexOf(paintingTaskBrief);
        RecyclerView taskList = this.recyclerView;
        if (taskList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRvPaintingTaskList");
            throw null;
        }
        ActivityOptionsCompat makeTransitionOptions = TransitionOptionsHelper.makeTransitionOptions(taskList, indexOf);
        Intent intent = ReportLogger.createIntent(activity, paintingTaskBrief, "my_works_guess",
                paintingTaskBrief.getThemeKey(), paintingTaskBrief.getThemeName(), paintingTaskBrief.getThemeBrief(),
                paintingTaskBrief.getThemePreview(), paintingTaskBrief.getModuleKey(), null, paintingTaskBrief.getRealFrom());
        intent.putExtra("daily_date", paintingTaskBrief.getDate());
        ((ProgressState) taskIntentHandler.getValue()).attach(intent);
        startActivityFromContext(activity, intent,
                makeTransitionOptions != null ? makeTransitionOptions.toBundle() : bundle);
    }

    /** Reads the page's list (the finished or the local task list) again; the page observes it. */
    public final void reload() {
        (getPageNumber() == 1 ? Analytics.getRemoteTaskList() : Analytics.getLocalTaskList()).refresh();
    }

    /**
     * Sets the shared TaskListFragment.bannerLoaded flag, opens the home screen on the tab stored
     * in preferences, then reports a click event that carries this page's label.
     */
    public final void onStartNowClicked() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        TaskListFragment.bannerLoaded = true;
        startActivityFromFragment(this,
                AppUtils.createHomeIntent(activity, PreferenceStore.getInstance(activity).getSelectedTab(), 12, null));
                Bundle bundle = new Bundle();
        bundle.putString("from", getPageTitle());
        com.ixvonix.lib.Analytics.reportBundleEvent(bundle, "MyWorks_StartNow_onClick");
    }

    /**
     * All setup runs inside a catch-all that hands any throwable to rethrow unchanged. The adapter
     * is assigned before the view models are read, so the adapter check further down always finds
     * it set.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            FragmentActivity activity = getActivity();
            // A fragment with no activity skips all setup and leaves adapter and model unset, so a
            // later onViewCreated or openTask would throw on them.
            if (activity == null) {
                return;
            }
            this.fragmentManager = getParentFragmentManager();
            Context applicationContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            PaintingTaskAdapter2 paintingTaskAdapter2 = new PaintingTaskAdapter2(applicationContext);
            paintingTaskAdapter2.setLifecycleOwner(this);
            paintingTaskAdapter2.setListener(this.eventListener);
            paintingTaskAdapter2.feedbackHolder = new FeedbackHolder(this, 16);
            int pageNumber = getPageNumber();
            // Empty-state string ids per page: 0 gets the in-progress texts, 1 the achieved texts,
            // and any other page gets 0, meaning no resource.
            int i = pageNumber != 0 ? pageNumber != 1 ? 0 : R.string.empty_message_achieved_title : R.string.empty_message_in_progress_title;
            int pageNumber2 = getPageNumber();
            int i2 = pageNumber2 != 0 ? pageNumber2 != 1 ? 0 : R.string.empty_message_achieved_subtitle : R.string.empty_message_in_progress_subtitle;
            paintingTaskAdapter2.emptyTitleRes = i;
            paintingTaskAdapter2.emptySubtitleRes = i2;
            paintingTaskAdapter2.pageCallback = new TaskListFunction(this, 0);
            this.adapter = paintingTaskAdapter2;
            Application application = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
            MyWorkViewModelFactory factory = new MyWorkViewModelFactory(application, getPageNumber());
            MyWorkViewModel myWorkViewModel = (MyWorkViewModel) new ViewModelProvider(this, factory).get(MyWorkViewModel.class);
            this.model = myWorkViewModel;
            Lazy inProgressTasks = myWorkViewModel.inProgressTasks;
            // The model's own page picks the observed list: 1 observes achievedTasks, and every
            // other page observes inProgressTasks.
            int page = myWorkViewModel.page;
            (page != 0 ? page != 1 ? (MutableLiveData) inProgressTasks.getValue() : (MutableLiveData) myWorkViewModel.achievedTasks.getValue()
                    : (MutableLiveData) inProgressTasks.getValue()).observe(this, new PaintingTaskObserver2(this, 0));
            // The shared, ad-ticket, unlock and page-state view models are scoped to the activity,
            // so other fragments of that activity see the same instances; the billing view model
            // is scoped to this fragment.
            SharedActivityViewModel sharedViewModel = (SharedActivityViewModel) new ViewModelProvider(activity).get(SharedActivityViewModel.class);
            Application application1 = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application1, "getApplication(...)");
            ApplicationViewModelFactory applicationViewModelFactory = new ApplicationViewModelFactory(application1);
            adTicketViewModel = (AdTicketViewModel) new ViewModelProvider(activity, applicationViewModelFactory).get(AdTicketViewModel.class);
            BillingViewModel billingViewModel = (BillingViewModel) new ViewModelProvider(this).get(BillingViewModel.class);
            PaintingTaskObserver2 premiumObserver = new PaintingTaskObserver2(this, 1);
            billingViewModel.premiumFlag.observe(this, premiumObserver);
            LiveData taskLiveData = ((UnlockTaskViewModel) new ViewModelProvider(activity).get(UnlockTaskViewModel.class)).getTaskLiveData();
            TaskListFunction taskCallback = new TaskListFunction(this, 1);
            taskLiveData.observe(this, new ObserverWrapper(8, taskCallback));
            PaintingTaskAdapter2 paintingTaskAdapter22 = this.adapter;
            if (paintingTaskAdapter22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
                throw null;
            }
            // Similar-resource recommendations are wired only when the adapter enables them and
            // the application reports its process ready. Pages 0, 1 and 2 map to the same index,
            // and any other page gets null and skips this block.
            if (paintingTaskAdapter22.recommendEnabled && PaintingApplication.processReady) {
                int pageNumber3 = getPageNumber();
                Integer valueOf;
                if (pageNumber3 != 0) {
                    if (pageNumber3 != 1) {
                        if (pageNumber3 != 2) {
                            valueOf = null;
                        } else {
                            valueOf = 2;
                        }
                    } else {
                        valueOf = 1;
                    }
                } else {
                    valueOf = 0;
                }
                if (valueOf != null) {
                    if (this.model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("model");
                        throw null;
                    }
                    int intValue = valueOf;
                    LiveData similarResourceLiveData = com.ixvonix.lib.Analytics.getSimilarResourceLiveData(intValue);
                    TaskListFunction similarCallback = new TaskListFunction(this, 2);
                    similarResourceLiveData.observe(this, new ObserverWrapper(8, similarCallback));
                    if (this.model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("model");
                        throw null;
                    }
                    // When a view model is registered for this index, a fetch starts at once;
                    // otherwise only the observer above is registered.
                    SimilarResourceViewModel similarResourceViewModel = (SimilarResourceViewModel) AnalyticsHolder.similarResources.get(valueOf);
                    if (similarResourceViewModel != null) {
                        similarResourceViewModel.fetchSimilar(true);
                    }
                }
            }
            FragmentActivity activity1 = getActivity();
            if (activity1 == null) {
                // This exception leaves onCreate through rethrow unchanged.
                throw new Exception("Invalid Activity");
            }
            LiveData state = ((PageStateViewModel) new ViewModelProvider(activity1).get(PageStateViewModel.class)).state;
            TaskListFunction stateCallback = new TaskListFunction(this, 3);
            state.observe(this, new ObserverWrapper(8, stateCallback));
                        com.ixvonix.lib.Analytics.reportSimpleEvent("MyWorks_onCreate");
        } catch (Throwable throwable) {
            // rethrow lets checked exceptions, such as the one above, escape even though onCreate
            // declares none.
            throw rethrow(throwable);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view is inflated without attaching to the container, because the fragment framework
        // attaches it.
        return layoutInflater.inflate(R.layout.fragment_painting_task_list, viewGroup, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Both ad spaces are destroyed after the fragment's own teardown, so neither outlives the
        // fragment.
        this.unlockRewardSpace.destroy();
        this.unlockInterstitialSpace.destroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.unlockRewardSpace.pause();
        this.unlockInterstitialSpace.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // The ad spaces resume only while an activity is attached, because resume takes it as an
        // argument.
        if (activity != null) {
            this.unlockRewardSpace.resume(activity);
            this.unlockInterstitialSpace.resume(activity);
        }
    }

    /**
     * Requires the adapter from onCreate and throws if it is missing. The grid starts hidden, gets
     * its layout, spacing and scroll listener, and the empty view gets per-page texts and a start
     * button.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        this.loadingAdView = (LoadingView) view.findViewById(R.id.loading_ad);
        RecyclerView taskList = (RecyclerView) view.findViewById(R.id.rv_painting_task_list);
        this.recyclerView = taskList;
        NoDataView noDataView = null;
        if (taskList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRvPaintingTaskList");
            throw null;
        }
        // 8 is View.GONE; the list stays hidden until other code shows it.
        taskList.setVisibility(8);
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRvPaintingTaskList");
            throw null;
        }
        PaintingTaskAdapter2 paintingTaskAdapter2 = this.adapter;
        if (paintingTaskAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
            throw null;
        }
        recyclerView2.setAdapter(paintingTaskAdapter2);
        this.longClickContainer = (ViewGroup) view.findViewById(R.id.long_click_container);
        this.notHighlightArea = view.findViewById(R.id.not_highlight_area);
        RecyclerView recyclerView3 = this.recyclerView;
        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRvPaintingTaskList");
            throw null;
        }
        // The long-click helper wraps the recycler view and this fragment, so it is created only
        // after the view has been found.
        this.longClickHelper = new VideoPlaybackObserver(recyclerView3, this);
        RecyclerView recyclerView4 = this.recyclerView;
        if (recyclerView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRvPaintingTaskList");
            throw null;
        }
        // The layout kind is read back from the adapter just set: a staggered layout uses
        // SafeStaggeredGridLayoutManager, and otherwise a vertical grid with a span-size lookup is
        // used. Tablets get 4 columns and phones 2.
        RecyclerView.Adapter currentAdapter = recyclerView4.getAdapter();
        PaintingTaskAdapter3 paintingTaskAdapter3 = currentAdapter instanceof PaintingTaskAdapter3 ? (PaintingTaskAdapter3) currentAdapter : null;
        int subtitle = 0;
        boolean isStaggeredLayout = paintingTaskAdapter3 != null ? paintingTaskAdapter3.isStaggeredLayout() : false;
        int spanCount = ScreenUtils.isTablet(activity) ? 4 : 2;
        RecyclerView.LayoutManager layoutManager;
        if (isStaggeredLayout) {
            layoutManager = new SafeStaggeredGridLayoutManager(spanCount);
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
            layoutManager = gridLayoutManager;
            // 1 is RecyclerView.VERTICAL.
            gridLayoutManager.setOrientation(1);
            // The lookup receives the same span count as the grid, so its span sizes are measured
            // against 4 or 2 columns.
            gridLayoutManager.setSpanSizeLookup(new TaskSpanSizeLookup(this, spanCount));
        }
        RecyclerView recyclerView5 = this.recyclerView;
        if (recyclerView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRvPaintingTaskList");
            throw null;
        }
        recyclerView5.setLayoutManager(layoutManager);
        RecyclerView recyclerView6 = this.recyclerView;
        if (recyclerView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRvPaintingTaskList");
            throw null;
        }
        PaintingTaskAdapter3 paintingTaskAdapter22 = this.adapter;
        if (paintingTaskAdapter22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPaintingTaskAdapter");
            throw null;
        }
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // The adapter supplies its own item spacing, built from the fragment's resources.
        recyclerView6.addItemDecoration(paintingTaskAdapter22.createItemDecoration(resources));
        RecyclerView recyclerView7 = this.recyclerView;
        if (recyclerView7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRvPaintingTaskList");
            throw null;
        }
        recyclerView7.addOnScrollListener(new TaskListScrollListener(this));
        this.progressBar = (ProgressBar) view.findViewById(R.id.loading);
        View emptyView = view.findViewById(R.id.empty);
        this.emptyView = emptyView;
        if (emptyView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mEmptyView");
            throw null;
        }
        // Only a NoDataView gets the texts and the button; any other view under R.id.empty is left
        // as it is.
        if (emptyView instanceof NoDataView) {
            noDataView = (NoDataView) emptyView;
        }
        if (noDataView != null) {
            int pageNumber = getPageNumber();
            // Same page-to-string mapping as in onCreate; pages other than 0 and 1 pass 0 for both
            // texts.
            int title = pageNumber != 0 ? pageNumber != 1 ? 0 : R.string.empty_message_achieved_title : R.string.empty_message_in_progress_title;
            int pageNumber2 = getPageNumber();
            if (pageNumber2 != 0) {
                if (pageNumber2 == 1) {
                    subtitle = R.string.empty_message_achieved_subtitle;
                }
            } else {
                subtitle = R.string.empty_message_in_progress_subtitle;
            }
            noDataView.setTipsText(title, subtitle);
            // The empty view's button runs the same start-now flow as onStartNowClicked.
            noDataView.setButtonOnClickListener(v -> onStartNowClicked());
        }
    }

    /**
     * Logs the call, returns on a null intent, passes the intent to
     * BrandSafetyUtils.detectAdClick, then starts it from the context with the given options,
     * which may be null.
     */
    public static void startActivityFromContext(Context context, Intent intent, Bundle options) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;Landroid/os/Bundle;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent, options);
    }

    /**
     * Same steps as startActivityFromContext, but the activity is started from the fragment
     * without options.
     */
    public static void startActivityFromFragment(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast does nothing and the original throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
