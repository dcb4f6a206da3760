/*
 * Pairs an okio FileSystem with an Ht store built from the same size, dispatcher, file system and
 * directory.
 */
package com.ixvonix.lib;

import okio.FileSystem;
import okio.Path;

public final class FileCache {
    public final FileSystem fileSystem;
    public final Ht store;

    public FileCache(long size, uq dispatcher, FileSystem fileSystem, Path directory) {
        this.fileSystem = fileSystem;
        store = new Ht(size, dispatcher, fileSystem, directory);
    }
}
