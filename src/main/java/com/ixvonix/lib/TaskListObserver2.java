/*
 * Watches a paged task-list resource until a given task id appears, then opens that task. On each
 * successful emission it scans the PagedList for a brief whose id matches taskId. If the brief is
 * missing and the size differs from the last one seen, it stores the size, advances the shared
 * page state and invalidates the data source; if the size is unchanged, it reports the miss to
 * Crashlytics. When the brief is found, it launches PaintingBriefLoader for one fixed list key or
 * otherwise shows a PushPreviewDialog, then removes itself from liveData; an error emission also
 * removes it.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.DataSource;
import androidx.paging.PagedList;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class TaskListObserver2 implements Observer {

    public final TaskListViewModel taskListViewModel;
    public final TaskListFragment fragment;
    public final FragmentActivity activity;
    public final String taskId;
    public final MutableLiveData liveData;
    public final String listKey;
    public final Ref.IntRef listState;

    /**
     * listState is a mutable box supplied by the caller that keeps the list size from the previous
     * emission across calls.
     */
    public TaskListObserver2(Ref.IntRef listState, String listKey, String taskId, TaskListViewModel keyHolder, FragmentActivity activity, TaskListFragment fragment, MutableLiveData liveData) {
        this.listState = listState;
        this.listKey = listKey;
        this.taskId = taskId;
        taskListViewModel = keyHolder;
        this.activity = activity;
        this.fragment = fragment;
        this.liveData = liveData;
    }

    @Override
    public void onChanged(Object value) {
        Resource resource = (Resource) value;
        Intrinsics.checkNotNullParameter(resource, "value");
        int defaultTabIndex = TaskListFragment.defaultTabIndex;
        PagedList pagedList = (PagedList) resource.data;
        // num is used only in the log line, and it is null when the resource has no data.
        Integer num = pagedList != null ? Integer.valueOf(pagedList.size()) : null;
        String msg = "onChange, status: " + resource.status + ", message: " + resource.message + ", data: " + num;
        Intrinsics.checkNotNullParameter(msg, "msg");
        if ((Boolean) DebugFlag.isDebug.invoke()) {
            Log.d("u40", msg);
        }
        if (resource.isSuccess()) {
            PaintingTaskBrief paintingTaskBrief = null;
            String str = this.taskId;
            if (pagedList != null) {
                // The first brief whose id equals taskId wins, and a null list leaves the result
                // null.
                Iterable briefs = (Iterable) CollectionsKt.toList(pagedList);
                Iterator iterator = briefs.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    PaintingTaskBrief brief = (PaintingTaskBrief) iterator.next();
                    if (Intrinsics.areEqual(brief.getId(), str)) {
                        paintingTaskBrief = brief;
                        break;
                    }
                }
            }
            PaintingTaskBrief paintingTaskBrief2 = paintingTaskBrief;
            if (paintingTaskBrief2 == null) {
                Ref.IntRef lastSize = this.listState;
                // A size equal to the last one means the previous page added nothing, so paging
                // stops and the miss is only reported. Example: last 40 and now 40 reports; last
                // 40 and now 60 stores 60 and requests another page.
                if (pagedList != null && lastSize.element == pagedList.size()) {
                    int size = pagedList.size();
                    String message = new StringBuilder("Push preview window, task is null: listKey=").append(listKey).append(", taskId=").append(str).append(", size=")
                            .append(size).toString();
                    RuntimeException ex = new RuntimeException(message);
                    if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                        FirebaseCrashlytics.getInstance().recordException(ex);
                    }
                } else {
                    // A null list keeps the stored size.
                    int size2 = pagedList != null ? pagedList.size() : lastSize.element;
                    this.listState.element = size2;

                    String key = this.taskListViewModel.taskListKey;
                    Intrinsics.checkNotNullParameter(key, "taskListKey");
                    TaskListEntry taskListEntry = (TaskListEntry) AnalyticsHolder.entries.get(key);
                    if (taskListEntry != null) {
                        // The shared page counter is raised and then the current DataSource is
                        // invalidated; nothing happens if the entry, its LiveData or its list is
                        // missing.
                        taskListEntry.sourceFactory.pageState.currentPage++;
                        LiveData ld = taskListEntry.pagedListLiveData;
                        if (ld != null) {
                            PagedList list = (PagedList) ld.getValue();
                            if (list != null) {
                                DataSource source = list.getDataSource();
                                if (source != null) {
                                    source.invalidate();
                                }
                            }
                        }
                    }
                }
            } else if (this.listKey.equals("ra3KHGX2fm")) {
                // The loader runs on the IO dispatcher in the fragment's lifecycle scope, and only
                // while the fragment is added and has an activity; the observer is removed in
                // either case.
                if (this.fragment.isAdded()) {
                    FragmentActivity activity = this.fragment.getActivity();
                    if (activity != null) {
                        String str2 = this.taskId;
                        TaskListFragment fragment = this.fragment;

                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PaintingBriefLoader(str2, fragment, activity, null));
                    }
                }
                this.liveData.removeObserver(this);
            } else {
                // The dialog receives the task id and getPreview(false, true) as arguments, cannot
                // be cancelled, and gets a TaskHandler2 with code 14 as its presenter. Removing
                // the observer afterwards means one dialog is shown per match.
                FragmentManager childFragmentManager = this.activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getSupportFragmentManager(...)");
                PushPreviewDialog pushPreviewDialog = new PushPreviewDialog();
                pushPreviewDialog.setCancelable(false);
                Bundle bundle = new Bundle();
                bundle.putString("extra_task_id", paintingTaskBrief2.getId());
                bundle.putString("extra_task_preview", paintingTaskBrief2.getPreview(false, true));
                pushPreviewDialog.setArguments(bundle);
                pushPreviewDialog.presenter = new TaskHandler2(14, this.fragment, this.taskId);
                pushPreviewDialog.show(childFragmentManager, "push_preview");
                this.liveData.removeObserver(this);
            }
        } else {
            // Loading and any other non-success, non-error state leave the observer attached.
            if (resource.isError()) {
                this.liveData.removeObserver(this);
            }
        }
    }
}
