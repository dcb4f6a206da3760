package com.norsalix.art.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.AchievementFinishChecker;
import com.ixvonix.lib.AnalyticsHolder;
import com.ixvonix.lib.CallbackDispatcher;
import com.ixvonix.lib.ContextHolder;
import com.ixvonix.lib.DailyBadgeFragment;
import com.ixvonix.lib.DailyTaskFragment;
import com.ixvonix.lib.DayKeyViewModel;
import com.ixvonix.lib.DeepLinkState;
import com.ixvonix.lib.DelayedListRefresher;
import com.ixvonix.lib.DiscoverFragment;
import com.ixvonix.lib.EventPageFragment;
import com.ixvonix.lib.EventTabs;
import com.ixvonix.lib.FreeVipFragment;
import com.ixvonix.lib.HintRewardViewModel;
import com.ixvonix.lib.LifecycleBinder;
import com.ixvonix.lib.ModalActionHandler;
import com.ixvonix.lib.MiscPrefs;
import com.ixvonix.lib.MyWorkFragment;
import com.ixvonix.lib.NewsFragment;
import com.ixvonix.lib.PageTab;
import com.ixvonix.lib.PaintingTaskRepository;
import com.ixvonix.lib.PreferenceChangeListener;
import com.ixvonix.lib.ScheduledTask;
import com.ixvonix.lib.ScreenObserver;
import com.ixvonix.lib.TaskListContainerTabView;
import com.ixvonix.lib.TaskListFragment;
import com.ixvonix.lib.TaskListUpdateHandler;
import com.ixvonix.lib.ThemeFragment;
import com.ixvonix.lib.WeakRefHolder2;
import com.ixvonix.lib.XmasHostFragment;
import com.norsalix.art.coloring.color.number.paint.wolf.R;
import com.norsalix.art.model.PaintingTaskBrief;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref;

/**
 * The home screen after the splash: a row of tabs (library, daily, themes, my works, events, ...)
 * over one content fragment. The tabs come from EventTabs; a tab's fragment stays in the fragment
 * manager once made, so switching back keeps its state. Intents from pushes, deep links and the
 * other screens are routed by handleIntentTarget.
 */
public class PaintingTaskListActivity extends BaseActivity {

    public static int INITIAL_FLAG = 0;
    public static int initMarker = 0;
    public static int listType = 0;
    /** The push target type (targetType) whose targetValue names a badge (the first commit's pushes name only 70 and 99999: this value is chosen here). */
    public static final int TARGET_TYPE_BADGE = 71;

    public Timer loginCheckTimer;
    /** The ids of the tasks being prepared (AnalyticsHolder.taskHandler), so a tap is not taken twice. */
    public final Set activatedTabs = new LinkedHashSet();
    public final Lazy<List<TaskListContainerTabView>> badgeLazy = LazyKt.lazy(ArrayList::new);
    public PageTab selectedTab;
    public LinearLayout llTabContainer;
    public View loadingView;
    public View dailyQuestNotice;
    public ImageView ivDailyQuestNotice;
    public ImageView ivCollectAnim;
    public View highlightView;
    public boolean keepLoadingView;
    public String pendingTaskId = "";
    public boolean dailyQuestNoticeShown;
    public boolean promotionPending;
    public HintRewardViewModel hintRewardViewModel;
    public ScreenObserver targetObserver;
    public PreferenceChangeListener preferenceListener;
    private DayKeyViewModel hintViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_painting_task_list);
        llTabContainer = findViewById(R.id.ll_tab_container);
        loadingView = findViewById(R.id.loading_view);
        dailyQuestNotice = findViewById(R.id.cl_daily_quest_notice);
        ivDailyQuestNotice = findViewById(R.id.iv_daily_quest_notice);
        ivCollectAnim = findViewById(R.id.iv_collect_anim);
        highlightView = findViewById(R.id.view_tab_highlight);
        findViewById(R.id.iv_daily_quest_close).setOnClickListener(
                v -> new CallbackDispatcher(27, this, dailyQuestNotice).invoke(v));

        hintRewardViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(HintRewardViewModel.class);
        hintViewModel = new ViewModelProvider(this).get(DayKeyViewModel.class);
        preferenceListener = new PreferenceChangeListener(this, 2);
        MiscPrefs.registerListener(this, preferenceListener);

        // The tab row is rebuilt from the tab list; the first build opens the library tab (or the
        // tab an intent asks for).
        TaskListUpdateHandler processing = new TaskListUpdateHandler(this, 0);
        ((MutableLiveData<?>) AnalyticsHolder.taskHandler.second).observe(this, ids -> processing.invoke(ids));
        TaskListUpdateHandler tabBuilder = new TaskListUpdateHandler(this, 8);
        EventTabs.INSTANCE.getTabsLiveData().observe(this, tabs -> tabBuilder.invoke(tabs));
        EventTabs.INSTANCE.updateTabOrder();
        // The handler's other modes: the daily quest notice's hint flag (3), the premium and
        // ad-free states that switch the ads (4, 5), today's pictures for the daily quest notices
        // (6 the server's list, 7 the local one) and the link the app was opened with (9).
        observeWith(hintViewModel.key, 3);
        observeWith(mBillingViewModel.premiumFlag, 4);
        observeWith(mBillingViewModel.adFreeFlag, 5);
        observeWith(Analytics.getRemoteTaskList().state, 6);
        observeWith(Analytics.getLocalTaskList().state, 7);
        observeWith(DeepLinkState.link, 9);
        // The achievement finish screen and the rate-us dialog take their turns in the pop-up queue.
        ArrayList<Object> popUps = new ArrayList<>();
        popUps.add(new AchievementFinishChecker(this));
        popUps.add(new ModalActionHandler(this, this, 2));
        LifecycleBinder.register(new WeakRefHolder2(0, new WeakReference<>(this)), popUps);

        if (getIntent().getBooleanExtra("key_show_promotion", false)) {
            getIntent().removeExtra("key_show_promotion");
            safedkStartActivity(this, new Intent(this, HalloweenPromotionActivity.class));
        }
    }

    /** Hands each value of data to the handler's mode; a list dropped for reloading (null) waits. */
    private void observeWith(LiveData<?> data, int mode) {
        TaskListUpdateHandler handler = new TaskListUpdateHandler(this, mode);
        data.observe(this, value -> {
            if (value != null) {
                handler.invoke(value);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntentTarget(intent);
    }

    @Override
    public void onDestroy() {
        if (preferenceListener != null) {
            MiscPrefs.unregisterListener(this, preferenceListener);
        }
        if (loginCheckTimer != null) {
            loginCheckTimer.cancel();
        }
        super.onDestroy();
    }

    public DayKeyViewModel getHintViewModel() {
        return hintViewModel;
    }

    /** Checks the signed-in account every minute while the screen is started. */
    public void scheduleLoginCheck() {
        if (loginCheckTimer != null) {
            loginCheckTimer.cancel();
            loginCheckTimer.purge();
        }
        loginCheckTimer = new Timer();
        loginCheckTimer.schedule(new ScheduledTask(this, 1), 0L, 60000L);
    }

    /** Opens a tab: its fragment is shown in the content area with the given arguments. */
    public static void launchTab(PaintingTaskListActivity activity, PageTab tab, Bundle args, int mask) {
        if (tab == null || activity.isFinishing()) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        String tag = "tab_" + tab.name();
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = createTabFragment(tab);
            fragment.setArguments(args != null ? new Bundle(args) : new Bundle());
        } else if (args != null && fragment.getArguments() != null && !fragment.isStateSaved()) {
            fragment.getArguments().putAll(args);
        }
        androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment shown : fm.getFragments()) {
            if (shown != fragment && shown.getId() == R.id.content) {
                transaction.hide(shown);
            }
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.content, fragment, tag);
        }
        transaction.commitAllowingStateLoss();
        activity.selectedTab = tab;
        for (TaskListContainerTabView view : activity.badgeLazy.getValue()) {
            view.setActivated(view.tabInfoOrdinal == tab.ordinal());
        }
        activity.updateDailyTabLabel(tab == PageTab.TAB_INFO_DAILY);
        activity.updateThemeTabLabel(tab == PageTab.TAB_INFO_THEME);
        activity.updateNewDailyLabel(tab == PageTab.TAB_INFO_NEW_DAILY);
        if (tab == PageTab.TAB_INFO_DISCOVER) {
            activity.updateDiscoverLabel(false);
        }
    }

    private static Fragment createTabFragment(PageTab tab) {
        switch (tab) {
            case TAB_INFO_NEW_DAILY:
                return new DailyBadgeFragment();
            case TAB_INFO_DISCOVER:
                return new DiscoverFragment();
            case TAB_INFO_THEME:
                return new ThemeFragment();
            case TAB_INFO_EVENT:
                return new EventPageFragment();
            case TAB_INFO_NEWS_MODULE:
                return new NewsFragment();
            case TAB_INFO_FREE_VIP:
                return new FreeVipFragment();
            default:
                break;
        }
        // The Christmas tab is hosted by XmasHostFragment.
        switch (tab) {
            case TAB_INFO_MY_WORKS:
                return new MyWorkFragment();
            case TAB_INFO_DAILY:
                return new DailyTaskFragment();
            default:
                return tab.name().contains("XMAS") ? new XmasHostFragment() : new TaskListFragment();
        }
    }

    public TaskListContainerTabView findTabView(PageTab tab) {
        if (tab == null) {
            return null;
        }
        for (TaskListContainerTabView view : badgeLazy.getValue()) {
            if (view.tabInfoOrdinal == tab.ordinal()) {
                return view;
            }
        }
        return null;
    }

    /**
     * Routes what the intent asks for: a tab (AppUtils' key_tab), a category (key_target, with a
     * card in key_card), a task (task_id, from the widget) or a push target (targetType; a badge
     * target waits for the badge list).
     */
    public void handleIntentTarget(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        String tabName = intent.getStringExtra("key_tab");
        if (tabName != null) {
            intent.removeExtra("key_tab");
            try {
                launchTab(this, PageTab.valueOf(tabName), extras, 0);
            } catch (IllegalArgumentException ignored) {
                // An unknown tab name leaves the current tab.
            }
        }
        String category = intent.getStringExtra("key_target");
        if (category != null) {
            intent.removeExtra("key_target");
            Intent categoryIntent = new Intent(this, CategoryDetailActivity.class);
            categoryIntent.putExtra("extra_key", category);
            categoryIntent.putExtra("extra_title", "");
            safedkStartActivity(this, categoryIntent);
        }
        String taskId = intent.getStringExtra("key_card");
        if (taskId == null) {
            taskId = intent.getStringExtra("task_id");
        }
        if (taskId != null && !taskId.isEmpty()) {
            intent.removeExtra("key_card");
            intent.removeExtra("task_id");
            PaintingTaskBrief brief = Analytics.findTaskBrief(taskId);
            if (brief != null) {
                safedkStartActivity(this, PaintingTaskActivity.newIntent(this, brief, "push"));
            } else {
                pendingTaskId = taskId;
            }
        }
        if (intent.hasExtra("targetType")) {
            int targetType = intent.getIntExtra("targetType", 0);
            intent.removeExtra("targetType");
            if (targetType == TARGET_TYPE_BADGE && extras != null) {
                // The list waits (loading shown) for the badge list, then opens the badge.
                keepLoadingView = true;
                showLoading();
                DelayedListRefresher refresher = new DelayedListRefresher(new Ref.ObjectRef(),
                        new android.os.Handler(android.os.Looper.getMainLooper()), extras, this, extras.getString("targetValue"));
                PaintingTaskRepository.observeBadgeInfo().observe(this, badges -> refresher.invoke(badges));
                return;
            }
            // In-progress pushes open my works; the others the library with the push's value.
            launchTab(this, targetType == 99999 ? PageTab.TAB_INFO_MY_WORKS : PageTab.TAB_INFO_IMAGE_LIBRARY, extras, 0);
        }
    }

    public void openEventTab(String eventKey, String from) {
        Bundle args = new Bundle();
        args.putString(EventPageFragment.ARG_KEY_MOVE_TO_SUBPAGE_KEY, eventKey);
        args.putString(EventPageFragment.ARG_FROM, from);
        launchTab(this, PageTab.TAB_INFO_EVENT, args, 0);
    }

    public void updateDailyTabLabel(boolean selected) {
        markTab(PageTab.TAB_INFO_DAILY, "prefDailyTabClickedDate", selected);
    }

    public void updateNewDailyLabel(boolean selected) {
        markTab(PageTab.TAB_INFO_NEW_DAILY, "prefDailyTabClickedDate", selected);
    }

    public void updateThemeTabLabel(boolean selected) {
        markTab(PageTab.TAB_INFO_THEME, "prefThemeTabClickedDate", selected);
    }

    public void updateDiscoverLabel(boolean show) {
        TaskListContainerTabView view = findTabView(PageTab.TAB_INFO_DISCOVER);
        if (view != null) {
            view.setRedDotVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** A tab shows its red dot until it is opened once on a day. */
    private void markTab(PageTab tab, String prefKey, boolean selected) {
        TaskListContainerTabView view = findTabView(tab);
        if (view == null) {
            return;
        }
        String today = DayKeyViewModel.currentDayKey();
        if (selected) {
            MiscPrefs.putString(this, prefKey, today);
        }
        boolean seenToday = today.equals(MiscPrefs.getString2(this, prefKey));
        view.setRedDotVisibility(seenToday ? View.GONE : View.VISIBLE);
    }

    public void updateHighlightPosition(boolean visible) {
        if (highlightView == null) {
            return;
        }
        TaskListContainerTabView view = findTabView(selectedTab);
        highlightView.setVisibility(visible && view != null ? View.VISIBLE : View.GONE);
        if (view != null) {
            highlightView.setTranslationX(view.getLeft() + (view.getWidth() - highlightView.getWidth()) / 2f);
        }
    }

    /** The daily quest notice slides in once a day (per preference key) with the given picture. */
    public void showDailyQuestNotice(int imageRes, String prefKey) {
        String today = DayKeyViewModel.currentDayKey();
        if (dailyQuestNotice == null || today.equals(MiscPrefs.getString2(this, prefKey))) {
            return;
        }
        MiscPrefs.putString(this, prefKey, today);
        ivDailyQuestNotice.setImageResource(imageRes);
        dailyQuestNoticeShown = true;
        hintViewModel.mutableKey.setValue(Boolean.TRUE);
        animateTranslationY(dailyQuestNotice, true);
    }

    /** Slides a notice down into view (show) or back up out of it. */
    public static void animateTranslationY(View view, boolean show) {
        if (view == null) {
            return;
        }
        float hidden = -ContextHolder.dpToPx(160f);
        if (show) {
            view.setVisibility(View.VISIBLE);
            view.setTranslationY(hidden);
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", show ? hidden : view.getTranslationY(), show ? 0f : hidden);
        animator.setDuration(300L);
        if (!show) {
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    view.setVisibility(View.GONE);
                }
            });
        }
        animator.start();
    }

    public void showLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    /** A heart flies from the collected picture at (x, y) to the my-works tab. */
    public void showCollectAnimation(float x, float y) {
        if (ivCollectAnim == null) {
            return;
        }
        TaskListContainerTabView target = findTabView(PageTab.TAB_INFO_MY_WORKS);
        float endX = target != null ? target.getX() + target.getWidth() / 2f : x;
        float endY = llTabContainer.getY();
        ivCollectAnim.setX(x);
        ivCollectAnim.setY(y);
        ivCollectAnim.setAlpha(1f);
        ivCollectAnim.setVisibility(View.VISIBLE);
        ivCollectAnim.animate().x(endX).y(endY).alpha(0.2f).setDuration(600L)
                .withEndAction(() -> ivCollectAnim.setVisibility(View.GONE)).start();
    }

    /** A badge target from a push was opened; the list no longer waits on it. */
    public void onBadgeTargetResolved() {
        keepLoadingView = false;
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }
}
