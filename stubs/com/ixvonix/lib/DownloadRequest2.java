// Stand-in for the Fetch2 download manager (fetch2, not served here): it downloads for real, over
// HTTP through OkHttp, and tells the listeners. A download manager's configuration (fetch2's FetchConfiguration, under the name the app's build
// gives it): the arguments in the order the app passes them.
package com.ixvonix.lib;

import android.content.Context;

public class DownloadRequest2 {
    public final Context context;
    public final String namespace;
    public final int concurrentLimit;
    public final long progressInterval;
    public final NetworkSettings logger;
    public final BannerSettings settings;
    public final Object tag;
    public final boolean retryOnNetworkGain;
    public final boolean hashCheckingEnabled;
    public final ImageSettings fileServerDownloader;
    public final boolean fileExistChecksEnabled;
    public final boolean autoStart;
    public final Object storageResolver;
    public final DownloadListener2 prioritySort;
    public final long activeDownloadsCheckInterval;
    public final boolean createFileOnEnqueue;
    public final int maxAutoRetryAttempts;
    public final boolean preAllocateFileOnCreation;

    public DownloadRequest2(Context context, String namespace, int concurrentLimit, long progressInterval,
            NetworkSettings logger, BannerSettings networkType, Object tag, boolean retryOnNetworkGain,
            boolean hashCheckingEnabled, ImageSettings fileServerDownloader, boolean fileExistChecksEnabled,
            boolean autoStart, Object storageResolver, DownloadListener2 prioritySort,
            long activeDownloadsCheckInterval, boolean createFileOnEnqueue, int maxAutoRetryAttempts,
            boolean preAllocateFileOnCreation) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.namespace = namespace;
        this.concurrentLimit = Math.max(1, concurrentLimit);
        this.progressInterval = progressInterval;
        this.logger = logger;
        this.settings = networkType;
        this.tag = tag;
        this.retryOnNetworkGain = retryOnNetworkGain;
        this.hashCheckingEnabled = hashCheckingEnabled;
        this.fileServerDownloader = fileServerDownloader;
        this.fileExistChecksEnabled = fileExistChecksEnabled;
        this.autoStart = autoStart;
        this.storageResolver = storageResolver;
        this.prioritySort = prioritySort;
        this.activeDownloadsCheckInterval = activeDownloadsCheckInterval;
        this.createFileOnEnqueue = createFileOnEnqueue;
        this.maxAutoRetryAttempts = maxAutoRetryAttempts;
        this.preAllocateFileOnCreation = preAllocateFileOnCreation;
    }

    /** The configuration of the app's own download manager: one download at a time, progress each 2 s. */
    public static DownloadRequest2 defaults(Context context) {
        return new DownloadRequest2(context, "fetch2", 1, 2000L, new NetworkSettings(), BannerSettings.ALL, null,
                true, false, new ImageSettings(), true, true, null, DownloadListener2.ASC, 300000L, true, 0, true);
    }
}
