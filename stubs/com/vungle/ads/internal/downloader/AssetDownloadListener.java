// Stand-in for com.vungle.ads.internal.downloader.AssetDownloadListener (Vungle (Liftoff) SDK, not served here): only the members that the app's files use, doing nothing.
package com.vungle.ads.internal.downloader;

public class AssetDownloadListener {
    public static class DownloadError {
    }
}
