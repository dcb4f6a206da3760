package com.ixvonix.lib;

/** Receives the download client's current list of downloads. */
public interface DownloadsCallback {
    void filterNewDownloads(Object downloads);
}
