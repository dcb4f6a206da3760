/*
 * Holds a similar-pictures answer in three lists, any of which may be null; getResultList returns
 * the same list as getList.
 */
package com.norsalix.art.model;

import java.util.List;

/**
 * Pictures like the ones asked for, with the tags they share and the recommended ones.
 */
public final class SimilarResource {
    private List<PaintingTaskBrief> list;
    private List<TagResource> hitList;
    private List<PaintingTaskBrief> recList;

    public List<PaintingTaskBrief> getList() {
        return list;
    }

    public void setList(List<PaintingTaskBrief> list) {
        this.list = list;
    }

    public List<PaintingTaskBrief> getResultList() {
        return list;
    }

    public List<TagResource> getHitList() {
        return hitList;
    }

    public List<PaintingTaskBrief> getRecList() {
        return recList;
    }

    public boolean isEmpty() {
        // True only when all three lists are null or empty, so a reply with just tags or just
        // recommendations counts as not empty.
        return (list == null || list.isEmpty()) && (hitList == null || hitList.isEmpty()) && (recList == null || recList.isEmpty());
    }
}
