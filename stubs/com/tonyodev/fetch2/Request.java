// Stand-in for the Fetch2 download manager (fetch2, not served here): it downloads for real, over
// HTTP through OkHttp, and tells the listeners. A request to download a URL into a file (the app's build names its fields with single letters).
package com.tonyodev.fetch2;

import com.ixvonix.lib.BannerSettings;
import com.ixvonix.lib.DownloadConstants;
import com.ixvonix.lib.DownloadPriority;
import com.tonyodev.fetch2core.Extras;
import java.util.HashMap;
import java.util.Map;

public class Request {
    /** The id: one per URL and file. */
    public final int n;
    /** The URL. */
    public final String l;
    /** The file path. */
    public final String m;
    /** The identifier that the app may attach. */
    public long b;
    /** The group id. */
    public int c;
    /** The headers sent with the request. */
    public final Map<String, String> d = new HashMap<>();
    public DownloadPriority e = DownloadPriority.NORMAL;
    public BannerSettings f = BannerSettings.ALL;
    public String g;
    public DownloadConstants h = DownloadConstants.UPDATE_ACCORDINGLY;
    /** Whether the download starts as soon as it is enqueued. */
    public boolean i = true;
    /** The most automatic retries. */
    public int j;
    public Extras k = Extras.EMPTY;

    public Request(String url, String file) {
        this.l = url;
        this.m = file;
        this.n = url.hashCode() * 31 + file.hashCode();
    }

    public int getId() {
        return n;
    }

    public String getUrl() {
        return l;
    }

    public String getFile() {
        return m;
    }

    /** Sets the most automatic retries. */
    public void d(int maxRetries) {
        if (maxRetries < 0) throw new IllegalArgumentException("The maximum number of attempts has to be at least 0");
        this.j = maxRetries;
    }

    public void addHeader(String key, String value) {
        d.put(key, value);
    }

    @Override
    public String toString() {
        return "Request(id=" + n + ", url='" + l + "', file='" + m + "', group=" + c + ", priority=" + e + ")";
    }
}
