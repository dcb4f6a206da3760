/*
 * Holds a search's keywords and three result lists. The one-argument constructor starts all three
 * lists empty and changeable, and afterwards only keywords and recList have setters.
 */
package com.norsalix.art.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What a search found for its keywords: the pictures, the recommended ones and the tags hit.
 */
public final class SearchResult {
    private String keywords;
    private List<PaintingTaskBrief> searchList;
    private List<PaintingTaskBrief> recList;
    private List<TagResource> hitList;

    public SearchResult(String keywords) {
        this(keywords, new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    }

    /**
     * Stores the given list references as they are, so later changes made through the caller's
     * references show here as well.
     */
    public SearchResult(String keywords, List<PaintingTaskBrief> searchList, List<PaintingTaskBrief> recList, List<TagResource> hitList) {
        this.keywords = keywords;
        this.searchList = searchList;
        this.recList = recList;
        this.hitList = hitList;
    }

    public SearchResult(String keywords, List<PaintingTaskBrief> searchList, List<PaintingTaskBrief> recList, List<TagResource> hitList, int defaultsMask, DefaultConstructorMarker marker) {
        // Mask bits 2, 4 and 8 replace searchList, recList and hitList with new empty lists. No
        // bit is checked for keywords, so it always comes from the argument. For example, mask 12
        // keeps the passed searchList and gives a fresh recList and hitList.
        this(keywords, (defaultsMask & 2) != 0 ? new ArrayList<>() : searchList, (defaultsMask & 4) != 0 ? new ArrayList<>() : recList,
                (defaultsMask & 8) != 0 ? new ArrayList<>() : hitList);
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public List<PaintingTaskBrief> getSearchList() {
        return searchList;
    }

    public List<PaintingTaskBrief> getRecList() {
        return recList;
    }

    public void setRecList(List<PaintingTaskBrief> recList) {
        this.recList = recList;
    }

    public List<TagResource> getHitList() {
        return hitList;
    }
}
