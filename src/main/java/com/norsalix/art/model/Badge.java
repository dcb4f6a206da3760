package com.norsalix.art.model;

import java.util.List;

/**
 * A badge's page from the server: its pictures.
 */
public final class Badge {
    private String id;
    private String name;
    private List<PaintingTaskBrief> resList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<PaintingTaskBrief> getResList() {
        return resList;
    }
}
