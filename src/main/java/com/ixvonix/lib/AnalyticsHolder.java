package com.ixvonix.lib;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The state of the app's data facade (Analytics): the one Analytics instance, the task lists made
 * on first use, and the registries of the live entries by key (task resources, lists, modules,
 * themes, events, badges). Several names stand for one object; the fields are the same instance.
 */
public final class AnalyticsHolder {

    public static final Analytics instance = new Analytics(0);
    public static final Analytics analytics = instance;
    public static final Analytics appHelper = instance;
    public static final Analytics helper = instance;
    public static final Analytics lock = instance;
    public static final Analytics INSTANCE = instance;

    // Task lists: all, remote, local and favourites, and the two event lists.
    public static final Lazy allTaskList = LazyKt.lazy(new ValueFactory2(27));
    public static final Lazy remoteTaskList = LazyKt.lazy(new ServiceFactory(3));
    public static final Lazy localTaskList = LazyKt.lazy(new ServiceFactory(4));
    public static final Lazy favoriteTaskList = LazyKt.lazy(new ServiceFactory(5));
    public static final Lazy firstListState = LazyKt.lazy(new ValueFactory2(28));
    public static final Lazy secondListState = LazyKt.lazy(new ValueFactory2(29));
    public static final Lazy listState = LazyKt.lazy(new ServiceFactory(8));
    public static final Lazy otherListState = LazyKt.lazy(new ServiceFactory(9));
    public static final Lazy themeState = LazyKt.lazy(new ServiceFactory(10));
    public static final Lazy mediationState = LazyKt.lazy(new ServiceFactory(0));
    public static final Lazy pagedTaskList = LazyKt.lazy(new ServiceFactory(1));
    public static final Lazy recommendTaskModel = LazyKt.lazy(new ServiceFactory(6));
    public static final Lazy searchResultModel = LazyKt.lazy(new ServiceFactory(7));

    // Live entries by key.
    public static final LinkedHashMap taskResources = new LinkedHashMap();
    public static final LinkedHashMap taskLists = new LinkedHashMap();
    public static final LinkedHashMap taskListTrackerMap = taskLists;
    public static final LinkedHashMap entries = taskLists;
    public static final LinkedHashMap recTasks = new LinkedHashMap();
    public static final LinkedHashMap taskEntries = recTasks;
    public static final LinkedHashMap collectListActiveTaskModelMap = recTasks;
    public static final LinkedHashMap modules = new LinkedHashMap();
    public static final LinkedHashMap moduleEntries = modules;
    public static final LinkedHashMap groupListEntryMap = modules;
    public static final LinkedHashMap moduleTitles = new LinkedHashMap();
    public static final LinkedHashMap moduleLoaders = modules;
    public static final LinkedHashMap themeEntries = new LinkedHashMap();
    public static final LinkedHashMap cardEvents = new LinkedHashMap();
    public static final LinkedHashMap cardEventCheckerMap = cardEvents;
    public static final LinkedHashMap puzzleEvents = new LinkedHashMap();
    public static final LinkedHashMap puzzleEventCheckerMap = puzzleEvents;
    public static final LinkedHashMap badgeEvents = new LinkedHashMap();
    public static final LinkedHashMap badgeEventCheckerMap = badgeEvents;
    public static final LinkedHashMap badges = new LinkedHashMap();
    public static final LinkedHashMap badgeListEntryMap = badges;
    public static final LinkedHashMap similarResources = new LinkedHashMap();
    public static final LinkedHashMap similarViewModelMap = similarResources;
    public static final LinkedHashMap extraEntries = new LinkedHashMap();
    public static final LinkedHashMap weeklyHighlightViewModelMap = extraEntries;
    public static final LinkedHashMap otherEntries = new LinkedHashMap();
    public static final LinkedHashMap pendingEntries = new LinkedHashMap();
    public static final LinkedHashMap eventFlags = new LinkedHashMap();
    public static final LinkedHashMap taskTypeByListKey = new LinkedHashMap();

    /** The ids of the tasks being prepared, with their LiveData (TaskHandler2 kind 21). */
    public static final TaskHandler2 taskHandler = new TaskHandler2(21);
    public static final TaskHandler2 taskTracker = taskHandler;
    /** The loaded tasks (taskResources): a task whose state was reset or removed leaves it. */
    public static final LinkedHashMap activeTasks = taskResources;
    /** Ids of the tasks whose resources are loading. */
    public static final LinkedHashSet<String> loadingIds = new LinkedHashSet<>();
    /** Told of every task whose state changed (its id). */
    public static final ArrayList<Function1<String, Unit>> valueConsumers = new ArrayList<>();
    public static final ArrayList<Function1<String, Unit>> idListeners = valueConsumers;

    // Cached picture lists by key, reloaded when one of their pictures changes for the user.
    public static final LinkedHashMap<String, CachedTaskList> categoryLists = new LinkedHashMap<>();
    public static final LinkedHashMap<String, CachedTaskList> recommendLists = new LinkedHashMap<>();
    public static final LinkedHashMap<String, CachedTaskList> collectLists = new LinkedHashMap<>();
    public static final LinkedHashMap<String, Object> pendingLists = new LinkedHashMap<>();
    public static final LinkedHashMap<String, CachedTaskList> paintedLists = new LinkedHashMap<>();
    public static final LinkedHashMap<String, CachedTaskList> eventLists = new LinkedHashMap<>();
    public static final LinkedHashMap<String, CachedTaskList> promotionLists = new LinkedHashMap<>();
    public static final LinkedHashMap<String, CachedTaskList> bannerLists = new LinkedHashMap<>();
    public static final LinkedHashMap<String, CachedTaskList> refreshers = new LinkedHashMap<>();

    // The home lists (Analytics.recentTasks() ...): made on first use, so a cleanup only looks at
    // those already made. Nothing in the tree makes them; they stay unmade.
    public static final Lazy recentTasksLazy = LazyKt.lazy(AnalyticsHolder::noList);
    public static final Lazy popularTasksLazy = LazyKt.lazy(AnalyticsHolder::noList);
    public static final Lazy newTasksLazy = LazyKt.lazy(AnalyticsHolder::noList);
    public static final Lazy featuredTasksLazy = LazyKt.lazy(AnalyticsHolder::noList);
    public static final Lazy artistTasksLazy = LazyKt.lazy(AnalyticsHolder::noList);
    public static final Lazy storyTasksLazy = LazyKt.lazy(AnalyticsHolder::noList);

    private static Object noList() {
        return null;
    }

    private AnalyticsHolder() {
    }

    public static void reportBundleEvent(Bundle bundle, String event) {
        Analytics.reportBundleEvent(bundle, event);
    }

    /** An event with one parameter. */
    public static void sendEvent(String key, String value, String event) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        Analytics.reportBundleEvent(bundle, event);
    }
}
