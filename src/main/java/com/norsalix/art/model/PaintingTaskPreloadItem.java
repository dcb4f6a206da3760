package com.norsalix.art.model;

/**
 * The first pictures of the start screen to fetch ahead, by id.
 */
public final class PaintingTaskPreloadItem {
    private final java.util.List<String> ids = new java.util.ArrayList<>();

    public java.util.List<String> getIds() {
        return ids;
    }
}
