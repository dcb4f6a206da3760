package com.ixvonix.lib;

/**
 * Ids of the built-in task lists.
 */
public final class TaskIds {
    /** The library's "Collection" list of the user's collected pictures. */
    public static final String COLLECTION_ID = "collection";

    private TaskIds() {
    }
}
