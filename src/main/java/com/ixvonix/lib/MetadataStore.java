package com.ixvonix.lib;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Custom keys of the crash reports, written on their own worker thread. */
public final class MetadataStore {
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
}
