package com.ixvonix.lib;

/** Outcome of one task file download, keyed by the task's name (its id). */
public interface DownloadCallback {
    void onDownloadFailed(String cardName, String errorMsg, Exception e);

    void onDownloadSuccess(String taskId);

    void onDownloading(int progress, String taskId);
}
