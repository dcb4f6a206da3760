/*
 * Runs deferred work for the gallery task-list fragment when the main message queue goes idle,
 * with type choosing the job. Type 0 reapplies the default tab and honours arguments that ask to
 * open a subpage or a theme; for a theme with a "themeKey" argument it also observes that theme's
 * task list. It then sends gallery-show and first-open analytics once per isAnimating cycle and
 * enables collect hints. Any other type rebuilds the tab bar from the pager adapter's tasks,
 * picking an indicator layout per task key and current theme. It marks the selected tab's
 * indicator and posts a PagerRunnable. Both jobs read and write TaskListFragment's static flags
 * and the fragment's own fields.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.tasklist.LibraryTaskData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class GalleryIdleHandler implements MessageQueue.IdleHandler {
    /**
     * 0 runs the first-show job; every other value runs the tab rebuild.
     */
    public final int type;

    public final TaskListFragment fragment;

    public GalleryIdleHandler(TaskListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Both branches return false, which tells MessageQueue to remove this handler, so each
     * registration runs once.
     */
    @Override
    public final boolean queueIdle() {
        switch (this.type) {
            case 0:
                {
                    // Restore the selected tab, apply arguments and log the gallery show event
                    int tabIndex = TaskListFragment.defaultTabIndex;
                    TaskListFragment taskListFragment = this.fragment;
                    // Selecting the default tab before reading the arguments lets
                    // selectTabByThemeKey or switchToPage below replace that choice.
                    taskListFragment.updateTabSelect(tabIndex);
                    taskListFragment.updateTabStyles();
                    Activity fragmentActivity = taskListFragment.getActivity();
                    // Without an attached activity the arguments are skipped, while the analytics
                    // block below fetches the activity again and checks it on its own.
                    if (fragmentActivity != null) {
                        BaseBundle bundleExtra = taskListFragment.getArguments();
                        if (bundleExtra != null) {
                            // The argument holds a subpage key, and the search below maps it to
                            // the key of the first task whose getSubpageKey equals it. For
                            // example, "s1" matching a task keyed "k7" selects tab "k7". With no
                            // match, a null task list or a null task key, the raw "s1" is passed
                            // on unchanged.
                            String moveToSubpageValue = bundleExtra.getString("key_move_to_subpage_key");
                            if (moveToSubpageValue != null) {
                                Iterable taskList = taskListFragment.taskList;
                                if (taskList != null) {
                                    Iterator iterator = taskList.iterator();
                                    Object element;
                                    // Ends with element null once the iterator is exhausted, so no
                                    // match yields null rather than the last task.
                                    do {
                                        if (!iterator.hasNext()) {
                                            element = null;
                                            break;
                                        }
                                        element = iterator.next();
                                    } while (!Intrinsics.areEqual(((LibraryTaskData) element).getSubpageKey(), moveToSubpageValue));
                                    LibraryTaskData taskData = (LibraryTaskData) element;
                                    if (taskData != null) {
                                        String key = taskData.getKey();
                                        if (key != null) {
                                            moveToSubpageValue = key;
                                        }
                                    }
                                }
                                // Receives either the mapped task key or the argument's own value.
                                taskListFragment.selectTabByThemeKey(moveToSubpageValue);
                            }
                            // themeValue is matched against task keys. cheerUpValue, read from the
                            // "themeKey" argument, only decides whether a task list is loaded and
                            // is handed to the observer.
                            String themeValue = bundleExtra.getString("targetValue");
                            String cheerUpValue = bundleExtra.getString("themeKey");
                            if (themeValue != null) {
                                Iterable taskList = taskListFragment.taskList;
                                if (taskList != null) {
                                    int i = 0;
                                    // The loop does not stop at the first match: every task whose
                                    // key equals themeValue triggers switchToPage, and it breaks
                                    // only when the fragment has lost its activity.
                                    for (Object element : taskList) {
                                        int next = i + 1;
                                        // i turns negative only after passing Integer.MAX_VALUE,
                                        // and then an index-overflow exception is thrown instead
                                        // of using a wrong index.
                                        if (i < 0) {
                                            CollectionsKt.throwIndexOverflow();
                                            throw null;
                                        }
                                        if (Intrinsics.areEqual(((LibraryTaskData) element).getKey(), themeValue)) {
                                            taskListFragment.switchToPage(i);
                                            FragmentActivity activity = taskListFragment.getActivity();
                                            if (activity == null) {
                                                break;
                                            }
                                            // Without a "themeKey" argument the page still
                                            // switches but no task list is loaded.
                                            if (cheerUpValue != null) {
                                                // The application comes from the activity fetched
                                                // before the loop, while the observer gets the
                                                // activity fetched for this match.
                                                Application application = fragmentActivity.getApplication();
                                                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                                                TaskListViewModelFactory viewModelFactory = new TaskListViewModelFactory(application, themeValue, "gallery", false);
                                                // If the fragment's ViewModelStore already holds a
                                                // TaskListViewModel, ViewModelProvider returns that
                                                // one and this factory's key and flags are not
                                                // applied.
                                                TaskListViewModel viewModel = (TaskListViewModel) new ViewModelProvider(taskListFragment, viewModelFactory).get(TaskListViewModel.class);
                                                MutableLiveData taskListLiveData = viewModel.loadTaskList();
                                                // A counter starting at 0, handed to the observer
                                                // through this reference so its value persists
                                                // across emissions.
                                                Ref.IntRef state = new Ref.IntRef();
                                                TaskListObserver2 observer = new TaskListObserver2(state, themeValue, cheerUpValue, viewModel, activity, taskListFragment, taskListLiveData);
                                                // Tied to the view lifecycle, so delivery stops when
                                                // the fragment's view is destroyed.
                                                taskListLiveData.observe(taskListFragment.getViewLifecycleOwner(), observer);
                                            }
                                        }
                                        i = next;
                                    }
                                }
                            }
                        }
                    }
                    FragmentActivity lifecycleOwner = taskListFragment.getActivity();
                    // isAnimating is set before any logging, so repeated idle runs send these
                    // events only once until something sets it back to false.
                    if (lifecycleOwner != null && !taskListFragment.isAnimating) {
                        taskListFragment.isAnimating = true;
                        Ref.BooleanRef isDefaultCategory = new Ref.BooleanRef();
                        // Stays true unless the screen was opened from a push or from my work.
                        isDefaultCategory.element = true;
                        Bundle paramsBundle = new Bundle();
                        int index = TaskListFragment.defaultTabIndex;
                        // The category is added only when defaultTabIndex lies inside taskList.
                        // With 3 tasks, index 2 adds the third task's key, while index 3 or -1
                        // adds nothing; a null task list counts as size 0.
                        if (index >= 0) {
                            List taskList = taskListFragment.taskList;
                            if (index < (taskList != null ? taskList.size() : 0)) {
                                ArrayList tasks = taskListFragment.taskList;
                                LibraryTaskData taskData;
                                String category;
                                if (tasks != null && (taskData = (LibraryTaskData) CollectionsKt.getOrNull(tasks, TaskListFragment.defaultTabIndex)) != null) {
                                    category = taskData.getKey();
                                } else {
                                    category = null;
                                }
                                // A null category still puts the "category" key into the bundle,
                                // with a null value.
                                paramsBundle.putString("category", category);
                            }
                        }
                        // Push is checked first, and each flag is cleared once used so later shows
                        // count as default. If both are set, only fromPush is consumed and
                        // fromMyWork remains for the next show.
                        if (TaskListFragment.fromPush) {
                            TaskListFragment.fromPush = false;
                            isDefaultCategory.element = false;
                            paramsBundle.putString("from", "push");
                        } else if (TaskListFragment.fromMyWork) {
                            TaskListFragment.fromMyWork = false;
                            isDefaultCategory.element = false;
                            paramsBundle.putString("from", "mywork");
                        }
                        // Produces "Gallery_DefaultCategory_show" or "Gallery_Category_show", with
                        // the category and source in the bundle.
                        Analytics.reportBundleEvent(paramsBundle, "Gallery" + (isDefaultCategory.element ? "_DefaultCategory" : "_Category") + "_show");
                        // tabSyncPending is static and set before logging, so this first-open
                        // event is sent at most once while it stays true, even across fragment
                        // instances.
                        if (PaintingApplication.isFirstOpen && !TaskListFragment.tabSyncPending) {
                            TaskListFragment.tabSyncPending = true;
                            String defaultTaskListKey = MiscPrefs.getString2(lifecycleOwner, "prefDefaultTaskListKey");
                            // A missing or blank stored key falls back to the default tab's task
                            // key, which can still be null when the list or index is missing.
                            if (defaultTaskListKey == null || kotlin.text.StringsKt.isBlank(defaultTaskListKey)) {
                                ArrayList tasks = taskListFragment.taskList;
                                if (tasks != null) {
                                    LibraryTaskData taskData = (LibraryTaskData) CollectionsKt.getOrNull(tasks, TaskListFragment.defaultTabIndex);
                                    if (taskData != null) {
                                        defaultTaskListKey = taskData.getKey();
                                    } else {
                                        defaultTaskListKey = null;
                                    }
                                } else {
                                    defaultTaskListKey = null;
                                }
                            }
                            Bundle firstOpenBundle = BundleKt.bundleOf(new kotlin.Pair("category", defaultTaskListKey));
                            // The install channel is read from a global preference and passed
                            // through ChannelFormatter before being added.
                            firstOpenBundle.putString("channel", ChannelFormatter.format(MiscPrefs.getGlobalString("pref_install_channel")));
                            Analytics.reportBundleEvent(firstOpenBundle, "FirstOpen_DefaultCategory_onCreate");
                        }
                        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(taskListFragment);
                        // Runs in the fragment's lifecycle scope on the main dispatcher, so it is
                        // cancelled with the fragment; it receives the same bundle and flag the
                        // events above used.
                        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new GalleryShowLogger(taskListFragment, lifecycleOwner, isDefaultCategory, paramsBundle, null));
                    }
                    // Hints are enabled on every first-show run, even when the activity is gone or
                    // the analytics were skipped.
                    taskListFragment.canShowHint = true;
                    taskListFragment.hintCollectItem();
                    return false;
                }
            default:
                {
                    // Rebuild the tabs from the pager adapter's task list
                    int tabIndex = TaskListFragment.defaultTabIndex;
                    TaskListFragment taskListFragment = this.fragment;
                    FragmentActivity activity = taskListFragment.getActivity();
                    // When the fragment is detached from its activity nothing is rebuilt.
                    if (activity != null) {
                        List taskList = taskListFragment.taskList;
                        // 8 is View.GONE and 0 is View.VISIBLE, so the tab container is hidden for
                        // zero or one task and shown for two or more.
                        if ((taskList != null ? taskList.size() : 0) <= 1) {
                            View view = taskListFragment.clTabContainer;
                            // Throws the uninitialized-property exception if the fragment has not
                            // bound its views yet; the same guard protects every view field below.
                            if (view == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tabContainer");
                                throw null;
                            }
                            view.setVisibility(8);
                        } else {
                            View view = taskListFragment.clTabContainer;
                            if (view == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tabContainer");
                                throw null;
                            }
                            view.setVisibility(0);
                        }
                        TabLayout tabLayout = taskListFragment.tabLayout;
                        if (tabLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                            throw null;
                        }
                        // The listener comes from a lazy, so the same instance is added on each
                        // rebuild.
                        TabLayout.OnTabSelectedListener tabListener = (TabLayout.OnTabSelectedListener) taskListFragment.tabListenerLazy.getValue();
                        tabLayout.addOnTabSelectedListener(tabListener);
                        TabLayout tabLayout2 = taskListFragment.tabLayout;
                        if (tabLayout2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                            throw null;
                        }
                        // All tabs are removed first so the rebuilt tab count equals the adapter's
                        // task count.
                        tabLayout2.removeAllTabs();
                        ViewPager2 pager = taskListFragment.pager;
                        if (pager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pager");
                            throw null;
                        }
                        // The adapter is attached only on the first rebuild; later rebuilds keep
                        // the same adapter and ask it to redraw everything.
                        if (pager.getAdapter() == null) {
                            ViewPager2 viewPager = taskListFragment.pager;
                            if (viewPager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pager");
                                throw null;
                            }
                            LibraryTaskAdapter adapter = taskListFragment.pagerAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                                throw null;
                            }
                            viewPager.setAdapter(adapter);
                        } else {
                            RecyclerView.Adapter adapter = taskListFragment.pagerAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                                throw null;
                            }
                            adapter.notifyDataSetChanged();
                        }
                        LibraryTaskAdapter pagerAdapter = taskListFragment.pagerAdapter;
                        if (pagerAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                            throw null;
                        }
                        // The size is read once, and the loop creates one tab per task in adapter
                        // order.
                        int size = ((List) pagerAdapter.tasks).size();
                        int j = 0;
                        while (j < size) {
                            // The current theme is fetched on every iteration and supplies
                            // themeName for the layout choice.
                            ThemePrefs theme = ThemePrefs.Companion.getInstance();
                            LibraryTaskAdapter adapter = taskListFragment.pagerAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                                throw null;
                            }
                            Object tasks;
                            LibraryTaskData taskData;
                            String taskKey;
                            // Out-of-range indexes and null tasks leave taskKey null, which falls
                            // through to the plain theme switch below.
                            if (j >= 0 && j < ((List) adapter.tasks).size() && (tasks = adapter.tasks) != null
                                    && (taskData = (LibraryTaskData) CollectionsKt.getOrNull((List) tasks, j)) != null) {
                                taskKey = taskData.getKey();
                            } else {
                                taskKey = null;
                            }
                            int layoutId;
                            // Two task keys get special layouts. The first uses gift variants for
                            // "Coral Mirage" and "Elven Grove", view_tab_indicator_push_gift for
                            // unknown themes, and the shared layout for the other three. The
                            // second always uses halloween_view_tab_indicator. Example: with theme
                            // "Elven Grove", the first key gives view_tab_indicator_gift_grove and
                            // any other key gives view_tab_indicator_grove.
                            if (Intrinsics.areEqual(taskKey, "ra3KHGX2fm")) {
                                switch (theme.themeName) {
                                    case "Aurora Plume":
                                        layoutId = R.layout.view_tab_indicator_aurora_plume;
                                        break;
                                    case "Beach":
                                        layoutId = R.layout.view_tab_indicator_beach;
                                        break;
                                    case "Coral Mirage":
                                        layoutId = R.layout.view_tab_indicator_gift_sea;
                                        break;
                                    case "Elven Grove":
                                        layoutId = R.layout.view_tab_indicator_gift_grove;
                                        break;
                                    case "Starry Sky":
                                        layoutId = R.layout.view_tab_indicator_sky;
                                        break;
                                    default:
                                        layoutId = R.layout.view_tab_indicator_push_gift;
                                        break;
                                }
                            } else if (Intrinsics.areEqual(taskKey, "KmWcXonF4A")) {
                                layoutId = R.layout.halloween_view_tab_indicator;
                            } else {
                                switch (theme.themeName) {
                                    case "Aurora Plume":
                                        layoutId = R.layout.view_tab_indicator_aurora_plume;
                                        break;
                                    case "Beach":
                                        layoutId = R.layout.view_tab_indicator_beach;
                                        break;
                                    case "Coral Mirage":
                                        layoutId = R.layout.view_tab_indicator_sea;
                                        break;
                                    case "Elven Grove":
                                        layoutId = R.layout.view_tab_indicator_grove;
                                        break;
                                    case "Starry Sky":
                                        layoutId = R.layout.view_tab_indicator_sky;
                                        break;
                                    default:
                                        layoutId = R.layout.view_tab_indicator;
                                        break;
                                }
                            }
                            TabLayout tabLayout3 = taskListFragment.tabLayout;
                            if (tabLayout3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                                throw null;
                            }
                            TabLayout.Tab tab = tabLayout3.newTab();
                            // Inflated with the tab's view as parent only for layout parameters;
                            // passing false leaves attaching to the tab.
                            tab.setCustomView(LayoutInflater.from(tab.view.getContext())
                                    .inflate(layoutId, tab.view, false));
                            // newTab sets the tab's parent, and this check mirrors Tab.isSelected:
                            // a missing parent throws, and a position of -1 counts as not
                            // selected.
                            TabLayout.TabView tabView = tab.view;
                            if (tabView != null) {
                                TabLayout.Tab attachedTab = tab;
                                boolean selected;
                                if (attachedTab != null) {
                                    TabLayout parent = attachedTab.parent;
                                    if (parent == null) {
                                        throw new IllegalArgumentException("Tab not attached to a TabLayout");
                                    }
                                    int selectedTabPosition = parent.getSelectedTabPosition();
                                    if (selectedTabPosition != -1 && selectedTabPosition == attachedTab.getPosition()) {
                                        selected = true;
                                    } else {
                                        selected = false;
                                    }
                                } else {
                                    selected = false;
                                }
                                tabView.setSelected(selected);
                            }
                            LibraryTaskAdapter adapter2 = taskListFragment.pagerAdapter;
                            if (adapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                                throw null;
                            }
                            Object tasks2 = adapter2.tasks;
                            LibraryTaskData taskData2;
                            String title;
                            // The title uses the device's default language code, such as "en"; a
                            // null tasks list gives a null title.
                            if (tasks2 != null && (taskData2 = (LibraryTaskData) ((List) tasks2).get(j)) != null) {
                                String language = Locale.getDefault().getLanguage();
                                Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
                                title = taskData2.getTitle(language);
                            } else {
                                title = null;
                            }
                            // TextUtils.isEmpty(null) is true, so the content description is set
                            // whenever the title is non-empty.
                            if (TextUtils.isEmpty(null) && !TextUtils.isEmpty(title)) {
                                tab.view.setContentDescription(title);
                            }
                            // A null title leaves the tab without text.
                            tab.setText(title);
                            TabLayout.TabView tabView2 = tab.view;
                            if (tabView2 != null) {
                                TabLayout.Tab attachedTab = tab;
                                boolean selected;
                                if (attachedTab != null) {
                                    TabLayout parent = attachedTab.parent;
                                    if (parent == null) {
                                        throw new IllegalArgumentException("Tab not attached to a TabLayout");
                                    }
                                    int selectedTabPosition = parent.getSelectedTabPosition();
                                    if (selectedTabPosition != -1 && selectedTabPosition == attachedTab.getPosition()) {
                                        selected = true;
                                    } else {
                                        selected = false;
                                    }
                                } else {
                                    selected = false;
                                }
                                tabView2.setSelected(selected);
                            }
                            TabLayout tabLayout4 = taskListFragment.tabLayout;
                            if (tabLayout4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                                throw null;
                            }
                            // Passing false adds the tab without selecting it, so building the bar
                            // does not change the current selection.
                            tabLayout4.addTab(tab, false);
                            j++;
                        }
                        // Styles are applied once every tab exists, and then the pass below sets
                        // each indicator.
                        taskListFragment.updateTabStyles();
                        TabLayout tabLayout5 = taskListFragment.tabLayout;
                        if (tabLayout5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                            throw null;
                        }
                        int tabCount = tabLayout5.getTabCount();
                        // For each tab, the child whose id resource is named "indicator" is made
                        // visible (0) on the selected tab and invisible (4, keeping its space) on
                        // the others. The pass stops at the first missing tab or tab without a
                        // custom view.
                        for (int position = 0; position < tabCount; position++) {
                            TabLayout tabLayout6 = taskListFragment.tabLayout;
                            if (tabLayout6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                                throw null;
                            }
                            TabLayout.Tab tab = tabLayout6.getTabAt(position);
                            if (tab == null) {
                                break;
                            }
                            TabLayout parent = tab.parent;
                            if (parent == null) {
                                throw new IllegalArgumentException("Tab not attached to a TabLayout");
                            }
                            int selectedTabPosition = parent.getSelectedTabPosition();
                            if (selectedTabPosition != -1 && selectedTabPosition == tab.getPosition()) {
                                View customView = tab.getCustomView();
                                if (customView == null) {
                                    break;
                                }
                                TextView textView = (TextView) customView.findViewById(android.R.id.text1);
                                Resources resources = taskListFragment.getResources();
                                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                                View indicator = ViewLookup.findByName(activity, resources, "indicator", "id", customView);
                                if (indicator != null) {
                                    indicator.setVisibility(0);
                                }
                            } else {
                                View customView = tab.getCustomView();
                                if (customView == null) {
                                    break;
                                }
                                TextView textView = (TextView) customView.findViewById(android.R.id.text1);
                                Resources resources = taskListFragment.getResources();
                                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                                View indicator = ViewLookup.findByName(activity, resources, "indicator", "id", customView);
                                if (indicator != null) {
                                    indicator.setVisibility(4);
                                }
                            }
                        }
                        View tabLayout7 = taskListFragment.tabLayout;
                        if (tabLayout7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                            throw null;
                        }
                        // Posting to the tab layout delays the PagerRunnable until after the
                        // current message, when the new tabs are already in place.
                        tabLayout7.post(new PagerRunnable(taskListFragment, 1));
                        return false;
                    }
                    return false;
                }
        }
    }
}
