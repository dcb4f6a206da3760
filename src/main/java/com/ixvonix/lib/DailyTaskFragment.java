/*
 * Shows the daily painting-task page as a paged grid of task briefs. onCreate connects several
 * view models and observers to the fragment's lifecycle. onViewCreated picks a theme background,
 * builds the adapter and grid, fills it with placeholder briefs dated today, then observes the
 * task view model's live data with the view's lifecycle and sets up pull-to-refresh. The static
 * entry points openTask and showTaskDetail both skip any ID in processingTaskIds. The two ad
 * spaces follow the fragment's pause, resume and destroy callbacks.
 */
package com.ixvonix.lib;

import kotlin.LazyKt;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class DailyTaskFragment extends BaseFragment {
    public static String logTag;
    /** The background a picture opened from the daily pages starts with ("daily"); null for the default. */
    public static String selectedBgName;
    /** How the daily page was opened ("push" from a notification); null otherwise. */
    public static String launchSource;
    /**
     * These view fields are assigned in onViewCreated. Before that they are null, and each read
     * below checks for null and throws Kotlin's uninitialized-property exception.
     */
    public RecyclerView taskListView;
    public LoadingView loadingAdView;
    public SwipeRefreshLayout refreshLayout;
    public DailyDetailAdapter taskAdapter;
    public BillingViewModel taskListViewModel;
    public AdTicketViewModel taskDetailViewModel;
    public List taskList;
    public CalendarDialog calendarDialog;
    public boolean calendarShowing;
    public final Lazy taskViewModel;
    /**
     * Task IDs treated as busy. For an ID found here, openTask and showTaskDetail only log (when
     * the debug flag is on) and return without opening anything. The set keeps insertion order and
     * holds no duplicates.
     */
    public final LinkedHashSet processingTaskIds;
    /**
     * Ad spaces taken from the registry when the fragment is built. onPause, onResume and
     * onDestroy forward to both of them, in the same order.
     */
    public final AdSpace firstLifecycleObserver;
    public final AdSpace secondLifecycleObserver;
    /**
     * Built on first use in openTask rather than at construction. Every intent that openTask
     * launches is attached to it first.
     */
    public final Lazy intentLauncher;
    public final DailyTaskListener itemClickListener;

    /**
     * The view model is only declared here. The lazy builds it on its first getValue, using a
     * store owner derived from this fragment and the fragment's default creation extras.
     */
    public DailyTaskFragment() {
        StoreOwnerProducer ownerProducer = new StoreOwnerProducer(this, 14);
        this.taskViewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this, (kotlin.reflect.KClass) ReflectionHelper.createKClass(PaintingTaskViewModel.class), new StoreOwnerProducer(ownerProducer, 15), this::getDefaultViewModelCreationExtras, null
        );
        new ArrayList<>();
        this.processingTaskIds = new LinkedHashSet<>();
        this.firstLifecycleObserver = AdSpaceRegistry.getUnlockRewardSpace();
        this.secondLifecycleObserver = AdSpaceRegistry.getHintSpace();
        this.intentLauncher = LazyKt.lazy(new ViewModelInitializer(this, 16));
        this.itemClickListener = new DailyTaskListener(this);
    }

    /**
     * Opens the task detail dialog for an ID unless that ID is busy. Nothing happens while the
     * fragment has no activity. The dialog is non-cancelable, so the back button and taps outside
     * it don't dismiss it.
     */
    public static final void showTaskDetail(DailyTaskFragment fragment, String datesId) {
        if (fragment.processingTaskIds.contains(datesId)) {
            String msg = "Task " + datesId + " is in processing.";
            // The message is written only when the debug flag's function returns true. Otherwise a
            // busy ID is ignored silently.
            if ((Boolean) DebugFlags.loggingEnabled.invoke()) {
                Log.d("G10", msg);
            }
        } else {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                TaskDetailDialog dialog = AppUtils2.newTaskFragment(null, datesId);
                dialog.setCancelable(false);
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                dialog.show(fragmentManager, "task_detail_dialog");
            }
        }
    }

    /**
     * Launches the painting screen for a brief. It records a detail load using the shared task key
     * and finds the brief's position in the adapter's current paged list. It then builds
     * transition options from the list view and that position, and starts the intent with the
     * task's date as an extra. It does nothing without an activity or for a busy ID.
     */
    public static void openTask(DailyTaskFragment fragment, PaintingTaskBrief task) {
        Intrinsics.checkNotNullParameter(task, "task");
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            String id = task.getId();
            if (fragment.processingTaskIds.contains(id)) {
                String msg = "Task " + id + " is in processing.";
                if ((Boolean) DebugFlags.loggingEnabled.invoke()) {
                    Log.d("G10", msg);
                }
            } else {
                // The result is discarded. The call only forces the lazy view model to be created
                // before the shared key is read.
                fragment.getTaskViewModel();
                String taskID = task.getId();
                Lazy sharedLazy = PaintingTaskViewModel.sharedLazy;
                // The key comes from a static lazy, so it is computed once and shared by every
                // caller.
                String taskKey = (String) PaintingTaskViewModel.sharedLazy.getValue();
                Intrinsics.checkNotNullParameter(taskID, "taskId");
                Intrinsics.checkNotNullParameter(taskKey, "taskKey");
                Analytics.loadTaskDetail(taskID, taskKey, true, false);
                PagedListAdapter adapter = fragment.taskAdapter;
                Bundle bundle = null;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                    throw null;
                }
                PagedList pagedList = adapter.getCurrentList();
                // indexOf uses equals on a snapshot of the loaded items. For example, the third
                // loaded brief gives 2. A brief not in the list, or no list at all, gives -1.
                int position = pagedList != null ? pagedList.snapshot().indexOf(task) : -1;

                RecyclerView taskListView = fragment.taskListView;
                if (taskListView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                    throw null;
                }

                // The options may be null. In that case the activity starts with a null options
                // bundle.
                ActivityOptionsCompat options = TransitionOptionsHelper.makeTransitionOptions(taskListView, position);
                Intent intent = ReportLogger.createIntent(activity, task, "module_detail");
                intent.putExtra("daily_date", task.getDate());
                ((ProgressState) fragment.intentLauncher.getValue()).attach(intent);
                startActivityWithSafeDk(fragment, intent, options != null ? options.toBundle() : bundle);
            }
        }
    }

    @Override
    public final void scrollToTop() {
        RecyclerView taskListView = this.taskListView;
        if (taskListView == null) {
            return;
        }
        if (taskListView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }
        taskListView.scrollToPosition(0);
    }

    /**
     * The first call builds the view model through the constructor's lazy. Later calls return that
     * same instance.
     */
    public final PaintingTaskViewModel getTaskViewModel() {
        return (PaintingTaskViewModel) this.taskViewModel.getValue();
    }

    /**
     * Builds a new calendar dialog on every call and replaces the previous reference. The static
     * showing flag is set before the isAdded check. A null or blank date leaves the dialog's own
     * default selection in place.
     */
    public final void showCalendar(String selectedDate) {
        CalendarDialog.showing = true;
        (this.calendarDialog = new CalendarDialog()).listener = new SessionState(this, 28);
        if (selectedDate != null && !StringsKt.isBlank(selectedDate)) {
            CalendarDialog calendar = this.calendarDialog;
            if (calendar != null) {
                calendar.selectedDate = selectedDate;
            }
        }

        // The dialog goes on the child fragment manager, which can only be used while this
        // fragment is added.
        if (this.isAdded()) {
            DialogFragment calendar = this.calendarDialog;
            if (calendar != null) {
                calendar.show(this.getChildFragmentManager(), "calendar");
            }
        }
    }

    /**
     * Adds the task ID to the stored set of tasks whose enter ad was shown, then writes the whole
     * set back. A repeated ID leaves the set unchanged. Without an activity, nothing is stored.
     */
    public final void markEnterAdShown(String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        HashSet shownTaskIds = MiscPrefs.getStringSet2(activity, "prefTaskIdSetShownEnterAd");
        shownTaskIds.add(taskId);
        MiscPrefs.putStringSet(activity, "prefTaskIdSetShownEnterAd", shownTaskIds);
        // After each write, the cloud sync manager gets the shared-preference type tag.
        CloudSyncManager.checkDeviceInfoAsync(activity, "type_shared_preference");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Fails fast when there is no host activity. That checked Exception, and anything else
        // thrown while wiring, is rethrown unchecked through sneakyThrow.
        try {
            super.onCreate(savedInstanceState);
            Activity activity = this.getActivity();
            if (activity == null) {
                throw new Exception("Invalid activity");
            }
            // These observers use the fragment itself as their lifecycle owner, so they stay
            // active until onDestroy. The task list observer in onViewCreated is tied to the
            // shorter view lifecycle instead.
            BillingViewModel billingViewModel = this.taskListViewModel =
                    (BillingViewModel) new ViewModelProvider(this).get(BillingViewModel.class);
            PaintingTaskBinder premiumBinder = new PaintingTaskBinder(this, 0);
            ObserverWrapper premiumObserver = new ObserverWrapper(11, premiumBinder);
            billingViewModel.premiumFlag.observe(this, premiumObserver);
            Application application = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
            // ViewModelProvider returns the instance already in this fragment's store for a class.
            // The factory is used only when no instance exists yet.
            ViewModelFactory4 taskDataFactory = new ViewModelFactory4(application);
            LiveData taskData = ((UnlockTaskViewModel) new ViewModelProvider(this, taskDataFactory)
                    .get(UnlockTaskViewModel.class)).getTaskLiveData();
            PaintingTaskBinder taskBinder = new PaintingTaskBinder(this, 1);
            taskData.observe(this, new ObserverWrapper(11, taskBinder));
            application = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
            ViewModelFactory appFactory = new ViewModelFactory(application);
            AppViewModel appViewModel = (AppViewModel) new ViewModelProvider(this, appFactory).get(AppViewModel.class);
            application = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
            ApplicationViewModelFactory2 unlockFactory = new ApplicationViewModelFactory2(application);
            this.taskDetailViewModel = (AdTicketViewModel) new ViewModelProvider(this, unlockFactory).get(AdTicketViewModel.class);
            LiveData state = ((SharedStateViewModel) new ViewModelProvider(this).get(SharedStateViewModel.class)).refreshEvent;
            PaintingTaskBinder stateBinder = new PaintingTaskBinder(this, 2);
            state.observe(this, new ObserverWrapper(11, stateBinder));
            application = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
            ApplicationViewModelFactory eventFactory = new ApplicationViewModelFactory(application);
            EventStateViewModel eventViewModel =
                    (EventStateViewModel) new ViewModelProvider(this, eventFactory).get(EventStateViewModel.class);
            PaintingTaskBinder eventBinder = new PaintingTaskBinder(this, 3);
            ObserverWrapper eventObserver = new ObserverWrapper(11, eventBinder);
            eventViewModel.events.observe(this, eventObserver);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_paint_color_daily, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Listed theme names map to their own gallery backgrounds, and any other name gets the
        // default one. The name must not be null, since switching on a null String throws
        // NullPointerException.
        String themeName = ThemePrefs.Companion.getInstance().themeName;
        int background;
        switch (themeName) {
            case "Coral Mirage":
                background = R.drawable.img_bg_gallery_sea;
                break;
            case "Aurora Plume":
                background = R.drawable.img_bg_gallery_aurora_plume;
                break;
            case "Beach":
                background = R.drawable.img_bg_gallery_breach;
                break;
            case "Starry Sky":
                background = R.drawable.img_bg_gallery_sky;
                break;
            case "Elven Grove":
                background = R.drawable.img_bg_gallery_grove;
                break;
            default:
                background = R.drawable.img_bg_gallery;
                break;
        }

        view.findViewById(R.id.cl_container).setBackgroundResource(background);
        Analytics analytics = AnalyticsHolder.instance;
        Analytics.reportSimpleEvent("Daily_Page_onCreate");
        // The activity check comes after the background and the analytics event, so both happen
        // even when the fragment is detached.
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        this.taskListView = (RecyclerView) view.findViewById(R.id.task_list);
        (this.taskAdapter = new DailyDetailAdapter(activity)).setListener(this.itemClickListener);
        RecyclerView recyclerView = this.taskListView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }

        int halfMargin = this.getResources().getDimensionPixelSize(R.dimen.task_brief_item_horizontal_half_margin);
        int spanCount = 2;
        recyclerView.addItemDecoration(new SpacingItemDecoration2(2, 0, halfMargin));
        recyclerView = this.taskListView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }

        DailyDetailAdapter adapter = this.taskAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
            throw null;
        }

        recyclerView.setAdapter(adapter);
        recyclerView = this.taskListView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }

        recyclerView.getLayoutManager();
        recyclerView = this.taskListView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }

        recyclerView.addOnScrollListener(new DailyScrollListener(this));
        this.getTaskViewModel();
        // The grid is filled with these placeholder briefs before the live data observer is
        // attached. There is one invalid_id brief, a second brief with a different ID, then ten
        // more invalid_id briefs: twelve in all, each dated today in yyyy-MM-dd form.
        ArrayList placeholders = new ArrayList<>();
        Date today = new Date();
        Locale locale = Locale.getDefault();
        String taskDate = new SimpleDateFormat("yyyy-MM-dd", locale).format(today);
        Intrinsics.checkNotNull(taskDate);
        placeholders.add(new PaintingTaskBrief("invalid_id", null, null, null, null, null, null, null, null, null, 0, taskDate, 0, 0,
                0, 0, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null,
                null, null, null, null, null, null, null, null, 0L, null, null, null, -2050, 32767, null));
        placeholders.add(new PaintingTaskBrief("", null, null, null, null, null, null, null, null, null, 0, taskDate, 0, 0, 0, 0, null,
                0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null, null,
                null, null, null, null, null, null, 0L, null, null, null, -2050, 32767, null));

        for (int index = 0; index < 10; index++) {
            placeholders.add(new PaintingTaskBrief("invalid_id", null, null, null, null, null, null, null, null, null, 0, taskDate, 0,
                    0, 0, 0, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null,
                    null, null, null, null, null, null, null, null, null, 0L, null, null, null, -2050, 32767, null));
        }

        // Tablets get four columns and phones keep two. The same count goes to the span lookup, so
        // its spans are measured against the real column count.
        if (ScreenUtils.isTablet(activity)) {
            spanCount = 4;
        }

        GridLayoutManager layoutManager = new GridLayoutManager(activity, spanCount);
        // 1 is GridLayoutManager.VERTICAL.
        layoutManager.setOrientation(1);
        DailyDetailAdapter spanAdapter = this.taskAdapter;
        if (spanAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
            throw null;
        }

        layoutManager.setSpanSizeLookup(new TaskSpanSizeLookup(spanAdapter, spanCount));
        RecyclerView listView = this.taskListView;
        if (listView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }

        listView.setLayoutManager(layoutManager);
        PaintingTaskAdapter3 pagedAdapter = this.taskAdapter;
        if (pagedAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
            throw null;
        }

        pagedAdapter.setItems(placeholders);
        // The observer uses the view lifecycle owner, so it is removed when the view is destroyed.
        // A recreated view then adds a fresh observer rather than stacking a second one.
        LiveData taskLiveData = (MutableLiveData) this.getTaskViewModel().lazyValue.getValue();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        CallbackDispatcher dispatcher = new CallbackDispatcher(23, this, activity);
        taskLiveData.observe(viewLifecycleOwner, new ObserverWrapper(11, dispatcher));
        SwipeRefreshLayout layout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        this.refreshLayout = layout;
        // The refresh layout is looked up by ID, and its listener is set only when the view is
        // found.
        if (layout != null) {
            layout.setOnRefreshListener(new DailyRefreshListener(this, 0));
        }
        this.loadingAdView = (LoadingView) view.findViewById(R.id.loading_ad);

        // Both flags are written every time the view is created, marking the page and its guide as
        // seen.
        MiscPrefs.putBoolean(activity, "prefAlreadyShowDailyPage", true);
        MiscPrefs.putBoolean(activity, "prefAlreadyShowDailyGuide", true);
    }

    @Override
    public final void onPause() {
        // Resuming the ad spaces needs the activity, so onResume skips them while the fragment is
        // detached. Pausing and destroying don't need it.
        super.onPause();
        this.firstLifecycleObserver.pause();
        this.secondLifecycleObserver.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            this.firstLifecycleObserver.resume(activity);
            this.secondLifecycleObserver.resume(activity);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.firstLifecycleObserver.destroy();
        this.secondLifecycleObserver.destroy();
    }

    /**
     * A null intent is ignored. Otherwise the intent first goes through the brand-safety ad-click
     * check and then starts with the given options, which may be null.
     */
    public static void startActivityWithSafeDk(Fragment fragment, Intent intent, Bundle options) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;Landroid/os/Bundle;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent, options);
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so any Throwable, checked or not,
        // leaves without a throws clause. The declared RuntimeException return type lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
