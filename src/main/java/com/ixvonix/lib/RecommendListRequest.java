package com.ixvonix.lib;

/**
 * Parameters of one recommended-task list request: the list key.
 */
public final class RecommendListRequest {
    public final String listKey;

    public RecommendListRequest(String listKey) {
        this.listKey = listKey;
    }
}
