// Stand-in for a part of the Fetch2 download manager (fetch2, not served here): the updater that
// writes download records through the database wrapper it is made over (ComponentContainer's
// fetch2 constructor, which the fetch2 stand-in DownloadHost replaces and nothing calls). The
// callers only make it.
package com.ixvonix.lib;

public class StorageWrapper {
    public final Object database;

    public StorageWrapper(Object database) {
        this.database = database;
    }
}
