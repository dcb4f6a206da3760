/*
 * Callback interface that extends fetch2's FetchListener with one method for each download
 * lifecycle event. The events run from being added and queued, through start, progress, block
 * updates, pause, resume and waiting for the network, to completion, error, cancellation, removal
 * and deletion.
 */
package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2core.DownloadBlock;

import java.util.List;

public interface DownloadListener extends com.tonyodev.fetch2.FetchListener {
    void onAdded(Download download);

    void onCancelled(Download download);

    void onCompleted(Download download);

    void onDeleted(Download download);

    void onDownloadBlockUpdated(DownloadInfo downloadInfo, DownloadBlock downloadBlock, int totalBlocks);

    void onError(Download download, ErrorResult error, Exception exception);

    void onPaused(Download download);

    void onProgress(DownloadInfo downloadInfo, long etaMillis, long bytesPerSecond);

    void onQueued(Download download, boolean waitingOnNetwork);

    void onRemoved(Download download);

    void onResumed(Download download);

    void onStarted(DownloadInfo downloadInfo, List downloadBlocks, int totalBlocks);

    void onWaitingNetwork(Download download);
}
