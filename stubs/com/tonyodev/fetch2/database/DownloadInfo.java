// Stand-in for the Fetch2 download manager (fetch2, not served here): it downloads for real, over
// HTTP through OkHttp, and tells the listeners. The record of one download (the app's build names its fields with single letters).
package com.tonyodev.fetch2.database;

import com.ixvonix.lib.BannerSettings;
import com.ixvonix.lib.DownloadConstants;
import com.ixvonix.lib.DownloadPriority;
import com.ixvonix.lib.DownloadStatus;
import com.ixvonix.lib.ErrorResult;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.Extras;
import java.util.HashMap;
import java.util.Map;

public class DownloadInfo implements Download {
    public int b;
    private String namespace = "";
    private String url = "";
    /** The file path. */
    public String d = "";
    /** The group id. */
    public int f;
    public DownloadPriority g = DownloadPriority.NORMAL;
    public Map<String, String> h = new HashMap<>();
    /** The bytes downloaded so far. */
    public volatile long i;
    /** The size of the file, or -1 while unknown. */
    public long j = -1L;
    public volatile DownloadStatus k = DownloadStatus.NONE;
    private ErrorResult error = ErrorResult.NONE;
    public BannerSettings m = BannerSettings.ALL;
    /** When the record was made. */
    public long n = System.currentTimeMillis();
    public String o;
    public DownloadConstants p = DownloadConstants.UPDATE_ACCORDINGLY;
    public long q;
    public boolean r = true;
    public Extras s = Extras.EMPTY;
    public int t;
    public int u;

    /** Sets the namespace. */
    public void l(String namespace) {
        this.namespace = namespace;
    }

    /** Sets the URL. */
    public void n(String url) {
        this.url = url;
    }

    /** Sets the file path. */
    public void k(String file) {
        this.d = file;
    }

    /** Sets the error. */
    public void f(ErrorResult error) {
        this.error = error;
    }

    @Override public int getId() { return b; }
    @Override public String g0() { return namespace; }
    @Override public String getUrl() { return url; }
    @Override public String f0() { return d; }
    @Override public int e0() { return f; }
    @Override public DownloadPriority b0() { return g; }
    @Override public Map<String, String> getHeaders() { return h; }
    @Override public long c0() { return i; }
    @Override public long getTotal() { return j; }
    @Override public DownloadStatus getStatus() { return k; }
    @Override public ErrorResult getError() { return error; }
    @Override public BannerSettings getNetworkType() { return m; }
    @Override public long getCreated() { return n; }
    @Override public String getTag() { return o; }
    @Override public DownloadConstants x0() { return p; }
    @Override public long getIdentifier() { return q; }
    @Override public boolean d0() { return r; }
    @Override public Extras getExtras() { return s; }
    @Override public int t0() { return t; }
    @Override public int q0() { return u; }

    @Override
    public int getProgress() {
        if (j <= 0) return j == 0 && k == DownloadStatus.COMPLETED ? 100 : -1;
        return (int) Math.min(100, i * 100 / j);
    }

    @Override
    public Request getRequest() {
        Request request = new Request(url, d);
        request.b = q;
        request.c = f;
        request.d.putAll(h);
        request.e = g;
        request.f = m;
        request.g = o;
        request.h = p;
        request.i = r;
        request.j = t;
        request.k = s;
        return request;
    }

    /** A copy, so that a listener sees the state of one moment. */
    public DownloadInfo copy() {
        DownloadInfo c = new DownloadInfo();
        c.b = b; c.namespace = namespace; c.url = url; c.d = d; c.f = f; c.g = g; c.h = new HashMap<>(h);
        c.i = i; c.j = j; c.k = k; c.error = error; c.m = m; c.n = n; c.o = o; c.p = p; c.q = q; c.r = r;
        c.s = s; c.t = t; c.u = u;
        return c;
    }

    @Override
    public String toString() {
        return "Download(id=" + b + ", url='" + url + "', file='" + d + "', status=" + k + ", downloaded=" + i
                + ", total=" + j + ", error=" + error + ")";
    }
}
