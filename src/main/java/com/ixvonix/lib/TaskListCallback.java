/*
 * Refreshes a DailyTaskFragment's task list once the set of collected task ids arrives. On success
 * it sets each brief's collect flag by set membership, installs a grid layout, submits the list,
 * shows it and stops the refresh spinner. It then acts on two fragment arguments: a non-blank
 * "taskId" opens the calendar at that task's date and is then cleared, and "open_today_task" opens
 * the first pending brief. On error it submits pagedBriefs without any marking. Both paths return
 * early when the fragment is detached.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TaskListCallback implements ResultCallback2 {
    public final DailyTaskFragment fragment;
    /**
     * The list that is marked and shown on success. pagedBriefs is used only by onError2.
     */
    public final androidx.paging.PagedList briefs;
    public final androidx.fragment.app.FragmentActivity activity;
    public final androidx.paging.PagedList pagedBriefs;

    public TaskListCallback(DailyTaskFragment fragment, androidx.paging.PagedList briefs, androidx.fragment.app.FragmentActivity activity, androidx.paging.PagedList pagedBriefs) {
        this.fragment = fragment;
        this.briefs = briefs;
        this.activity = activity;
        this.pagedBriefs = pagedBriefs;
    }

    @Override
    public final void onSuccess(Object o) {
        // The result must be a Set of brief ids; a null result makes checkNotNullParameter throw.
        java.util.Set result = (java.util.Set) o;
        Intrinsics.checkNotNullParameter(result, "result");
        DailyTaskFragment f = this.fragment;
        // A detached fragment's views may be gone, so nothing is touched.
        if (f.isDetached()) {
            return;
        }
        androidx.paging.PagedList list = this.briefs;
        // An empty list returns before the layout manager is swapped, once the adapter has the
        // empty list, the list is shown and refreshing has stopped.
        if (list.isEmpty()) {
            DailyDetailAdapter emptyAdapter = f.taskAdapter;
            if (emptyAdapter != null) {
                emptyAdapter.currentList = list;
                emptyAdapter.submitList(list);
            }
            if (f.taskListView != null) {
                f.taskListView.setVisibility(0);
            }
            if (f.refreshLayout != null) {
                f.refreshLayout.setRefreshing(false);
            }
            return;
        }
        java.util.Set specialViewTypes = DailyDetailAdapter.SPECIAL_VIEW_TYPES;
        androidx.fragment.app.FragmentActivity act = this.activity;
        // Large screens get four columns, others two
        int cols = ScreenUtils.isTablet(act) ? 4 : 2;
        androidx.recyclerview.widget.GridLayoutManager lm = new androidx.recyclerview.widget.GridLayoutManager(act, cols);
        // Orientation 1 is vertical, so briefs fill rows of cols items each.
        lm.setOrientation(1);
        DailyDetailAdapter adapter = f.taskAdapter;
        // A null adapter throws UninitializedPropertyAccessException naming "paintingTaskAdapter";
        // the call does not return.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
            throw null;
        }
        lm.setSpanSizeLookup(new TaskSpanSizeLookup(adapter, cols));
        androidx.recyclerview.widget.RecyclerView rv = f.taskListView;
        if (rv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
            throw null;
        }
        rv.setLayoutManager(lm);
        java.util.Iterator briefsIter = this.briefs.iterator();
        Intrinsics.checkNotNullExpressionValue(briefsIter, "iterator(...)");
        // load is set only later, from the "open_today_task" argument.
        boolean load = false;
        while (true) {
            if (!briefsIter.hasNext()) break;
            PaintingTaskBrief item = (PaintingTaskBrief) briefsIter.next();
            // Every brief is overwritten, so old marks are cleared. For example, ids {a, c} over
            // briefs a, b, c give flags 1, 0, 1.
            if (result.contains(item.getId())) {
                item.setCollect(1);
            } else {
                item.setCollect(0);
            }
        }
        DailyDetailAdapter originalPaintingTaskAdapter = f.taskAdapter;
        if (originalPaintingTaskAdapter != null) {
            // currentList is set before submitList, so the adapter holds the same list it is
            // given.
            originalPaintingTaskAdapter.currentList = this.briefs;
            // The collect flags were set on these same objects, so the adapter gets the marked
            // briefs.
            androidx.paging.PagedList s = this.briefs;
            originalPaintingTaskAdapter.submitList(s);
            androidx.recyclerview.widget.RecyclerView taskListView = f.taskListView;
            if (taskListView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                throw null;
            }
            taskListView.setVisibility(0);
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout = f.refreshLayout;
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            String id = null;
            android.os.BaseBundle args = f.getArguments();
            if (args != null) {
                id = args.getString("taskId");
            }
            // Blank or missing ids skip the calendar step. Because the id is reset to "" below,
            // the step runs only once per argument.
            if (id != null && !StringsKt.isBlank(id)) {
                java.util.ArrayList allBriefs = new java.util.ArrayList();
                // The search uses a snapshot of the view model's current Resource data, not
                // this.briefs. A missing Resource or data leaves the list empty.
                MutableLiveData liveData = (MutableLiveData) f.getTaskViewModel().lazyValue.getValue();
                Resource taskResult = (Resource) liveData.getValue();
                if (taskResult != null) {
                    androidx.paging.PagedList briefsList = (androidx.paging.PagedList) taskResult.data;
                    if (briefsList != null) {
                        allBriefs.addAll(briefsList.snapshot());
                    }
                }
                java.util.Iterator briefIter = allBriefs.iterator();
                Object found = null;
                while (briefIter.hasNext()) {
                    Object b = briefIter.next();
                    // The first brief with a matching id wins. If none matches, showCalendar gets
                    // a null date.
                    if (Intrinsics.areEqual(((PaintingTaskBrief) b).getId(), id)) {
                        found = b;
                        break;
                    }
                }
                PaintingTaskBrief priorityBrief = (PaintingTaskBrief) found;
                String date = priorityBrief != null ? priorityBrief.getDate() : null;
                f.showCalendar(date);
                android.os.BaseBundle taskArgs = f.getArguments();
                if (taskArgs != null) {
                    taskArgs.putString("taskId", "");
                }
            }
            android.os.BaseBundle openArgs = f.getArguments();
            if (openArgs != null) {
                load = openArgs.getBoolean("open_today_task", false);
            }
            // This needs the argument, a non-empty list and calendarShowing still false. Setting
            // calendarShowing to true below stops it from running again on later callbacks.
            if (load && !this.briefs.snapshot().isEmpty() && !f.calendarShowing) {
                f.getTaskViewModel();
                androidx.paging.PagedList toDoList = this.briefs;
                PaintingTaskBrief toDo = PaintingTaskViewModel.findFirstPendingBrief(toDoList);
                ExecuteStatus status = toDo.getExecuteStatus();
                // A finished task opens its detail view and clears selectedBgName; any other
                // status opens the task itself.
                if (status == ExecuteStatus.Done) {
                    PaintingTaskBrief item = toDo;
                    String taskId = item.getId();
                    DailyTaskFragment.showTaskDetail(f, taskId);
                    DailyTaskFragment.selectedBgName = null;
                } else {
                    DailyTaskFragment.openTask(f, toDo);
                }
                f.calendarShowing = true;
            }
            return;
        }
        // Reached only when the adapter is null after the layout was set.
        Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
        throw null;
    }

    @Override
    public final void onError2(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        DailyTaskFragment f = this.fragment;
        if (f.isDetached()) {
            return;
        }
        DailyDetailAdapter adapterRef = f.taskAdapter;
        if (adapterRef != null) {
            // On error, pagedBriefs is shown as it is: collect flags are not touched and the
            // layout manager is not replaced.
            adapterRef.submitList(this.pagedBriefs);
            androidx.recyclerview.widget.RecyclerView recycler = f.taskListView;
            if (recycler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
                throw null;
            }
            recycler.setVisibility(0);
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl = f.refreshLayout;
            if (srl != null) {
                srl.setRefreshing(false);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
        throw null;
    }
}
