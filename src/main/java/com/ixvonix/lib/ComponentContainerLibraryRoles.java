/*
 * Wires a config-download graph from one DownloadRequest2 and a few shared parts, and builds a
 * datatransport Uploader on request from stored suppliers. The first class's constructor creates a
 * DownloadPipeline, passes it to a ThemeLoader, then both to a ThemeRepository, and last registers
 * a FeedbackHolder over itself as the remote fetcher's callback under the fetcher's lock. The
 * second class keeps seven untyped slots that get() casts to fixed supplier types, so each slot
 * must hold the matching type before get() is called or a ClassCastException follows.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Left out of the build (build/left-out.txt). The first commit's text of one of ComponentContainer's
 * merged roles: a library's config-download container (download pipeline, loader and repository
 * wired to Crashlytics' settings controller and a remote fetcher). Nothing in the app constructs
 * it and its collaborators are obfuscated library internals, so it was dropped from
 * ComponentContainer; it stands here unchanged.
 */
public final class ComponentContainerLibraryRoles {
    /**
     * Field names do not match contents: host keeps the DownloadRequest2, url the WorkerProvider,
     * tagView the RemoteConfigFetcher2, iconView the UI Handler, dialog the FetchDependencies
     * registry and dependencyProvider the ThemeRepository.
     */
    public final Object host;
    public final Object url;
    public final Object dependencyProvider;
    public final Object iconView;
    public final Object tagView;
    public final Object dialog;
    /**
     * The only field that is not final; the constructor sets it to the ExecutorHolder built from
     * the request's context.
     */
    public Object executor;

    public ComponentContainerLibraryRoles(DownloadRequest2 downloadRequest2, WorkerProvider workerProvider, RemoteConfigFetcher2 remoteConfigFetcher2, StorageWrapper sharedStorageWrapper, TaskHandler3 taskHandler, Handler uiHandler, MultiTypeHandler multiTypeHandler, FetchDependencies downloadListenerRegistry) {
        Kj.k(uiHandler, "uiHandler");
        this.host = downloadRequest2;
        this.url = workerProvider;
        this.tagView = remoteConfigFetcher2;
        this.iconView = uiHandler;
        this.dialog = downloadListenerRegistry;
        // The pipeline gets a new StorageWrapper over the fetcher, while the sharedStorageWrapper
        // parameter goes only to the ThemeLoader.
        StorageWrapper storageWrapper = new StorageWrapper(remoteConfigFetcher2);
        // The same ExecutorHolder goes to both the pipeline and the loader, so they share it.
        ExecutorHolder executorHolder = new ExecutorHolder(downloadRequest2.context);
        this.executor = executorHolder;
        // The pipeline is built first because both the loader and the repository take it as an
        // argument.
        DownloadPipeline downloadPipeline = new DownloadPipeline(downloadRequest2.downloadUrl, downloadRequest2.networkClient, downloadRequest2.baseUrl, downloadRequest2.scheduler, executorHolder, downloadRequest2.retryPolicy, storageWrapper, multiTypeHandler, downloadListenerRegistry, downloadRequest2.taskQueue, downloadRequest2.dispatcher, downloadRequest2.logger, downloadRequest2.context, downloadRequest2.cacheDirectory, taskHandler, downloadRequest2.flags, downloadRequest2.extras);
        ThemeLoader themeLoader = new ThemeLoader(workerProvider, sharedStorageWrapper, downloadPipeline, executorHolder, downloadRequest2.scheduler, downloadListenerRegistry, downloadRequest2.networkClient, downloadRequest2.context, downloadRequest2.cacheDirectory, downloadRequest2.sessionTimer);
        BannerSettings bannerSettings = downloadRequest2.settings;
        Kj.k(bannerSettings, "<set-?>");
        // The loader's settings are set after construction because its constructor takes none.
        themeLoader.settings = bannerSettings;
        this.dependencyProvider = new ThemeRepository(downloadRequest2.cacheDirectory, remoteConfigFetcher2, downloadPipeline, themeLoader, downloadRequest2.scheduler, downloadRequest2.clock, downloadRequest2.downloadUrl, downloadRequest2.taskQueue, downloadListenerRegistry, uiHandler, downloadRequest2.logger, taskHandler, downloadRequest2.sessionTimer, downloadRequest2.options);
        // Created last, after every final field is set, so the container is fully initialised
        // before the fetcher can reach it through the callback.
        FeedbackHolder feedbackHolder = new FeedbackHolder(this, 4);
        // Writing the callback while holding remoteConfigFetcher2.lock orders it with any other
        // code that locks the same object.
        synchronized (remoteConfigFetcher2.lock) {
            remoteConfigFetcher2.state.callback = feedbackHolder;
        }
    }

}

/**
 * Left out of the build with the class above. ComponentContainer's first-commit role of
 * datatransport's Dagger Uploader factory: get builds an Uploader over the suppliers that its
 * seven-supplier constructor stores (ComponentContainer keeps the constructor). Its key-store
 * supplier's get, a TaskActionHandler role, is left out too (TaskActionHandlerLeftOut), so
 * ComponentContainer no longer stands as a ValueSupplier.
 */
final class ComponentContainerUploaderRole implements ReceiveContentBehavior {
    /**
     * As get() reads them, host must be a ContextHolder, iconView a TaskActionHandler, and url,
     * tagView, dialog, executor and dependencyProvider ValueSuppliers.
     */
    public Object host;
    public Object url;
    public Object dependencyProvider;
    public Object iconView;
    public Object tagView;
    public Object dialog;
    public Object executor;

    /**
     * Each call builds a new Uploader and new clocks; only the slot suppliers' results depend on
     * what the slots hold.
     */
    @Override
    public Object get() {
        Context context = (Context) ((ContextHolder) this.host).context;
        BackendRegistry eventStore = (BackendRegistry) ((ValueSupplier) this.url).get();
        EventStore puzzleStore = (EventStore) ((ValueSupplier) this.tagView).get();
        WorkScheduler keyStore = (WorkScheduler) ((TaskActionHandler) this.iconView).get();
        Executor executor = (Executor) ((ValueSupplier) this.dialog).get();
        SynchronizationGuard scheduler = (SynchronizationGuard) ((ValueSupplier) this.executor).get();
        // The wall-time clock is passed before the uptime clock, in the order the Uploader call
        // below uses.
        com.google.android.datatransport.runtime.time.Clock kindDispatcher = new com.google.android.datatransport.runtime.time.WallTimeClock();
        com.google.android.datatransport.runtime.time.Clock logger = new com.google.android.datatransport.runtime.time.UptimeClock();
        ClientHealthMetricsStore timeSource = (ClientHealthMetricsStore) ((ValueSupplier) this.dependencyProvider).get();
        return new Uploader(context, eventStore, puzzleStore, keyStore, executor, scheduler, kindDispatcher, logger, timeSource);
    }
}
