// Stand-in for the Fetch2 download manager (fetch2, not served here): it downloads for real, over
// HTTP through OkHttp, and tells the listeners. This is the download manager itself (fetch2's Fetch, under the name the app's build gives it).
// Jobs run in order on its own thread; transfers run on a pool; listeners hear on the main thread.
package com.ixvonix.lib;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public class DownloadHost {
    public final Object lock = new Object();
    public final String namespace;
    public final NetworkSettings logger;
    final DownloadRequest2 config;

    /** The job queue (the app's build reaches it as handler, dispatcher and taskQueue). */
    public final Worker handler;
    public final Worker dispatcher;
    public final Worker taskQueue;

    /** The records and transfers (the app's build reaches them under several names). */
    public final RequestManager2 requestManager;
    public final RequestManager2 manager;
    public final RequestManager2 store;
    public final RequestManager2 dependencies;

    private final Set<FetchListener> listeners = new CopyOnWriteArraySet<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public DownloadHost(Context context) {
        this(DownloadRequest2.defaults(context));
    }

    public DownloadHost(DownloadRequest2 config) {
        this.config = config;
        this.namespace = config.namespace;
        this.logger = config.logger != null ? config.logger : new NetworkSettings();
        HandlerThread thread = new HandlerThread("fetch2-jobs-" + namespace);
        thread.start();
        this.handler = new Worker(thread.getLooper());
        this.dispatcher = handler;
        this.taskQueue = handler;
        this.requestManager = new RequestManager2(this);
        this.manager = requestManager;
        this.store = requestManager;
        this.dependencies = requestManager;
    }

    public void addListener(FetchListener listener) {
        listeners.add(listener);
    }

    /** The same as addListener. */
    public void register(FetchListener listener) {
        addListener(listener);
    }

    public void removeListener(FetchListener listener) {
        listeners.remove(listener);
    }

    /**
     * Queues a request: a new one is added and started, one whose file is whole is reported complete.
     * onSuccess hears the request, onError the error (both on the main thread).
     */
    public void enqueue(Request request, AdTaskListener onSuccess, AdTaskListener onError) {
        synchronized (lock) {
            handler.post(() -> {
                try {
                    for (Pair<Request, Download> pair : requestManager.toDownloadPairs(Collections.singletonList(request))) {
                        Download download = pair.getSecond();
                        DownloadManagerDelegate downloads = requestManager.downloadManager;
                        if (download.getStatus() == DownloadStatus.COMPLETED) {
                            downloads.complete(download);
                        } else if (requestManager.database.get(download.getId()) == null) {
                            downloads.add(download);
                            downloads.enqueue(download, false);
                        } else {
                            downloads.enqueue(download, false);
                        }
                    }
                    if (onSuccess != null) main.post(() -> onSuccess.onResult(request));
                } catch (Exception e) {
                    logger.error(e, "Failed to enqueue " + request);
                    ErrorResult error = FetchErrors.errorFromMessage(e.getMessage());
                    error.throwable = e;
                    if (onError != null) main.post(() -> onError.onFailure(error));
                }
            });
        }
    }

    /** Hands every record to the callback, on the main thread. */
    public void getDownloads(AdTaskListener callback) {
        synchronized (lock) {
            handler.post(() -> {
                List<DownloadInfo> all = requestManager.database.getAll();
                main.post(() -> callback.onResult(new ArrayList<Download>(all)));
            });
        }
    }

    /** Stops a download and forgets it; its file stays. */
    public void removeDownload(int id) {
        synchronized (lock) {
            handler.post(() -> {
                DownloadInfo info = requestManager.database.get(id);
                if (info != null) requestManager.removeDownloads(Collections.singletonList(info));
            });
        }
    }

    void notifyListeners(Consumer<FetchListener> event) {
        if (listeners.isEmpty()) return;
        main.post(() -> {
            for (FetchListener listener : listeners) event.accept(listener);
        });
    }

    /** The job queue: runs jobs one after another on the download manager's thread. */
    public static final class Worker extends Handler {
        Worker(Looper looper) {
            super(looper);
        }

        public boolean post(Function0<?> job) {
            return post((Runnable) job::invoke);
        }

        public boolean enqueue(Function0<?> job) {
            return post(job);
        }

        public boolean postAtFrontOfQueue(Function0<?> job) {
            return postAtFrontOfQueue((Runnable) job::invoke);
        }
    }
}
