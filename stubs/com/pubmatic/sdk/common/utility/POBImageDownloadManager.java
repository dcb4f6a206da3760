// Stand-in for com.pubmatic.sdk.common.utility.POBImageDownloadManager (PubMatic OpenWrap SDK, not served here): only the members that the app's files use, doing nothing.
package com.pubmatic.sdk.common.utility;

public class POBImageDownloadManager {
    public static interface POBImageDownloadListener {
    }
}
