package com.ixvonix.lib;

import com.norsalix.art.model.ExecuteStatus;

/** The preview video download of one painting task: its id (also its key), url, type and state. */
public final class DownloadEntry {
    public final String id;
    public final String url;
    public final int taskType;
    public final ExecuteStatus executeStatus;
    /** The task id, by which the list item to refresh is found. */
    public final String key;

    public DownloadEntry(String id, String url, int taskType, ExecuteStatus executeStatus) {
        this.id = id;
        this.url = url;
        this.taskType = taskType;
        this.executeStatus = executeStatus;
        this.key = id;
    }

    public String getId() {
        return id;
    }

    public String getPreviewVideoUrl() {
        return url;
    }

    public int getTaskType() {
        return taskType;
    }

    public ExecuteStatus getExecuteStatus() {
        return executeStatus;
    }
}
