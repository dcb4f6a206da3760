package com.norsalix.art.model;

import java.util.List;

/**
 * Asks for pictures like the given ones (at most 30 ids); flag 1 leaves out the paid ones.
 */
public final class SimilarResourceQuery {
    private final List<String> ids;
    private final int flag;

    public SimilarResourceQuery(List<String> ids, int flag) {
        this.ids = ids;
        this.flag = flag;
    }

    public List<String> getIds() {
        return ids;
    }

    public int getFlag() {
        return flag;
    }
}
