// Stand-in for the Fetch2 download manager (fetch2, not served here): it downloads for real, over
// HTTP through OkHttp, and tells the listeners. A download as the listeners see it (the app's build names several getters with short names).
package com.tonyodev.fetch2;

import com.ixvonix.lib.BannerSettings;
import com.ixvonix.lib.DownloadConstants;
import com.ixvonix.lib.DownloadPriority;
import com.ixvonix.lib.DownloadStatus;
import com.ixvonix.lib.ErrorResult;
import com.tonyodev.fetch2core.Extras;
import java.util.Map;

public interface Download {
    int getId();

    /** The namespace of the download manager. */
    String g0();

    String getUrl();

    /** The path of the file. */
    String f0();

    /** The path of the file (as f0). */
    default String getFile() {
        return f0();
    }

    /** The group id. */
    int e0();

    /** The priority. */
    DownloadPriority b0();

    Map<String, String> getHeaders();

    /** The bytes downloaded so far. */
    long c0();

    /** The size of the file, or -1 when the server does not tell it. */
    long getTotal();

    DownloadStatus getStatus();

    ErrorResult getError();

    BannerSettings getNetworkType();

    /** Percent done, or -1 while the size is unknown. */
    int getProgress();

    long getCreated();

    String getTag();

    /** The enqueue action. */
    DownloadConstants x0();

    long getIdentifier();

    /** Whether the download starts as soon as it is enqueued. */
    boolean d0();

    Extras getExtras();

    /** The most automatic retries. */
    int t0();

    /** The automatic retries so far. */
    int q0();

    Request getRequest();
}
