package com.ixvonix.lib;

/**
 * Parameters of one recommended-task list request: the list key, and where ad slots go in the
 * list (none while adAvailability is null).
 */
public final class RecommendListRequest {
    public final String listKey;
    public AdAvailability adAvailability;
    public int adStartIndex;
    public int adInterval;

    public RecommendListRequest(String listKey) {
        this.listKey = listKey;
    }
}
