/*
 * Runnable that replays one fetch2 download event on a DownloadListener, so the callback runs
 * wherever the Runnable is posted. The action code given at construction picks which callback
 * receives the Download.
 */
package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;

public final class DownloadAction implements Runnable {
    public final int action;
    public final DownloadListener target;
    public final Download download;

    public DownloadAction(DownloadListener target, Download download, int action) {
        this.action = action;
        this.target = target;
        this.download = download;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                target.onAdded(download);
                break;
            case 1:
                target.onQueued(download);
                break;
            case 2:
                target.onWaitingNetwork(download);
                break;
            case 3:
                target.onCompleted(download);
                break;
            case 4:
                target.onError(download);
                break;
            case 5:
                target.onDownloadBlockUpdated(download);
                break;
            case 6:
                target.onStarted(download);
                break;
            // Any code outside 0 to 6, such as 7 or -1, falls through to onProgress.
            default:
                target.onProgress(download);
                break;
        }
    }
}
