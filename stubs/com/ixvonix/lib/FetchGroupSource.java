// Stand-in for com.tonyodev.fetch2.provider.DownloadProvider (not served here), under the name the app's build gives it: only the members
// that the app's files use, doing nothing.
package com.ixvonix.lib;

public class FetchGroupSource {
    public RequestManager2.Database database;
    public <T> T getGroupDownloads(int p0, com.tonyodev.fetch2.Download p1) { return null; }
}
