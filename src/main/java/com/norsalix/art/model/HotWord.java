package com.norsalix.art.model;

/**
 * A suggested search word: the word shown and the query it runs.
 */
public final class HotWord {
    private final String name;
    private final String query;

    public HotWord(String name, String query) {
        this.name = name;
        this.query = query;
    }

    public String getName() {
        return name;
    }

    public String getQuery() {
        return query;
    }
}
