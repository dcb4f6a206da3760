package com.ixvonix.lib;

import com.norsalix.art.activity.SearchActivity;

/**
 * The search screen that a result picture (CollectHolder.presenter) belongs to: a collect change
 * made there is announced to the lists (TouchCollectListener).
 */
public final class SearchPresenter {
    public final SearchActivity owner;

    public SearchPresenter(SearchActivity owner) {
        this.owner = owner;
    }
}
