/*
 * Applies a LiveData result to a screen, with mode deciding how owner, activity and extra are
 * read. Mode 0 fills a ThemeGuideDialog with a PaintingTaskBrief and wires its explore button, or
 * dismisses the dialog when the brief is null. Any other mode treats the value as a CategoryInfo
 * for TaskFinishedWithRecommendListActivity. It unregisters from the source LiveData, records the
 * category, flushes the activity's pending actions and then works out achievementId. That id comes
 * first from the category flags, then from the library entry matching the category id, and last
 * from the library entry of whichever loaded task list contains taskId.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.Achievement;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.tasklist.LibraryTaskData;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ResultObserver implements Observer {
    /**
     * 0 selects the theme-guide branch; every other value takes the category branch, which casts
     * activity to TaskFinishedWithRecommendListActivity.
     */
    public final int mode;

    /**
     * A ThemeGuideDialog in mode 0; in the other branch, the LiveData this observer is registered
     * on.
     */
    public final Object owner;

    public final FragmentActivity activity;

    public final String taskId;

    /**
     * In mode 0, a String passed on to the explore click listener; in the other branch, a
     * LazyViewModel that holds the library list.
     */
    public final Object extra;

    public ResultObserver(Object obj, FragmentActivity fragmentActivity, String str, Object obj2, int mode) {
        this.mode = mode;
        this.owner = obj;
        this.activity = fragmentActivity;
        this.taskId = str;
        this.extra = obj2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String str;
        Object obj2 = this.owner;
        Object obj3 = this.extra;
        String str2 = this.taskId;
        switch (this.mode) {
            case 0:
                PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) obj;
                ThemeGuideDialog loadingBindingHolder = (ThemeGuideDialog) obj2;
                // A null brief means there is nothing to show, so the dialog is closed.
                if (paintingTaskBrief == null) {
                    loadingBindingHolder.dismissAllowingStateLoss();
                } else {
                    loadingBindingHolder.paintingTask = paintingTaskBrief;
                    if (paintingTaskBrief.getDesigner() == null) {
                        // Converts 20 dp to pixels and truncates: density 2.625 gives 52.5, stored
                        // as 52. This padding is applied only when the brief has no designer.
                        int paddingTop = (int) (20 * this.activity.getResources().getDisplayMetrics().density);
                        View view = loadingBindingHolder.tvTitle;
                        if (view == null) {
                            // tvTitle is a lateinit-style view field; reading it before the
                            // dialog's views are bound throws.
                            Intrinsics.throwUninitializedProperty("tvTitle");
                            throw null;
                        }
                        View view2 = view;
                        view2.setPadding(view.getPaddingLeft(), paddingTop, view.getPaddingRight(), view.getPaddingBottom());
                        View view3 = loadingBindingHolder.tvTitle;
                        if (view3 == null) {
                            Intrinsics.throwUninitializedProperty("tvTitle");
                            throw null;
                        }
                        // requestLayout makes the new top padding take effect on the next layout
                        // pass.
                        view3.requestLayout();
                    }
                    View view4 = loadingBindingHolder.tvExplore;
                    if (view4 == null) {
                        Intrinsics.throwUninitializedProperty("tvExplore");
                        throw null;
                    }
                    view4.setOnClickListener(new ActionClickListener2(loadingBindingHolder, this.activity, str2, (String) obj3, 2));
                }
                return;
            default:
                CategoryInfo categoryInfo = (CategoryInfo) obj;
                LiveData observe = (LiveData) obj2;
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = (TaskFinishedWithRecommendListActivity) this.activity;
                // Removes every observer this activity has on the source, so later emissions are
                // ignored and this branch runs once per registration.
                observe.removeObservers(taskFinishedWithRecommendListActivity);
                // A null CategoryInfo or null id stores an empty category, while str4 stays null
                // so the category lookup below is skipped.
                if (categoryInfo == null || (str = categoryInfo.id) == null) {
                    str = "";
                }
                taskFinishedWithRecommendListActivity.category = str;
                String str4 = categoryInfo != null ? categoryInfo.id : null;
                int isOrdinary = 1;
                // Set before the queued actions run. Each queued action is invoked at most once
                // and then cleared, the screen action first and the retry second.
                taskFinishedWithRecommendListActivity.resultReady = true;
                RecommendScreenAction recommendScreenAction = taskFinishedWithRecommendListActivity.pendingScreenAction;
                if (recommendScreenAction != null) {
                    recommendScreenAction.invoke();
                }
                taskFinishedWithRecommendListActivity.pendingScreenAction = null;
                RetryCallback retryCallback = taskFinishedWithRecommendListActivity.pendingRetry;
                if (retryCallback != null) {
                    retryCallback.invoke();
                }
                taskFinishedWithRecommendListActivity.pendingRetry = null;
                // Flag mapping, traced: isUgc 1 gives 3 whatever isModule is; isModule 1 alone
                // gives 0; neither keeps the activity's existing achievementId, and a nonzero
                // existing value skips both lookups below.
                boolean isRare = categoryInfo != null && categoryInfo.isUgc == 1;
                if (categoryInfo == null || categoryInfo.isModule != 1) {
                    isOrdinary = 0;
                }
                if (isRare) {
                    taskFinishedWithRecommendListActivity.achievementId = 3;
                } else if (isOrdinary != 0) {
                    taskFinishedWithRecommendListActivity.achievementId = 0;
                }
                int achievementId = taskFinishedWithRecommendListActivity.achievementId;
                LazyViewModel lazyViewModel = (LazyViewModel) obj3;
                // Resolve the achievement from the library entry matching the category id
                if (achievementId == 0 && str4 != null) {
                    // Reads the library list's current value without observing it, so if it has
                    // not loaded yet (null resource or data) the lookup finds nothing and
                    // achievementId stays 0.
                    Resource resource = (Resource) ((MutableLiveData) lazyViewModel.firstLazy.getValue()).getValue();
                    String achievementCode = null;
                    if (resource != null) {
                        List list = (List) resource.data;
                        if (list != null) {
                            Iterator it = list.iterator();
                            Object item;
                            while (true) {
                                if (!it.hasNext()) {
                                    item = null;
                                    break;
                                }
                                item = it.next();
                                // areEqual is null-safe, so an entry with a null id never matches
                                // the non-null category id.
                                if (Intrinsics.areEqual(((LibraryTaskData) item).getId(), str4)) {
                                    break;
                                }
                            }
                            LibraryTaskData libraryTaskData = (LibraryTaskData) item;
                            if (libraryTaskData != null) {
                                achievementCode = libraryTaskData.getAchievementLabel();
                            }
                        }
                    }
                    if (achievementCode != null) {
                        // An unknown label yields null and leaves achievementId unchanged.
                        Achievement byAchievementLabel = Achievement.Companion.getByAchievementLabel(achievementCode);
                        if (byAchievementLabel != null) {
                            taskFinishedWithRecommendListActivity.achievementId = byAchievementLabel.getAchievementId();
                        }
                    }
                }
                // Otherwise find the task list that contains this task and use its library entry
                if (taskFinishedWithRecommendListActivity.achievementId == 0) {
                    String taskId = str2;
                    String listId;
                    // Searches taskLists first and moduleEntries second, and takes the first list
                    // whose SUCCESS resource contains taskId. Lists that are still loading or have
                    // failed are skipped, and with no match listId ends up null.
                    Iterator it2 = AnalyticsHolder.taskLists.entrySet().iterator();
                    loop2: while (true) {
                        if (!it2.hasNext()) {
                            Iterator it3 = AnalyticsHolder.otherEntries.entrySet().iterator();
                            if (it3.hasNext()) {
                                ((Map.Entry) it3.next()).getValue().getClass();
                                throw new ClassCastException();
                            }
                            for (Map.Entry entry : (Set<Map.Entry>) AnalyticsHolder.moduleEntries.entrySet()) {
                                ModuleEntry moduleEntry = (ModuleEntry) entry.getValue();
                                Resource resource2 = (Resource) moduleEntry.liveData.getValue();
                                if (resource2 != null && resource2.status == ResourceStatus2.SUCCESS) {
                                    AbstractCollection abstractCollection = (PagedList) resource2.data;
                                    if (abstractCollection != null) {
                                        Iterator it4 = abstractCollection.iterator();
                                        Intrinsics.checkNotNullExpressionValue(it4, "iterator(...)");
                                        while (it4.hasNext()) {
                                            if (Intrinsics.areEqual(((PaintingTaskBrief) it4.next()).getId(), taskId)) {
                                                listId = moduleEntry.id;
                                                break loop2;
                                            }
                                        }
                                    }
                                }
                            }
                            listId = null;
                            break loop2;
                        }
                        TaskListEntry taskListEntry = (TaskListEntry) ((Map.Entry) it2.next()).getValue();
                        Resource resource3 = (Resource) taskListEntry.liveData.getValue();
                        if (resource3 != null && resource3.status == ResourceStatus2.SUCCESS) {
                            Iterable<PaintingTaskBrief> iterable = (PagedList) resource3.data;
                            if (iterable != null) {
                                for (PaintingTaskBrief paintingTaskBrief2 : iterable) {
                                    if (Intrinsics.areEqual(paintingTaskBrief2.getId(), taskId)) {
                                        listId = taskListEntry.id;
                                        break loop2;
                                    }
                                }
                                continue;
                            } else {
                                continue;
                            }
                        }
                    }
                    // This second lookup maps the containing list's id, not the task id, to a
                    // library entry and then to an achievement; a missing entry or an unknown
                    // label leaves achievementId at 0.
                    if (listId != null) {
                        String label = null;
                        Resource resource4 = (Resource) ((MutableLiveData) lazyViewModel.firstLazy.getValue()).getValue();
                        if (resource4 != null) {
                            List list2 = (List) resource4.data;
                            if (list2 != null) {
                                Iterator it5 = list2.iterator();
                                Object item2;
                                while (true) {
                                    if (!it5.hasNext()) {
                                        item2 = null;
                                        break;
                                    }
                                    item2 = it5.next();
                                    if (Intrinsics.areEqual(((LibraryTaskData) item2).getId(), listId)) {
                                        break;
                                    }
                                }
                                LibraryTaskData libraryTaskData2 = (LibraryTaskData) item2;
                                if (libraryTaskData2 != null) {
                                    label = libraryTaskData2.getAchievementLabel();
                                }
                            }
                        }
                        if (label != null) {
                            Achievement byAchievementLabel2 = Achievement.Companion.getByAchievementLabel(label);
                            if (byAchievementLabel2 != null) {
                                taskFinishedWithRecommendListActivity.achievementId = byAchievementLabel2.getAchievementId();
                            }
                        }
                    }
                }
                return;
        }
    }
}
