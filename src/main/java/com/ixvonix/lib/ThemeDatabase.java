package com.ixvonix.lib;

import com.tonyodev.fetch2.database.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The download records that the download manager's start (DeferredAction) prepares: kept in
 * memory. The first load after a start puts downloads that were running back in the queue.
 */
public final class ThemeDatabase {
    /** Guards the one-time load of the defaults. */
    public final InitState initState = new InitState();
    private final List<DownloadInfo> records = new ArrayList<>();

    /** Nothing to open: the records live in memory. */
    public void prepare() {
    }

    /** The stored records. */
    public synchronized List<DownloadInfo> defaults() {
        return new ArrayList<>(records);
    }

    public synchronized void load(List<DownloadInfo> list, boolean firstEntry) {
        records.clear();
        for (DownloadInfo info : list) {
            if (firstEntry && info.k == DownloadStatus.DOWNLOADING) {
                info.k = DownloadStatus.QUEUED;
            }
            records.add(info);
        }
    }
}
