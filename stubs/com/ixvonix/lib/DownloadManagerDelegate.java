// Stand-in for the Fetch2 download manager (fetch2, not served here): it downloads for real, over
// HTTP through OkHttp, and tells the listeners. This part runs the transfers (fetch2's DownloadManager, under the name the app's build gives it):
// each file in one GET, resumed with a Range header where part of it is on disk.
package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.database.DownloadInfo;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs each transfer as a task on a fixed pool sized by the configuration's concurrent limit, kept
 * by id in running so that a download never has two transfers; pause, remove and cancel stop one
 * by cancelling both its OkHttp call and its future. Unlike fetch2, which fetches through the
 * configured downloader (HttpURLConnection by default) and can split a file into parallel pieces,
 * every transfer here goes through one shared OkHttpClient as a single stream.
 */
public final class DownloadManagerDelegate {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final DownloadHost host;
    private final RequestManager2.Database database;
    private final ExecutorService executor;
    private final Map<Integer, Future<?>> running = new ConcurrentHashMap<>();
    private final Map<Integer, Call> calls = new ConcurrentHashMap<>();

    DownloadManagerDelegate(DownloadHost host, RequestManager2.Database database) {
        this.host = host;
        this.database = database;
        this.executor = Executors.newFixedThreadPool(host.config.concurrentLimit, r -> {
            Thread t = new Thread(r, "fetch2-" + host.namespace);
            t.setDaemon(true);
            return t;
        });
    }

    /** Stores a new record and tells the listeners that it was added. */
    public void add(Download download) {
        // A download whose transfer runs keeps its record: the running transfer updates that one.
        if (running.containsKey(download.getId())) return;
        DownloadInfo info = download instanceof DownloadInfo ? (DownloadInfo) download : copyOf(download);
        database.put(info);
        host.notifyListeners(l -> l.onAdded(info));
    }

    /** Queues the download and starts it when it is to start on enqueue. */
    public void enqueue(Download download, boolean waitingOnNetwork) {
        DownloadInfo info = stored(download);
        // A download whose transfer runs goes on: its listeners hear its progress and its end.
        if (running.containsKey(info.b)) return;
        info.k = DownloadStatus.QUEUED;
        host.notifyListeners(l -> l.onQueued(info, waitingOnNetwork));
        if (info.d0()) start(info);
    }

    /** Tells the listeners that a download whose file is whole is complete. */
    public void complete(Download download) {
        DownloadInfo info = stored(download);
        info.k = DownloadStatus.COMPLETED;
        if (info.j < 0) info.j = info.i;
        host.notifyListeners(l -> l.onCompleted(info));
    }

    public void resume(Download download) {
        DownloadInfo info = stored(download);
        if (info.k == DownloadStatus.COMPLETED || running.containsKey(info.b)) return;
        info.k = DownloadStatus.QUEUED;
        host.notifyListeners(l -> l.onResumed(info));
        start(info);
    }

    public void pause(Download download) {
        DownloadInfo info = stored(download);
        if (info.k != DownloadStatus.QUEUED && info.k != DownloadStatus.DOWNLOADING) return;
        info.k = DownloadStatus.PAUSED;
        stop(info.b);
        host.notifyListeners(l -> l.onPaused(info));
    }

    /** Stops the transfer of a download, if one runs. */
    void cancel(int id) {
        stop(id);
    }

    void remove(DownloadInfo info) {
        stop(info.b);
        database.remove(info.b);
        info.k = DownloadStatus.REMOVED;
        host.notifyListeners(l -> l.onRemoved(info));
    }

    private DownloadInfo stored(Download download) {
        DownloadInfo info = database.get(download.getId());
        if (info == null) {
            info = download instanceof DownloadInfo ? (DownloadInfo) download : copyOf(download);
            database.put(info);
        }
        return info;
    }

    private static DownloadInfo copyOf(Download download) {
        DownloadInfo info = new DownloadInfo();
        info.b = download.getId();
        info.l(download.g0());
        info.n(download.getUrl());
        info.k(download.f0());
        info.f = download.e0();
        info.g = download.b0();
        info.h.putAll(download.getHeaders());
        info.i = download.c0();
        info.j = download.getTotal();
        info.k = download.getStatus();
        info.m = download.getNetworkType();
        info.f(download.getError());
        info.o = download.getTag();
        info.p = download.x0();
        info.q = download.getIdentifier();
        info.r = download.d0();
        info.s = download.getExtras();
        info.t = download.t0();
        info.u = download.q0();
        return info;
    }

    private void stop(int id) {
        Call call = calls.remove(id);
        if (call != null) call.cancel();
        Future<?> f = running.remove(id);
        if (f != null) f.cancel(true);
    }

    private void start(DownloadInfo info) {
        synchronized (running) {
            if (running.containsKey(info.b)) return;
            running.put(info.b, executor.submit(() -> transfer(info)));
        }
    }

    private void transfer(DownloadInfo info) {
        try {
            if (info.k != DownloadStatus.QUEUED) return;
            info.k = DownloadStatus.DOWNLOADING;
            // The block list is always empty and the count always one, since no file is split into
            // pieces here; fetch2 reports the blocks of a download it splits.
            host.notifyListeners(l -> l.onStarted(info, Collections.emptyList(), 1));
            File file = new File(info.d);
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new java.io.FileNotFoundException(info.d);
            long have = file.isFile() ? file.length() : 0L;
            okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(info.getUrl());
            for (Map.Entry<String, String> h : info.h.entrySet()) request.header(h.getKey(), h.getValue());
            if (have > 0) request.header("Range", "bytes=" + have + "-");
            Call call = CLIENT.newCall(request.build());
            calls.put(info.b, call);
            try (Response response = call.execute()) {
                int code = response.code();
                boolean append = code == 206 && have > 0;
                if (code == 416 && have > 0) {
                    // The file on disk is already whole.
                    info.i = have;
                    info.j = have;
                } else if (!response.isSuccessful()) {
                    fail(info, code == 404 ? ErrorResult.HTTP_NOT_FOUND : ErrorResult.HTTP_ERROR,
                            new IOException("HTTP " + code + " for " + info.getUrl()));
                    return;
                } else {
                    ResponseBody body = response.body();
                    if (body == null) {
                        fail(info, ErrorResult.EMPTY_RESPONSE_FROM_SERVER, new IOException("empty response"));
                        return;
                    }
                    long length = body.contentLength();
                    info.i = append ? have : 0L;
                    info.j = length < 0 ? -1L : info.i + length;
                    if (!copy(info, body.byteStream(), new FileOutputStream(file, append))) return;
                    if (info.j < 0) info.j = info.i;
                }
            }
            // No hash of the finished file is checked here, even when the configuration turns hash
            // checking on; fetch2 then compares the file with the content hash that the server
            // reports.
            if (info.k != DownloadStatus.DOWNLOADING) return;
            info.k = DownloadStatus.COMPLETED;
            info.f(ErrorResult.NONE);
            host.notifyListeners(l -> l.onProgress(info, 0L, 0L));
            host.notifyListeners(l -> l.onCompleted(info));
        } catch (Exception e) {
            if (info.k != DownloadStatus.DOWNLOADING) return; // paused or removed meanwhile
            if (info.u < info.t) {
                info.u++;
                info.k = DownloadStatus.QUEUED;
                running.remove(info.b);
                start(info);
                return;
            }
            fail(info, FetchErrors.errorFromThrowable(e), e);
        } finally {
            calls.remove(info.b);
            if (info.k != DownloadStatus.QUEUED) running.remove(info.b);
        }
    }

    /** Copies the body into the file, telling the progress each interval; false when stopped. */
    private boolean copy(DownloadInfo info, InputStream in, OutputStream out) throws IOException {
        long interval = Math.max(1L, host.config.progressInterval);
        long started = System.currentTimeMillis();
        long startBytes = info.i;
        long lastReport = started;
        byte[] buffer = new byte[8192];
        try (InputStream input = in; OutputStream output = out) {
            int n;
            while ((n = input.read(buffer)) != -1) {
                if (info.k != DownloadStatus.DOWNLOADING || Thread.currentThread().isInterrupted()) return false;
                output.write(buffer, 0, n);
                info.i += n;
                long now = System.currentTimeMillis();
                if (now - lastReport >= interval) {
                    lastReport = now;
                    long elapsed = Math.max(1L, now - started);
                    long perSecond = (info.i - startBytes) * 1000L / elapsed;
                    long eta = info.j > 0 && perSecond > 0 ? (info.j - info.i) * 1000L / perSecond : -1L;
                    host.notifyListeners(l -> l.onProgress(info, eta, perSecond));
                }
            }
        }
        return info.k == DownloadStatus.DOWNLOADING;
    }

    private void fail(DownloadInfo info, ErrorResult error, Exception e) {
        info.k = DownloadStatus.FAILED;
        info.f(error);
        error.throwable = e;
        host.notifyListeners(l -> l.onError(info, error, e));
    }
}
