/*
 * Holds seventeen dependencies and settings of the download manager as one immutable bundle, each
 * set once by the constructor and read through its public final field. Every field is typed
 * Object, so a reader must cast a value to the type it expects, and a wrong cast fails only at run
 * time.
 */
package com.ixvonix.lib;

/**
 * The download manager's dependencies, as the download client's modules hand them over: the
 * HTTP and file-server downloaders, storage, listeners, executors, logger and settings.
 */
public final class DownloadPipeline {
    public final Object httpDownloader;
    public final Object concurrentLimit;
    public final Object progressReportingIntervalMillis;
    public final Object logger;
    public final Object networkInfoProvider;
    public final Object retryOnNetworkGain;
    public final Object downloadInfoUpdater;
    public final Object downloadManagerCoordinator;
    public final Object listenerCoordinator;
    /**
     * Kept beside httpDownloader as a second downloader; this class does not choose between them.
     */
    public final Object fileServerDownloader;
    public final Object hashCheckingEnabled;
    public final Object storageResolver;
    public final Object context;
    public final Object namespace;
    public final Object groupInfoProvider;
    /**
     * Stored as given with no range check, so a zero or negative count passes through unchanged.
     */
    public final Object globalAutoRetryMaxAttempts;
    public final Object preAllocateFileOnCreation;

    /**
     * Arguments are taken by position in the same order as the fields; since all are Object, two
     * swapped arguments still compile and show up only when a field is later cast.
     */
    public DownloadPipeline(Object httpDownloader, Object concurrentLimit, Object progressReportingIntervalMillis,
                            Object logger, Object networkInfoProvider, Object retryOnNetworkGain,
                            Object downloadInfoUpdater, Object downloadManagerCoordinator, Object listenerCoordinator,
                            Object fileServerDownloader, Object hashCheckingEnabled, Object storageResolver,
                            Object context, Object namespace, Object groupInfoProvider,
                            Object globalAutoRetryMaxAttempts, Object preAllocateFileOnCreation) {
        this.httpDownloader = httpDownloader;
        this.concurrentLimit = concurrentLimit;
        this.progressReportingIntervalMillis = progressReportingIntervalMillis;
        this.logger = logger;
        this.networkInfoProvider = networkInfoProvider;
        this.retryOnNetworkGain = retryOnNetworkGain;
        this.downloadInfoUpdater = downloadInfoUpdater;
        this.downloadManagerCoordinator = downloadManagerCoordinator;
        this.listenerCoordinator = listenerCoordinator;
        this.fileServerDownloader = fileServerDownloader;
        this.hashCheckingEnabled = hashCheckingEnabled;
        this.storageResolver = storageResolver;
        this.context = context;
        this.namespace = namespace;
        this.groupInfoProvider = groupInfoProvider;
        this.globalAutoRetryMaxAttempts = globalAutoRetryMaxAttempts;
        this.preAllocateFileOnCreation = preAllocateFileOnCreation;
    }
}
