// Stand-in for the Fetch2 download manager (fetch2, not served here): it downloads for real, over
// HTTP through OkHttp, and tells the listeners. This part keeps the records and turns requests into downloads (fetch2's FetchHandler, under the name
// the app's build gives it).
package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.database.DownloadInfo;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;

public final class RequestManager2 {
    /** The records, by id (the app's build reads them as database and as cache). */
    public final Database database = new Database();
    public final Database cache = database;
    /** Starts, pauses and finishes the transfers. */
    public final DownloadManagerDelegate downloadManager;
    private final String namespace;

    RequestManager2(DownloadHost host) {
        this.namespace = host.namespace;
        this.downloadManager = new DownloadManagerDelegate(host, database);
    }

    /**
     * Pairs each request with its download: a new record (QUEUED, not yet stored) for a new request,
     * or the stored record, made ready again as its enqueue action says.
     */
    public List<Pair<Request, Download>> toDownloadPairs(List<Request> requests) {
        List<Pair<Request, Download>> pairs = new ArrayList<>();
        for (Request request : requests) {
            DownloadInfo existing = database.get(request.n);
            DownloadInfo info;
            if (existing == null) {
                info = fromRequest(request);
            } else if (request.h == DownloadConstants.DO_NOT_ENQUEUE_IF_EXISTING) {
                throw new IllegalStateException("request_already_exist: " + request.n);
            } else if (request.h == DownloadConstants.REPLACE_EXISTING) {
                downloadManager.cancel(existing.b);
                info = fromRequest(request);
            } else if (existing.k == DownloadStatus.COMPLETED && fileIsWhole(existing)) {
                info = existing;
            } else if (existing.k == DownloadStatus.DOWNLOADING || existing.k == DownloadStatus.QUEUED) {
                info = existing;
            } else {
                info = existing;
                info.k = DownloadStatus.QUEUED;
                info.f(ErrorResult.NONE);
                info.u = 0;
                info.g = request.e;
            }
            pairs.add(new Pair<>(request, info));
        }
        return pairs;
    }

    /** The stored downloads of the ids that have one. */
    public List<Download> fetchDownloads(List<Integer> ids) {
        List<Download> out = new ArrayList<>();
        for (DownloadInfo info : database.getByIds(ids)) if (info != null) out.add(info);
        return out;
    }

    public List<Download> toDownloads(Collection<DownloadInfo> infos) {
        return new ArrayList<>(infos);
    }

    /** Stores the records as they are now. */
    public void updateDownloads(List<DownloadInfo> infos) {
        for (DownloadInfo info : infos) database.put(info);
    }

    /** Stops the downloads, forgets their records and tells the listeners; the files stay. */
    public void removeDownloads(List<DownloadInfo> infos) {
        for (DownloadInfo info : infos) downloadManager.remove(info);
    }

    private DownloadInfo fromRequest(Request request) {
        DownloadInfo info = new DownloadInfo();
        info.b = request.n;
        info.l(namespace);
        info.n(request.l);
        info.k(request.m);
        info.f = request.c;
        info.g = request.e;
        info.h.putAll(request.d);
        info.m = request.f;
        info.k = DownloadStatus.QUEUED;
        info.o = request.g;
        info.p = request.h;
        info.q = request.b;
        info.r = request.i;
        info.s = request.k;
        info.t = request.j;
        File file = new File(request.m);
        info.i = file.isFile() ? file.length() : 0L;
        return info;
    }

    private static boolean fileIsWhole(DownloadInfo info) {
        File file = new File(info.d);
        return file.isFile() && (info.j < 0 || file.length() == info.j);
    }

    /** The records of one download manager, kept in memory for as long as it lives. */
    public static final class Database {
        private final Map<Integer, DownloadInfo> byId = new LinkedHashMap<>();

        public synchronized DownloadInfo get(int id) {
            return byId.get(id);
        }

        /** The records of the ids, null where there is none. */
        public synchronized List<DownloadInfo> getByIds(List<Integer> ids) {
            List<DownloadInfo> out = new ArrayList<>();
            for (Integer id : ids) out.add(byId.get(id));
            return out;
        }

        /** The records of the ids that have one. */
        public synchronized List<DownloadInfo> get(List<Integer> ids) {
            List<DownloadInfo> out = new ArrayList<>();
            for (Integer id : ids) {
                DownloadInfo info = byId.get(id);
                if (info != null) out.add(info);
            }
            return out;
        }

        public synchronized List<DownloadInfo> getByGroup(int group) {
            List<DownloadInfo> out = new ArrayList<>();
            for (DownloadInfo info : byId.values()) if (info.f == group) out.add(info);
            return out;
        }

        public synchronized List<DownloadInfo> getAll() {
            return new ArrayList<>(byId.values());
        }

        synchronized void put(DownloadInfo info) {
            byId.put(info.b, info);
        }

        synchronized DownloadInfo remove(int id) {
            return byId.remove(id);
        }
    }
}
