package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.Group;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;

import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes the tasks of the finished task's group (read off the main thread) on the finish screen:
 * the group, titled after its module, and the next unfinished task after the finished one become
 * the screen's current group and next task.
 */
public final class TaskGroupConsumer implements Consumer<Object> {
    public final TaskFinishedWithRecommendListActivity activity;
    public final String groupKey;
    public final String taskId;
    public final PaintingTask task;

    public TaskGroupConsumer(TaskFinishedWithRecommendListActivity activity, String groupKey, String taskId, PaintingTask task) {
        this.activity = activity;
        this.groupKey = groupKey;
        this.taskId = taskId;
        this.task = task;
    }

    @Override
    public void accept(Object result) {
        if (!(result instanceof List)) {
            return;
        }
        List<PaintingTaskBrief> tasks = new ArrayList<>();
        for (Object item : (List<?>) result) {
            if (item instanceof PaintingTaskBrief) {
                tasks.add((PaintingTaskBrief) item);
            }
        }
        String title = (String) AnalyticsHolder.moduleTitles.get(groupKey);
        Group group = new Group(title == null ? "" : title, "", 0L, tasks);
        activity.nextTaskBrief = group.getNextTask(taskId);
        activity.currentGroup = group;
    }
}
