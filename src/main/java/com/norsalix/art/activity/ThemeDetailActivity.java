/*
 * Shows the detail screen for one theme: header text, up to two reward slots and a list of
 * painting tasks, each of which opens a separate painting screen. onCreate reads the theme id from
 * the launching intent, binds the views, builds the task adapter and list, and subscribes
 * observers to several activity-scoped view models. Those observers, the adapter callback and the
 * click and refresh handlers are built with this activity and call back into its public fields and
 * methods, such as showLoadingState, showContentState, showEmptyState and updateRewardViews.
 * openTask refuses tasks listed in processingTaskIds before launching anything. onResume reloads
 * data through refreshThemeData while needsRefresh is set. View fields start null and are filled
 * in onCreate, so the methods that touch them throw an uninitialized-property exception naming the
 * field if one is still null.
 */
package com.norsalix.art.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.MiscPrefs;
import com.ixvonix.lib.ThemeDetailViewModel;
import com.ixvonix.lib.ThemeDetailViewModelFactory;
import com.ixvonix.lib.ChangeObserver;
import com.ixvonix.lib.SharedEventViewModel;
import com.ixvonix.lib.AppStateViewModel;
import com.ixvonix.lib.ViewModelFactory;
import com.norsalix.art.coloring.color.number.paint.wolf.R;
import com.ixvonix.lib.PaintingTaskAdapter3;
import com.ixvonix.lib.UnlockTaskViewModel;
import com.ixvonix.lib.ObserverDispatcher;
import com.ixvonix.lib.ViewModelFactory4;
import com.ixvonix.lib.DebugFlag;
import com.ixvonix.lib.ModuleEntry;
import com.ixvonix.lib.SwipeRefreshHandler;
import com.ixvonix.lib.ThemeTasksViewModel;
import com.ixvonix.lib.ThemeTasksViewModelFactory;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.PageEventViewModel;
import com.ixvonix.lib.ContextUtils;
import com.ixvonix.lib.ReportLogger;
import com.ixvonix.lib.AnalyticsHolder;
import com.ixvonix.lib.ClickHandler2;
import com.ixvonix.lib.ThemeDetailObserver;
import com.ixvonix.lib.TaskListScrollListener;
import com.ixvonix.lib.AdTicketViewModel;
import com.ixvonix.lib.ErrorUtils;
import com.ixvonix.lib.ApplicationViewModelFactory2;
import com.ixvonix.lib.RewardIconTarget;
import com.ixvonix.lib.ThemeTaskCallback;
import com.ixvonix.lib.VipTaskInitCallback;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.ThemeReward;
import com.norsalix.art.view.ItemClickCollectView;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are public and are read and written directly by the helper objects constructed with this
 * activity: the observers, click and refresh handlers, scroll listener and adapter callback.
 */
public final class ThemeDetailActivity extends BaseActivity {
    /**
     * onCreate picks the dark palette while this is true: white title and duration text,
     * description at about 60 percent alpha white, the dark clock icon and dark reward
     * backgrounds.
     */
    public static final boolean isDarkMode = true;
    /** Read by the observers before they touch the screen; it carries no setting. */
    public static final boolean DEFAULT_FLAG = false;
    /**
     * Each view field below is null until onCreate binds it with findViewById, and stays null if
     * its id is absent from the inflated layout. That is why every read goes through a null check
     * that throws with the field's name.
     */
    public ViewGroup clContainer;
    public ViewGroup longClickContainer;
    public View notHighlightArea;
    public View notHighlightAreaBody;
    public AppCompatTextView tvTitle;
    public AppCompatTextView tvDescription;
    public AppCompatTextView tvDuration;
    public AppCompatImageView ivDuration;
    public AppCompatImageView ivBanner;
    public AppCompatImageView ivGift;
    public AppCompatTextView tvReward;
    /**
     * Slot for the element at index 0 of the rewards list. onCreate sets its background and count
     * color, and updateRewardViews fills it and sets its enabled state.
     */
    public ConstraintLayout clReward1;
    public AppCompatImageView ivReward1;
    public AppCompatTextView tvRewardCount1;
    /**
     * Slot for the element at index 1 of the rewards list. While the theme is locked, it shows a
     * gift placeholder and an unknown count instead of the real reward.
     */
    public ConstraintLayout clReward2;
    public AppCompatImageView ivReward2;
    public AppCompatTextView tvRewardCount2;
    /**
     * Spinner shown by showLoadingState only while isLoadingInProgress is false, and hidden by
     * both showContentState and showEmptyState.
     */
    public ProgressBar loadingView;
    public View emptyView;
    /**
     * Created in onCreate with adapterListener attached. It also supplies the list's layout
     * manager and item decoration, so it must exist before either is set on the list.
     */
    public PaintingTaskAdapter3 paintingTaskAdapter;
    /**
     * Activity-scoped model keyed by theme id. Its themeTasks or moduleTasks live data feeds the
     * list, and openTask and refreshThemeData throw if it is still null.
     */
    public ThemeTasksViewModel model;
    /**
     * Pull-to-refresh wrapper: showEmptyState enables it so a pull reaches SwipeRefreshHandler,
     * and showContentState disables it and stops its spinner.
     */
    public SwipeRefreshLayout swipeLayout;
    public ItemClickCollectView collectView;

    public boolean isPaused;
    /**
     * Checked on every onResume; while true, each resume calls refreshThemeData. It is only read
     * in this class.
     */
    public boolean needsRefresh;
    /**
     * While true, showLoadingState leaves the spinner untouched. showContentState and
     * showEmptyState reset it to false after changing the views.
     */
    public boolean isLoadingInProgress;
    public boolean isFirstLoad;
    /**
     * Id of the task most recently passed on by openTask. It is written after the start request,
     * whether or not an intent was actually started.
     */
    public String lastTaskId;
    public boolean isAdReady;
    /**
     * AdTicketViewModel fetched from this activity's store in onCreate and kept in a field, unlike
     * most of the other models fetched there.
     */
    public AdTicketViewModel rewardViewModel;
    /**
     * BillingViewModel whose premiumFlag onCreate observes.
     */
    public BillingViewModel pageViewModel;
    /**
     * Ids that openTask refuses to open and only logs. openTask reads this set but never adds to
     * it. As a set it holds each id at most once, and iteration keeps insertion order.
     */
    public final LinkedHashSet processingTaskIds = new LinkedHashSet();
    public List themeRewards = new ArrayList();
    /** The tasks unlocked with diamonds (UnlockTaskInfo). */
    public List unlockedTasks = new ArrayList();
    /**
     * Task list. onCreate attaches the adapter, the adapter's decoration and a
     * TaskListScrollListener built with this activity. updateVisibleRange reads its layout manager
     * and adapter back from it.
     */
    public RecyclerView rvTaskList;
    public final ArrayList taskList = new ArrayList();
    public List paintingTasks = EmptyList.INSTANCE;

    /**
     * Built in the field initializer, before onCreate runs, and assigned as the adapter's listener
     * in onCreate so adapter events reach this activity.
     */
    public final ThemeTaskCallback adapterListener = new ThemeTaskCallback(this);

    /**
     * Steps run in a fixed order. Views are found first, then colored, then the adapter and list
     * are built, and only then are view models fetched and observed, so observer callbacks find
     * the fields already set. The first missing view in the chain aborts onCreate with an
     * exception naming it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView or any ViewModelProvider lookup.
        super.onCreate(savedInstanceState);
        String themeId = this.getThemeId();
        // A null id ends the activity at once, without inflating a layout. An empty string passes
        // this check and later selects the moduleTasks source instead of themeTasks.
        if (themeId == null) {
            this.finish();
        } else {
            // Inflating here makes the findViewById calls that follow resolve against this layout.
            this.setContentView(R.layout.activity_theme_datail);
            this.clContainer = (ViewGroup) this.findViewById(R.id.cl_container);
            this.longClickContainer = (ViewGroup) this.findViewById(R.id.long_click_container);
            this.notHighlightArea = this.findViewById(R.id.not_highlight_area);
            this.notHighlightAreaBody = this.findViewById(R.id.not_highlight_area_body);
            this.tvTitle = (AppCompatTextView) this.findViewById(R.id.tv_title);
            this.tvDescription = (AppCompatTextView) this.findViewById(R.id.tv_description);
            this.tvDuration = (AppCompatTextView) this.findViewById(R.id.tv_duration);
            this.ivDuration = (AppCompatImageView) this.findViewById(R.id.iv_duration);
            this.ivBanner = (AppCompatImageView) this.findViewById(R.id.iv_banner);
            this.ivGift = (AppCompatImageView) this.findViewById(R.id.iv_gift);
            this.tvReward = (AppCompatTextView) this.findViewById(R.id.tv_reward);
            this.clReward1 = (ConstraintLayout) this.findViewById(R.id.cl_reward_1);
            this.ivReward1 = (AppCompatImageView) this.findViewById(R.id.iv_reward_1);
            this.tvRewardCount1 = (AppCompatTextView) this.findViewById(R.id.tv_reward_count_1);
            this.clReward2 = (ConstraintLayout) this.findViewById(R.id.cl_reward_2);
            this.ivReward2 = (AppCompatImageView) this.findViewById(R.id.iv_reward_2);
            this.tvRewardCount2 = (AppCompatTextView) this.findViewById(R.id.tv_reward_count_2);
            TextView textView;
            // The views are checked in a fixed order, and each color is applied before the next
            // view is checked, so a missing view leaves the earlier ones already styled. As an
            // ARGB int, -1 is opaque white, and #99FFFFFF is white with alpha 0x99 (153 of 255,
            // about 60 percent).
            if (isDarkMode) {
                textView = this.tvTitle;
                if (textView != null) {
                    textView.setTextColor(-1);
                    textView = this.tvDescription;
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#99FFFFFF"));
                        textView = this.tvDuration;
                        if (textView != null) {
                            textView.setTextColor(-1);
                            AppCompatImageView durationIcon = this.ivDuration;
                            if (durationIcon != null) {
                                durationIcon.setImageResource(R.drawable.ic_theme_clock_dark);
                                View rewardContainer = this.clReward1;
                                if (rewardContainer != null) {
                                    rewardContainer.setBackgroundResource(R.drawable.bg_theme_reward_dark);
                                    rewardContainer = this.clReward2;
                                    if (rewardContainer != null) {
                                        rewardContainer.setBackgroundResource(R.drawable.bg_theme_reward_dark);
                                        textView = this.tvRewardCount1;
                                        if (textView != null) {
                                            // The count text takes a ColorStateList, so its shown
                                            // color follows the view's state, including the
                                            // enabled flag that updateRewardViews sets later.
                                            textView.setTextColor(this.getColorStateList(R.color.theme_reward_test_color_dark));
                                            textView = this.tvRewardCount2;
                                            if (textView != null) {
                                                textView.setTextColor(this.getColorStateList(R.color.theme_reward_test_color_dark));
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("tvReward2");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("tvReward1");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("clReward2");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("clReward1");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("ivDuration");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvDuration");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tvDescription");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                    throw null;
                }
            } else {
                // Light palette, mirroring the dark branch: -16777216 is opaque black as an ARGB
                // int, #99000000 is black at about 60 percent alpha, and the light clock icon and
                // light reward backgrounds are used.
                textView = this.tvTitle;
                if (textView != null) {
                    textView.setTextColor(-16777216);
                    textView = this.tvDescription;
                    if (textView != null) {
                        textView.setTextColor(Color.parseColor("#99000000"));
                        textView = this.tvDuration;
                        if (textView != null) {
                            textView.setTextColor(-16777216);
                            AppCompatImageView durationIcon = this.ivDuration;
                            if (durationIcon != null) {
                                durationIcon.setImageResource(R.drawable.ic_theme_clock_light);
                                View rewardContainer = this.clReward1;
                                if (rewardContainer != null) {
                                    rewardContainer.setBackgroundResource(R.drawable.bg_theme_reward_light);
                                    rewardContainer = this.clReward2;
                                    if (rewardContainer != null) {
                                        rewardContainer.setBackgroundResource(R.drawable.bg_theme_reward_light);
                                        textView = this.tvRewardCount1;
                                        if (textView != null) {
                                            textView.setTextColor(this.getColorStateList(R.color.theme_reward_test_color_light));
                                            textView = this.tvRewardCount2;
                                            if (textView != null) {
                                                textView.setTextColor(this.getColorStateList(R.color.theme_reward_test_color_light));
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("tvReward2");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("tvReward1");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("clReward2");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("clReward1");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("ivDuration");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvDuration");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tvDescription");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                    throw null;
                }
            }

            this.rvTaskList = (RecyclerView) this.findViewById(R.id.task_list);
            Context applicationContext = this.getApplicationContext();
            // Kotlin's checkNotNullExpressionValue throws if the platform call returned null,
            // naming that call in the message.
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            String adapterThemeId = this.getThemeId();
            // The adapter gets the application context and, separately, this activity, plus the
            // theme id read again from the intent. Its other arguments are passed unchanged.
            PaintingTaskAdapter3 adapter = new PaintingTaskAdapter3(applicationContext, false, true, true, true, true, 0, false, 0, this, false, adapterThemeId, false, 8192);
            this.paintingTaskAdapter = adapter;
            adapter.listener = this.adapterListener;
            // The layout manager comes from the adapter, so the adapter must exist first.
            // updateVisibleRange later acts only if this manager is a staggered or grid type.
            RecyclerView.LayoutManager layoutManager = adapter.createLayoutManager(adapter);
            RecyclerView taskListView = this.rvTaskList;
            if (taskListView != null) {
                taskListView.setLayoutManager(layoutManager);
                taskListView = this.rvTaskList;
                if (taskListView != null) {
                    PaintingTaskAdapter3 currentAdapter = this.paintingTaskAdapter;
                    if (currentAdapter != null) {
                        taskListView.setAdapter(currentAdapter);
                        taskListView = this.rvTaskList;
                        if (taskListView != null) {
                            currentAdapter = this.paintingTaskAdapter;
                            if (currentAdapter != null) {
                                Resources resources = this.getResources();
                                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                                // The item decoration is also built by the adapter and needs
                                // Resources to do so.
                                taskListView.addItemDecoration(currentAdapter.createItemDecoration(resources));
                                taskListView = this.rvTaskList;
                                if (taskListView != null) {
                                    taskListView.addOnScrollListener(new TaskListScrollListener(this));
                                    Application application = this.getApplication();
                                    Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");

                                    // Factory keyed by the application and the theme id. Because
                                    // the model lives in this activity's ViewModelStore, the
                                    // provider hands back the same instance after a configuration
                                    // change.
                                    ThemeTasksViewModelFactory modelFactory = new ThemeTasksViewModelFactory(application, themeId, 1);
                                    ViewModelStore viewModelStore = this.getViewModelStore();
                                    this.model = new ViewModelProvider(viewModelStore, modelFactory).get(ThemeTasksViewModel.class);
                                    ThemeTasksViewModel taskModel;
                                    // A non-empty id observes the model's themeTasks, and an empty
                                    // one observes moduleTasks. Each holder's value is cast to
                                    // MutableLiveData, so it must already hold a live data here.
                                    if (!TextUtils.isEmpty(themeId)) {
                                        taskModel = this.model;
                                        // Observers registered with this activity as lifecycle
                                        // owner are removed automatically when it is destroyed, so
                                        // none are unregistered in this class.
                                        if (taskModel != null) {
                                            ((MutableLiveData) taskModel.themeTasks.getValue()).observe(this, new ChangeObserver(8, this, themeId));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("model");
                                            throw null;
                                        }
                                    } else {
                                        taskModel = this.model;
                                        if (taskModel != null) {
                                            ((MutableLiveData) taskModel.moduleTasks.getValue()).observe(this, new ThemeDetailObserver(this, 0));
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("model");
                                            throw null;
                                        }
                                    }

                                    // Each further model is fetched from this activity's store.
                                    // Asking for the same class again within this activity returns
                                    // the same instance.
                                    Application unlockApplication = this.getApplication();
                                    Intrinsics.checkNotNullExpressionValue(unlockApplication, "getApplication(...)");
                                    new ViewModelProvider(this.getViewModelStore(), new ViewModelFactory4(unlockApplication)).get(UnlockTaskViewModel.class).getTaskLiveData().observe(this, new ThemeDetailObserver(this, 1));
                                    Application appStateApplication = this.getApplication();
                                    Intrinsics.checkNotNullExpressionValue(appStateApplication, "getApplication(...)");
                                    ViewModelFactory appStateFactory = new ViewModelFactory(appStateApplication);
                                    AppStateViewModel appStateViewModel = new ViewModelProvider(this, appStateFactory).get(AppStateViewModel.class);
                                    Application rewardApplication = this.getApplication();
                                    Intrinsics.checkNotNullExpressionValue(rewardApplication, "getApplication(...)");
                                    ApplicationViewModelFactory2 rewardFactory = new ApplicationViewModelFactory2(rewardApplication);
                                    this.rewardViewModel = new ViewModelProvider(this, rewardFactory).get(AdTicketViewModel.class);
                                    new ViewModelProvider(this).get(PageEventViewModel.class).pageEvent.observe(this, new ThemeDetailObserver(this, 2));
                                    AppCompatImageView backButton = (AppCompatImageView) this.findViewById(R.id.iv_back);
                                    // If the back button is missing, onCreate throws before the
                                    // loading, empty, collect and refresh views are bound.
                                    if (backButton != null) {
                                        backButton.setOnClickListener(new ClickHandler2(this, 28));
                                        this.loadingView = (ProgressBar) this.findViewById(R.id.loading);
                                        this.emptyView = this.findViewById(R.id.empty);
                                        this.collectView = (ItemClickCollectView) this.findViewById(R.id.collect_view);
                                        this.swipeLayout = (SwipeRefreshLayout) this.findViewById(R.id.refresh_layout);
                                        SwipeRefreshLayout refreshLayout = this.swipeLayout;
                                        if (refreshLayout != null) {
                                            // A SwipeRefreshHandler holding this activity receives
                                            // the pull gesture, but only while showEmptyState has
                                            // left the layout enabled.
                                            refreshLayout.setOnRefreshListener(new SwipeRefreshHandler(this, 1));
                                            refreshLayout = this.swipeLayout;
                                            if (refreshLayout != null) {
                                                // The refresh spinner uses the app accent color.
                                                refreshLayout.setColorSchemeColors(this.getResources().getColor(R.color.colorAccent));
                                                VipTaskInitCallback themeAction = new VipTaskInitCallback(this, 21);
                                                String detailThemeId = this.getThemeId();
                                                // The id is read again from the intent and
                                                // null-checked, so the theme metadata observer is
                                                // attached only when an id exists. onCreate has
                                                // already finished the activity and skipped all of
                                                // this when it was null.
                                                if (detailThemeId != null) {
                                                    Application detailApplication = this.getApplication();
                                                    Intrinsics.checkNotNullExpressionValue(detailApplication, "getApplication(...)");
                                                    ThemeDetailViewModelFactory detailFactory = new ThemeDetailViewModelFactory(detailApplication, detailThemeId);
                                                    ThemeDetailViewModel detailViewModel = new ViewModelProvider(this, detailFactory).get(ThemeDetailViewModel.class);
                                                    // The theme live data is delivered through an
                                                    // ObserverDispatcher wrapping themeAction, a
                                                    // VipTaskInitCallback holding this activity.
                                                    ObserverDispatcher themeObserver = new ObserverDispatcher(themeAction, 4);
                                                    detailViewModel.theme.observe(this, themeObserver);
                                                }

                                                this.pageViewModel = new ViewModelProvider(this).get(BillingViewModel.class);
                                                BillingViewModel billingViewModel = this.pageViewModel;
                                                // The billing model's premium flag is observed for
                                                // the activity's lifetime through its own
                                                // ThemeDetailObserver.
                                                billingViewModel.premiumFlag.observe(this, new ThemeDetailObserver(this, 3));

                                                ((MutableLiveData) new ViewModelProvider(this).get(SharedEventViewModel.class).sharedEvent.getValue()).observe(this, new ThemeDetailObserver(this, 4));
                                                // The page-show event carries the theme id under
                                                // themeKey, with an empty string as fallback. It is
                                                // sent on every onCreate, so it is sent again after
                                                // a recreation such as a rotation.
                                                Bundle eventParams = new Bundle();
                                                String eventThemeId = this.getThemeId();
                                                eventParams.putString("themeKey", eventThemeId != null ? eventThemeId : "");
                                                Analytics.reportBundleEvent(eventParams, "Theme_DetailPage_show");
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("ivBack");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                throw null;
            }
        }
    }

    /**
     * Launches the painting screen for one task, unless its id is in processingTaskIds. Otherwise
     * it notifies the model of the choice, starts an intent tagged with the source "theme_detail"
     * and the theme id (or an empty string), and then records lastTaskId. For example, if
     * processingTaskIds holds "t7", opening "t7" only logs, while opening "t8" runs all three
     * steps.
     */
    public static void openTask(ThemeDetailActivity activity, PaintingTaskBrief task) {
        // getClass() throws NullPointerException for a null activity before anything else runs.
        activity.getClass();
        Intrinsics.checkNotNullParameter(task, "task");
        String taskId = task.getId();
        if (activity.processingTaskIds.contains(taskId)) {
            String logMessage = ErrorUtils.buildMessage("Task ", taskId, " is in processing.", "msg");
            // The message is built on every refusal but logged only when the debug flag's function
            // returns true.
            if (DebugFlag.enabled.invoke()) {
                Log.d("ThemeDetailActivity", logMessage);
            }
        } else {
            ThemeTasksViewModel model = activity.model;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            } else {
                // The model learns of the selection before the screen is launched.
                ThemeTasksViewModel.onTaskSelected(model, task.getId());
                String themeId = activity.getThemeId();
                // startActivitySafely skips a null intent, so a null result from createIntent
                // would start nothing, yet lastTaskId would still be set.
                startActivitySafely(activity, ReportLogger.createIntent(activity, task, "theme_detail", themeId == null ? "" : themeId, null, null, null, null, null, null));
                activity.lastTaskId = taskId;
            }
        }
    }

    // Passes the range of on-screen items to the adapter.
    public static final void updateVisibleRange(ThemeDetailActivity activity) {
        // Only staggered and grid managers are read. For any other manager, or a null one, both
        // positions stay -1 and the adapter is not called.
        RecyclerView taskListView = activity.rvTaskList;
        if (taskListView != null) {
            RecyclerView.LayoutManager layoutManager = taskListView.getLayoutManager();
            int firstPosition = -1;
            int lastPosition = -1;
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredManager = (StaggeredGridLayoutManager) layoutManager;
                // A staggered grid reports one first and one last position per span, and passing
                // null makes the manager allocate the arrays. The range is the minimum of the
                // firsts and the maximum of the lasts: firsts [4, 3] and lasts [9, 10] give 3 to
                // 10.
                Integer first = ArraysKt.minOrNull(staggeredManager.findFirstVisibleItemPositions((int[]) null));
                firstPosition = first != null ? first : -1;
                Integer last = ArraysKt.maxOrNull(staggeredManager.findLastVisibleItemPositions((int[]) null));
                lastPosition = last != null ? last : -1;
            } else if (layoutManager instanceof GridLayoutManager) {
                // GridLayoutManager extends LinearLayoutManager, so the cast goes to the parent
                // type and uses its first and last visible positions.
                LinearLayoutManager gridManager = (LinearLayoutManager) layoutManager;
                firstPosition = gridManager.findFirstVisibleItemPosition();
                lastPosition = gridManager.findLastVisibleItemPosition();
            }

            // -1 at either end means no valid range, such as an empty list where every span
            // reports RecyclerView.NO_POSITION, and the adapter is left alone.
            if (firstPosition != -1 && lastPosition != -1) {
                taskListView = activity.rvTaskList;
                if (taskListView != null) {
                    RecyclerView.Adapter adapter = taskListView.getAdapter();
                    // The adapter is read back from the list rather than from paintingTaskAdapter,
                    // and is used only if it is a PaintingTaskAdapter3.
                    PaintingTaskAdapter3 taskAdapter = adapter instanceof PaintingTaskAdapter3 ? (PaintingTaskAdapter3) adapter : null;
                    if (taskAdapter != null) {
                        taskAdapter.refreshVisibleVideoPreviews(firstPosition, lastPosition);
                    }

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }
    }

    /**
     * Reads the extra from the current intent on each call, so it reflects any later setIntent and
     * returns null when the extra is absent. onCreate treats null as a reason to finish, while
     * refreshThemeData and the observer choice treat null or empty as module mode.
     */
    public final String getThemeId() {
        return this.getIntent().getStringExtra("extra_theme_id");
    }

    /**
     * Shows the list and hides the empty view, then shows the spinner only if no load is already
     * marked in progress. It neither sets isLoadingInProgress nor changes the swipe layout.
     */
    public final void showLoadingState() {
        View view = this.rvTaskList;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view = this.emptyView;
            if (view != null) {
                view.setVisibility(View.GONE);
                if (!this.isLoadingInProgress) {
                    view = this.loadingView;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                        throw null;
                    }
                }

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("emptyView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }
    }

    /**
     * Content state: the list is visible, the spinner and empty view are hidden, any refresh
     * animation stops and pull-to-refresh is turned off before the in-progress flag is cleared.
     */
    public final void showContentState() {
        View view = this.rvTaskList;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view = this.loadingView;
            if (view != null) {
                view.setVisibility(View.GONE);
                view = this.emptyView;
                if (view != null) {
                    view.setVisibility(View.GONE);
                    SwipeRefreshLayout refreshLayout = this.swipeLayout;
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                        refreshLayout = this.swipeLayout;
                        if (refreshLayout != null) {
                            refreshLayout.setEnabled(false);
                            this.isLoadingInProgress = false;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("emptyView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }
    }

    /**
     * Mirrors showContentState, except that the list is hidden, the empty view is shown and
     * pull-to-refresh is enabled, so a pull gesture reaches SwipeRefreshHandler again.
     */
    public final void showEmptyState() {
        View view = this.rvTaskList;
        if (view != null) {
            view.setVisibility(View.GONE);
            view = this.loadingView;
            if (view != null) {
                view.setVisibility(View.GONE);
                view = this.emptyView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    SwipeRefreshLayout refreshLayout = this.swipeLayout;
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                        refreshLayout = this.swipeLayout;
                        if (refreshLayout != null) {
                            refreshLayout.setEnabled(true);
                            this.isLoadingInProgress = false;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("swipeLayout");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("emptyView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Immersive sticky fullscreen with hidden system bars.
        this.getWindow().getDecorView().setSystemUiVisibility(this.getWindow().getDecorView().getSystemUiVisibility() | 4 | 2 | 0 | 256 | 1024 | 4096);
        // The refresh runs after the window flags are applied. needsRefresh is read but not
        // cleared here.
        if (this.needsRefresh) {
            this.refreshThemeData();
        }

    }

    /**
     * Shows at most two rewards, the elements at index 0 and 1; later entries are ignored.
     * isUnlocked sets the slots' enabled state, lets slot 2 reveal its reward and may open the
     * reward screen at the end. An empty list hides the gift icon, title and both slots, yet still
     * runs the unlock check at the end.
     */
    public final void updateRewardViews(List rewards, boolean isUnlocked) {
        if (rewards.isEmpty()) {
            View view = this.ivGift;
            if (view != null) {
                view.setVisibility(View.GONE);
                view = this.tvReward;
                if (view != null) {
                    view.setVisibility(View.GONE);
                    view = this.clReward1;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                        view = this.clReward2;
                        if (view != null) {
                            view.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("clReward2");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("clReward1");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvReward");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("ivGift");
                throw null;
            }
        } else {
            // With a non-empty list the gift icon and title are shown. A slot whose entry is
            // missing is left as it was: a one-element list never changes slot 2's visibility.
            View view = this.ivGift;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                view = this.tvReward;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    // getOrNull returns null instead of throwing for a missing index, which is how
                    // a short list skips a slot.
                    ThemeReward firstReward = (ThemeReward) CollectionsKt.getOrNull(rewards, 0);
                    if (firstReward != null) {
                        ThemeReward reward = firstReward;
                        view = this.clReward1;
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                            AppCompatImageView rewardIcon;
                            // Type 2 loads its icon from the active card event's URL with Glide,
                            // as a bitmap, into a RewardIconTarget carrying the unlock state. With
                            // no active event, no URL or an invalid context, the previous icon
                            // stays.
                            if (reward.getRewardType() == 2) {
                                CardEventInfo activateEvent = CardEventInfo.Companion.getActivateEvent();
                                if (activateEvent != null) {
                                    String iconUrl = activateEvent.getTopGatherPropsIcon();
                                    if (iconUrl != null) {
                                        rewardIcon = this.ivReward1;
                                        if (rewardIcon != null) {
                                            if (ContextUtils.isValidContext(this)) {
                                                Glide.with(this).asBitmap().load(iconUrl).into(new RewardIconTarget(isUnlocked, rewardIcon));
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("ivReward1");
                                            throw null;
                                        }
                                    }
                                }
                            } else {
                                rewardIcon = this.ivReward1;
                                if (rewardIcon != null) {
                                    int iconRes;
                                    // Types 0 and 1 map to bundled drawables, and any other type
                                    // sets resource id 0.
                                    switch (reward.getRewardType()) {
                                        case 0:
                                            iconRes = R.drawable.ic_hint_select;
                                            break;
                                        case 1:
                                            iconRes = R.drawable.ic_ad_ticket_select;
                                            break;
                                        default:
                                            iconRes = 0;
                                    }

                                    rewardIcon.setImageResource(iconRes);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("ivReward1");
                                    throw null;
                                }
                            }

                            // The count is the single format argument of multiply_n, so a count of
                            // 3 is passed as 3.
                            int rewardCount = reward.getRewardCount();
                            TextView countView = this.tvRewardCount1;
                            if (countView != null) {
                                String countText = this.getString(R.string.multiply_n, new Object[]{rewardCount});
                                countView.setText(countText);
                                view = this.clReward1;
                                if (view != null) {
                                    // Slot 1 always shows its real icon and count, and only its
                                    // enabled state follows isUnlocked.
                                    view.setEnabled(isUnlocked);
                                    view = this.ivReward1;
                                    if (view != null) {
                                        view.setEnabled(isUnlocked);
                                        TextView countLabel = this.tvRewardCount1;
                                        if (countLabel != null) {
                                            countLabel.setEnabled(isUnlocked);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("tvReward1");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("ivReward1");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("clReward1");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("tvReward1");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("clReward1");
                            throw null;
                        }
                    }

                    ThemeReward secondReward = (ThemeReward) CollectionsKt.getOrNull(rewards, 1);
                    if (secondReward != null) {
                        ThemeReward reward = secondReward;
                        view = this.clReward2;
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                            AppCompatImageView rewardIcon;
                            // A locked slot 2 hides its content: a gift placeholder replaces the
                            // icon, and multiply_unknown replaces the count. Once unlocked, it
                            // follows the same type rules as slot 1.
                            if (!isUnlocked) {
                                rewardIcon = this.ivReward2;
                                if (rewardIcon != null) {
                                    rewardIcon.setImageResource(R.drawable.ic_theme_reward_gift);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("ivReward2");
                                    throw null;
                                }
                            } else if (reward.getRewardType() == 2) {
                                CardEventInfo activateEvent = CardEventInfo.Companion.getActivateEvent();
                                if (activateEvent != null) {
                                    String iconUrl = activateEvent.getTopGatherPropsIcon();
                                    if (iconUrl != null) {
                                        rewardIcon = this.ivReward2;
                                        if (rewardIcon != null) {
                                            if (ContextUtils.isValidContext(this)) {
                                                Glide.with(this).asBitmap().load(iconUrl).into(new RewardIconTarget(isUnlocked, rewardIcon));
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("ivReward2");
                                            throw null;
                                        }
                                    }
                                }
                            } else {
                                rewardIcon = this.ivReward2;
                                if (rewardIcon != null) {
                                    int iconRes;
                                    switch (reward.getRewardType()) {
                                        case 0:
                                            iconRes = R.drawable.ic_hint_select;
                                            break;
                                        case 1:
                                            iconRes = R.drawable.ic_ad_ticket_select;
                                            break;
                                        default:
                                            iconRes = 0;
                                    }

                                    rewardIcon.setImageResource(iconRes);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("ivReward2");
                                    throw null;
                                }
                            }

                            // The count is always read, but it is shown only when isUnlocked is
                            // true.
                            int rewardCount = reward.getRewardCount();
                            TextView countView = this.tvRewardCount2;
                            if (countView != null) {
                                String countText;
                                if (isUnlocked) {
                                    countText = this.getString(R.string.multiply_n, new Object[]{rewardCount});
                                } else {
                                    countText = this.getString(R.string.multiply_unknown);
                                }

                                countView.setText(countText);
                                view = this.clReward2;
                                if (view != null) {
                                    view.setEnabled(isUnlocked);
                                    view = this.ivReward2;
                                    if (view != null) {
                                        view.setEnabled(isUnlocked);
                                        TextView countLabel = this.tvRewardCount2;
                                        if (countLabel != null) {
                                            countLabel.setEnabled(isUnlocked);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("tvReward2");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("ivReward2");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("clReward2");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("tvReward2");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("clReward2");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvReward");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("ivGift");
                throw null;
            }
        }

        // After an unlock, ThemeRewardActivity opens for this theme unless its id is already in
        // the prefThemeRewardIdSet preference. The set is only read here.
        if (isUnlocked) {
            HashSet rewardIds = MiscPrefs.getStringSet2(this, "prefThemeRewardIdSet");
            String themeId = this.getThemeId();
            // A null theme id skips both the check and the launch.
            if (themeId != null) {
                String id = themeId;
                if (!rewardIds.contains(id)) {
                    Intent intent = new Intent(this, ThemeRewardActivity.class);
                    intent.putExtra("extra_theme_id", id);
                    startActivitySafely(this, intent);
                }
            }
        }

    }

    /**
     * Reloads the theme's data through one of two paths, using the model's moduleKey as the key.
     * For a non-empty id, Analytics.refreshModule is called. For a null or empty id, the
     * ModuleEntry registered under that key in AnalyticsHolder.modules is refreshed with true, and
     * nothing happens if none is registered.
     */
    public final void refreshThemeData() {
        String themeId = this.getThemeId();
        ThemeTasksViewModel model = this.model;
        if (model != null) {
            String moduleKey = model.moduleKey;
            if (!TextUtils.isEmpty(themeId)) {
                Analytics.refreshModule(moduleKey);
            } else {
                // Throws if moduleKey is null, before the map lookup.
                Intrinsics.checkNotNullParameter(moduleKey, "moduleKey");
                ModuleEntry entry = (ModuleEntry) AnalyticsHolder.modules.get(moduleKey);
                if (entry != null) {
                    entry.refresh(true);
                }

            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
    }

    /**
     * Writes a fixed debug log line on every call, then starts the intent. A null intent returns
     * quietly, while errors raised by startActivity itself, such as ActivityNotFoundException,
     * still reach the caller.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
