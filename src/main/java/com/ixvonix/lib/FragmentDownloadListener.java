/*
 * Reacts to download events for the downloads one fragment tracks: it logs most of them and acts
 * on completion. Each callback maps its download to a DownloadEntry in downloads by comparing
 * URLs, with the first match winning, and logs that entry's id only while DebugFlag is enabled.
 * When a download completes, a file that passes isFileReady is handed, with its preview path, to a
 * VideoCacheCopier coroutine on the IO dispatcher. Otherwise, once per id, a task for the old
 * download id and a new request for the same URL and file are posted to the front of the host's
 * dispatcher queue. requeueIndexed raises chosen entries to high priority and then queries the
 * host's downloads.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.PaintingTask;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2core.DownloadBlock;

import java.io.File;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FragmentDownloadListener implements DownloadListener {
    public static final int DEFAULT_MODE = 0;
    public int counter;
    /**
     * Shared host taken from ContextHolder.downloadHost; every retry and priority change is posted
     * to its dispatcher while holding its lock.
     */
    public final DownloadHost manager;
    /**
     * Entries for this screen. Callbacks search the list linearly by URL, so when URLs repeat the
     * earliest entry always wins.
     */
    public final ArrayList downloads;
    /**
     * Ids already re-requested after an unready completion, so each id is retried at most once.
     * Unmatched downloads use the empty-string id and therefore share a single retry.
     */
    public final LinkedHashMap completedFlags;
    public final MultiCallback listener;
    /**
     * Positions into downloads used by requeueIndexed, read as a list of Numbers. It starts empty,
     * so requeueIndexed returns early until a list is set.
     */
    public Object indices;
    /** The download group of this screen's requests; null until the screen sets it. */
    public Integer state;

    /**
     * Takes the host from ContextHolder, registers with it, and attaches a ScreenLifecycleObserver
     * holding this instance to the fragment's lifecycle.
     */
    public FragmentDownloadListener(Fragment fragment, MultiCallback listener) {
        this.listener = listener;
        this.manager = (DownloadHost) ((Lazy) ContextHolder.downloadHost).getValue();

        this.downloads = new ArrayList();

        this.completedFlags = new LinkedHashMap();

        this.indices = EmptyList.INSTANCE;

        // Registration comes after the list, the map and indices are assigned, so any callback it
        // triggers sees initialized collections.
        this.manager.register(this);

        fragment.getLifecycle().addObserver(new ScreenLifecycleObserver(this));
    }

    // A file counts as ready when it exists and is larger than 1 KB.
    public static boolean isFileReady(String path) {
        // A blank path is rejected before any file-system access.
        boolean emptyResult = StringsKt.isBlank(path);
        if (emptyResult) return false;

        try {
            File file = new File(path);
            boolean nonEmptyExists = file.exists();
            // The size must be strictly greater than 1024 bytes: a 1024-byte file is not ready, a
            // 1025-byte file is.
            if (nonEmptyExists)
                nonEmptyExists = file.length() > 1024L;
            return nonEmptyExists;
        } catch (Exception e) {
            e.printStackTrace(System.err);
            return false;
        }
    }

    @Override
    public final void onAdded(Download download) {
        Intrinsics.checkNotNullParameter(download, "download");

        ArrayList list = this.downloads;
        DownloadEntry entry;

        Iterator iter = list.iterator();
        while (true) {
            boolean hasNext = iter.hasNext();
            // entry is reset at the start of every pass, so it stays null when the loop ends
            // without a match.
            entry = null;
            if (!hasNext) break;
            Object item = iter.next();
            DownloadEntry entry2 = (DownloadEntry) item;
            Object entryUrl = entry2.url;
            String s = download.getUrl();
            boolean areEqual = entryUrl.equals(s);

            if (areEqual) {
                entry = entry2;
                break;
            }
        }

        DownloadEntry match = entry;
        String id = match != null ? match.id : null;

        // The log line includes the current number of tracked entries and the string form of this
        // listener.
        String msg = StringBuilderHelper.build(list.size(), "onAdded: id=", id, "=size=", "==this=").append(this).toString();

        Intrinsics.checkNotNullParameter(msg, "msg");
        // The flag is queried on every event rather than cached, so each log call follows its
        // current value.
        boolean toLog = ((Boolean) DebugFlag.enabled.invoke()).booleanValue();
        if (toLog) {
            Log.d("ky0", msg);
        }
    }

    @Override
    public final void onDownloadBlockUpdated(DownloadInfo download, DownloadBlock downloadBlock, int totalBlocks) {
        // Only the parameters are checked; block updates, removals and deletions change no state
        // here.
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(downloadBlock, "downloadBlock");
    }

    @Override
    public final void onStarted(DownloadInfo download, List downloadBlocks, int totalBlocks) {
        Intrinsics.checkNotNullParameter(download, "download");
        Iterator iter = this.downloads.iterator();
        DownloadEntry entry = null;
        while (true) {
            if (!iter.hasNext()) {
                break;
            }
            Object item = iter.next();

            DownloadEntry entry2 = (DownloadEntry) item;
            String entryUrl = entry2.url;

            String downloadUrl = download.d;

            boolean areEqual = entryUrl.equals(downloadUrl);

            if (areEqual) {
                entry = (DownloadEntry) item;
                break;
            }
        }
        DownloadEntry match = entry;

        String id = match != null ? match.id : null;
        String msg = "onStarted: id=" + id;
        boolean toLog = ((Boolean) DebugFlag.enabled.invoke()).booleanValue();
        if (toLog) {
            Log.d("ky0", msg);
        }
    }

    @Override
    public final void onRemoved(Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
    }

    @Override
    public final void onCancelled(Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
        Iterator iter = this.downloads.iterator();
        DownloadEntry match = null;
        while (true) {
            if (!iter.hasNext()) {
                break;
            }
            Object item = iter.next();
            DownloadEntry owner = (DownloadEntry) item;
            Object entryUrl = owner.url;
            String s = download.getUrl();
            boolean areEqual = entryUrl.equals(s);
            if (areEqual) {
                match = (DownloadEntry) item;
                break;
            }
        }

        String id = match != null ? match.id : null;
        String msg = "onCancelled: id=" + id;
        boolean toLog = ((Boolean) DebugFlag.enabled.invoke()).booleanValue();
        if (toLog) {
            Log.d("ky0", msg);
        }
    }

    @Override
    public final void onResumed(Download download) {
        Intrinsics.checkNotNullParameter(download, "download");

        Iterator iter = this.downloads.iterator();
        DownloadEntry match = null;
        while (true) {
            if (!iter.hasNext()) {
                break;
            }
            Object item = iter.next();
            DownloadEntry owner = (DownloadEntry) item;
            Object entryUrl = owner.url;
            String s = download.getUrl();
            boolean areEqual = entryUrl.equals(s);
            if (areEqual) {
                match = (DownloadEntry) item;
                break;
            }
        }

        String id = match != null ? match.id : null;
        String msg = "onResumed: id=" + id;
        boolean toLog = ((Boolean) DebugFlag.enabled.invoke()).booleanValue();
        if (toLog) {
            Log.d("ky0", msg);
        }
    }

    @Override
    public final void onQueued(Download download, boolean waitingOnNetwork) {
        Intrinsics.checkNotNullParameter(download, "download");

        Iterator iter = this.downloads.iterator();
        DownloadEntry match = null;
        while (true) {
            if (!iter.hasNext()) {
                break;
            }
            Object item = iter.next();
            DownloadEntry entry = (DownloadEntry) item;
            Object entryUrl = entry.url;
            String s = download.getUrl();
            boolean areEqual = entryUrl.equals(s);

            if (areEqual) {
                match = (DownloadEntry) item;
                break;
            }
        }

        String id = match != null ? match.id : null;
        String msg = "onQueued: id=" + id;
        boolean toLog = ((Boolean) DebugFlag.enabled.invoke()).booleanValue();
        if (toLog) {
            Log.d("ky0", msg);
        }
    }

    @Override
    public final void onCompleted(Download download) {
        Intrinsics.checkNotNullParameter(download, "download");

        Iterator iter = this.downloads.iterator();
        DownloadEntry match = null;
        while (true) {
            if (!iter.hasNext()) {
                break;
            }
            Object item = iter.next();
            DownloadEntry entry = (DownloadEntry) item;
            Object entryUrl = entry.url;
            String s = download.getUrl();
            boolean areEqual = entryUrl.equals(s);
            if (areEqual) {
                match = (DownloadEntry) item;
                break;
            }
        }

        String id;
        // A missing entry or a null id becomes the empty string, which still works as a
        // completedFlags key and for the preview path lookup.
        if (match == null || (id = match.id) == null) {
            id = "";
        }
        String videoPath = null;
        boolean videoReady = isFileReady(download.f0());
        if (videoReady) {
            videoPath = download.f0();
            PaintingTask.Companion companion = PaintingTask.Companion;
            Reference activityRef = ActivityProvider.currentActivity;
            Context context;
            // The context comes from the referenced current activity, then
            // ActivityProvider.getCurrentContext(), then the application instance, which must be
            // non-null at this point.
            if (activityRef == null || (context = (Context) activityRef.get()) == null) {
                context = com.ixvonix.lib.ActivityProvider.getCurrentContext();
                if (context == null) {
                    context = PaintingApplication.instance;
                    Intrinsics.checkNotNull(context);
                }
            }
            String previewVideoPath = companion.getPreviewVideoPath(context, id);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // The copy runs in a new scope on the IO dispatcher, so this callback returns without
            // waiting; the coroutine also receives this listener and the id.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoCacheCopier(videoPath, previewVideoPath, this, id, null));
            // Logged right after the launch, so this line does not mean the copy has finished.
            String s1 = StringBuilderHelper.build(this.downloads.size(), "onCompleted: id=", id, "=size=", " this=").append(this).toString();
            Intrinsics.checkNotNullParameter(s1, "msg");
            boolean toLog = ((Boolean) DebugFlag.enabled.invoke()).booleanValue();
            if (toLog) {
                Log.d("ky0", s1);
            }
        } else {
            // Ids never seen before default to false here.
            Object flag = this.completedFlags.getOrDefault(id, Boolean.FALSE);
            boolean alreadyRetried = ((Boolean) flag).booleanValue();
            // The file is missing or too small: request it again once per id, with high priority.
            if (!alreadyRetried) {
                // The flag is set before anything is posted, so a later unready completion for the
                // same id skips both posts.
                this.completedFlags.put(id, Boolean.TRUE);
                DownloadHost fetch = this.manager;
                int downloadId = download.getId();
                fetch.getClass();
                // The host task takes a list, so the single download id is wrapped in a
                // one-element list.
                List idList = kotlin.collections.CollectionsKt.listOf(downloadId);
                CallbackDispatcher2 resultCallback = new CallbackDispatcher2(17);
                DataLoadTask idOnlyTask = new DataLoadTask(fetch, idList, 0);
                // Posted to the front of the host's dispatcher queue while holding its lock, ahead
                // of any work already waiting there.
                synchronized (fetch.lock) {
                    fetch.dispatcher.postAtFrontOfQueue((Runnable) new RetryCallback(idOnlyTask, fetch, resultCallback, 0));
                }

                DownloadHost fetch2 = this.manager;
                String url = download.getUrl();
                String filePath = download.f0();
                // The new request reuses the original URL and file path, so the download is
                // written to the same place.
                Request product = new Request(url, filePath);
                product.e = DownloadPriority.HIGH;

                fetch2.getClass();
                List singletonList = kotlin.collections.CollectionsKt.listOf(product);
                TaskDispatcher successTask = new TaskDispatcher(fetch2, null, null, 4);
                synchronized (fetch2.lock) {
                    fetch2.dispatcher.postAtFrontOfQueue(new FetchTaskRunner(singletonList, fetch2, null, successTask, 1));
                }
            }
        }
    }

    @Override
    public final void onWaitingNetwork(Download download) {
        Iterator iter = this.downloads.iterator();
        DownloadEntry match = null;
        while (true) {
            if (!iter.hasNext()) {
                break;
            }
            Object item = iter.next();
            DownloadEntry entry = (DownloadEntry) item;
            Object entryUrl = entry.url;
            String s = download.getUrl();
            boolean areEqual = entryUrl.equals(s);

            if (areEqual) {
                match = (DownloadEntry) item;
                break;
            }
        }

        String id = match != null ? match.id : null;

        String msg = "onWaitingNetwork: id=" + id;
        boolean toLog = ((Boolean) DebugFlag.enabled.invoke()).booleanValue();
        if (toLog) {
            Log.d("ky0", msg);
        }
    }

    @Override
    public final void onProgress(DownloadInfo download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
        Intrinsics.checkNotNullParameter(download, "download");

        Iterator iter = this.downloads.iterator();
        DownloadEntry match = null;
        while (true) {
            if (!iter.hasNext()) {
                break;
            }
            Object item = iter.next();
            DownloadEntry entry = (DownloadEntry) item;
            if (entry.url.equals(download.d)) {
                match = entry;
                break;
            }
        }
    }

    @Override
    public final void onError(Download download, ErrorResult error, Exception throwable) {
        Intrinsics.checkNotNullParameter(download, "download");
        Intrinsics.checkNotNullParameter(error, "error");

        Iterator iter = this.downloads.iterator();
        DownloadEntry match = null;
        while (true) {
            if (!iter.hasNext()) {
                break;
            }
            Object item = iter.next();
            DownloadEntry entry = (DownloadEntry) item;
            Object entryUrl = entry.url;
            String s = download.getUrl();
            boolean areEqual = entryUrl.equals(s);

            if (areEqual) {
                match = (DownloadEntry) item;
                break;
            }
        }

        String id;
        if (match == null || (id = match.id) == null) {
            id = "";
        }

        // The error name is only null-checked. The log shows the exception message instead, which
        // is null when no throwable is passed.
        String name = error.name();
        Intrinsics.checkNotNullParameter(name, "errorMsg");

        String errorMessage = throwable != null ? throwable.getMessage() : null;
        String msg = "onError: id=" + id + " error: " + errorMessage;

        Intrinsics.checkNotNullParameter(msg, "msg");
        boolean toLog = ((Boolean) DebugFlag.enabled.invoke()).booleanValue();
        if (toLog) {
            Log.d("ky0", msg);
        }
    }

    @Override
    public final void onDeleted(Download download) {
        Intrinsics.checkNotNullParameter(download, "download");
    }

    @Override
    public final void onPaused(Download download) {
        Intrinsics.checkNotNullParameter(download, "download");

        Iterator iter = this.downloads.iterator();
        DownloadEntry match = null;
        while (true) {
            if (!iter.hasNext()) {
                break;
            }
            Object item = iter.next();
            DownloadEntry entry = (DownloadEntry) item;
            Object entryUrl = entry.url;
            String s = download.getUrl();
            boolean areEqual = entryUrl.equals(s);

            if (areEqual) {
                match = (DownloadEntry) item;
                break;
            }
        }

        String id = match != null ? match.id : null;

        String msg = "onPaused: id=" + id;
        boolean toLog = ((Boolean) DebugFlag.enabled.invoke()).booleanValue();
        if (toLog) {
            Log.d("ky0", msg);
        }
    }

    /**
     * Converts the string to the host's int id with String.hashCode (for example, "a" becomes 97).
     * It then posts a priority change for that id to the front of the host's queue, with a
     * PriorityCallback bound to this listener.
     */
    public final void updatePriority(String downloadId, DownloadPriority paramDownloadPriority) {
        int id = downloadId.hashCode();
        DownloadHost fetch = this.manager;
        PriorityCallback priorityCallback = new PriorityCallback(this, id, paramDownloadPriority);
        // Acts as a null check on the host before locking on it.
        fetch.getClass();
        synchronized (fetch.lock) {
            fetch.dispatcher.postAtFrontOfQueue(new ActionLambda2(fetch, id, priorityCallback));
        }
    }

    /**
     * Raises the downloads at the positions in indices to high priority, then hands their URLs to
     * the host.
     */
    public final void requeueIndexed() {
        ArrayList entries = this.downloads;
        // Nothing happens when there are no entries or no indices.
        if (entries.isEmpty()) return;

        Object indexList = this.indices;
        if (((List) indexList).isEmpty()) return;

        // The LinkedHashSet drops duplicate URLs while keeping index order, so each URL gets one
        // priority update.
        LinkedHashSet urls = new LinkedHashSet();
        for (Number n : ((Iterable<Number>) indexList)) {
            int i = n.intValue();

            // getOrNull ignores out-of-range positions: index 5 with three entries gives null and
            // adds nothing. Empty URLs are skipped as well.
            DownloadEntry match = (DownloadEntry) CollectionsKt.getOrNull(entries, i);

            String s = null;
            if (match != null) {
                s = match.url;
            }

            if (s != null && s.length() != 0) {
                urls.add(s);
            }
        }


        Iterator iter = urls.iterator();
        while (iter.hasNext()) {
            Object item = iter.next();
            String str = (String) item;

            DownloadPriority priority = DownloadPriority.HIGH;
            // Each URL is passed as the download id string, so its hashCode is the id the host
            // receives.
            updatePriority(str, priority);
        }

        // After the priority updates are posted, the collected URL set and this listener go to the
        // host's getDownloads through a MultiTaskHandler.
        MultiTaskHandler r = new MultiTaskHandler(29, urls, this);
        this.manager.getDownloads(r);
    }
}
