// Stand-in for the Fetch2 download manager (fetch2, not served here): it downloads for real, over
// HTTP through OkHttp, and tells the listeners. The order queued downloads start in (fetch2's PrioritySort, under the name the app's build gives it).
package com.ixvonix.lib;

public enum DownloadListener2 {
    ASC, DESC
}
