// Stand-in for fetch2core's Downloader.ServerRequest (not served here), under the name the app's build gives it: the
// request of one download (or one ranged piece of it).
package com.ixvonix.lib;

import android.net.Uri;
import java.util.Map;

public class ConsentConfig {
    public final String url;
    public final Map<String, String> headers;
    public final String file;
    public final Uri fileUri;
    public final String requestMethod;
    public final Object extras;

    public ConsentConfig(String url, Map<String, String> headers, String file, Uri fileUri, String requestMethod, Object extras) {
        this.url = url;
        this.headers = headers;
        this.file = file;
        this.fileUri = fileUri;
        this.requestMethod = requestMethod;
        this.extras = extras;
    }
}
