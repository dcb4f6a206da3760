/*
 * Holds the server's search words as plain strings, starting as an empty list.
 */
package com.norsalix.art.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's current search words.
 */
public final class HotWords {
    private List<String> hotTags = new ArrayList<>();

    public List<String> getHotTags() {
        return hotTags;
    }
}
