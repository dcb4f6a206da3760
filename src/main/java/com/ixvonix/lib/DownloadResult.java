/*
 * Holds one download's outcome in final fields: the Download, a finished flag, the collected cue
 * items and an Exception.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.offline.Download;

import java.util.ArrayList;

public final class DownloadResult {
    public final Download download;
    public final boolean isFinished;
    public final ArrayList cueItems;
    public final Exception error;

    public DownloadResult(Download download, boolean isFinished, ArrayList cueItems, Exception error) {
        this.download = download;
        this.isFinished = isFinished;
        this.cueItems = cueItems;
        this.error = error;
    }
}
