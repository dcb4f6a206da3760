/*
 * Holds a named group of pictures and answers progress questions about it: how many there are, how
 * many are done, and which unfinished one follows a given picture. A null task list counts as
 * empty.
 */
package com.norsalix.art.model;

import java.util.List;

/**
 * A titled group of pictures (a module's), painted one after another.
 */
public final class Group {
    private final String name;
    private final String icon;
    private final long updatedTime;
    private final List<PaintingTaskBrief> tasks;

    public Group(String name, String icon, long updatedTime, List<PaintingTaskBrief> tasks) {
        this.name = name;
        this.icon = icon;
        this.updatedTime = updatedTime;
        this.tasks = tasks;
    }

    public String getName() {
        return name;
    }

    public int getTaskCount() {
        // Null entries count here but not in getFinishCount.
        return tasks == null ? 0 : tasks.size();
    }

    public int getFinishCount() {
        int count = 0;
        if (tasks != null) {
            for (PaintingTaskBrief task : tasks) {
                if (task != null && task.getExecuteStatus() == ExecuteStatus.Done) {
                    count++;
                }
            }
        }
        return count;
    }

    /** The first unfinished picture after the given one, going round; null when all are done. */
    public PaintingTaskBrief getNextTask(String taskId) {
        if (tasks == null || tasks.isEmpty()) {
            return null;
        }
        // The search starts after the given picture's position, or at index 0 when the id is null
        // or absent. Example: with statuses Done, None, None, Done and the third picture's id,
        // start is 3. Index 3 is done, index 0 is done, so index 1 is returned. The given picture
        // itself is skipped, so if it is the only unfinished one the result is null.
        int start = 0;
        for (int i = 0; i < tasks.size(); i++) {
            if (tasks.get(i) != null && taskId != null && taskId.equals(tasks.get(i).getId())) {
                start = i + 1;
                break;
            }
        }
        for (int i = 0; i < tasks.size(); i++) {
            PaintingTaskBrief task = tasks.get((start + i) % tasks.size());
            if (task != null && task.getExecuteStatus() != ExecuteStatus.Done && !(taskId != null && taskId.equals(task.getId()))) {
                return task;
            }
        }
        return null;
    }
}
