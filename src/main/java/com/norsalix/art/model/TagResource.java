package com.norsalix.art.model;

import java.util.List;

/**
 * A tag that a search or a picture hit, with its pictures.
 */
public final class TagResource {
    private String tag;
    private List<PaintingTaskBrief> data;

    public String getTag() {
        return tag;
    }

    public List<PaintingTaskBrief> getData() {
        return data;
    }
}
