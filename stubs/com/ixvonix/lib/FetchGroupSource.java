// Stand-in for com.ixvonix.lib.FetchGroupSource (the Fetch2 download manager (fetch2, which the app's build holds under this name), not served here): only the members that the app's files use, doing nothing.
package com.ixvonix.lib;

public class FetchGroupSource {
    public Object database;
    public <T> T getGroupDownloads(int p0, com.tonyodev.fetch2.Download p1) { return null; }
}
