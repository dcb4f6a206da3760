// Stand-in for the Fetch2 download manager (fetch2, not served here): it downloads for real, over
// HTTP through OkHttp, and tells the listeners. The downloader of files that a Fetch file server serves (fetch2's FetchFileServerDownloader, under
// the name the app's build gives it). The app never downloads from one; it only passes the default.
package com.ixvonix.lib;

public class ImageSettings {
}
