// Stand-in for com.tonyodev.fetch2.downloader.ParallelFileDownloaderImpl (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public class DownloadTask {
    public boolean completed;
    public Object downloader;
    public Object failure;
    public Object interruptMonitor;
    public Object interrupted;
    public Object lock;
    public Object logger;
    public Object output;
    public Object progressIntervalMillis;
    public Object progressListener;
    public Object tempDir;
    public Object terminated;
    public Object totalBlocks;
    public Object totalDownloadedBytes;
    public Object totalUnknown;
    public Object infoProvider;
    public com.tonyodev.fetch2.Download getDownload() { return null; }
    public void onSliceCompleted() { }
}
