package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.SearchActivity;

/**
 * Listener of the search result list: told when the long-press preview of a result opens or
 * closes, and which search screen the results belong to.
 */
public interface SearchItemListener {

    /**
     * The preview panel opened (open true, with the pressed view and its stand-in) or closed
     * (open false, views null).
     */
    void onPanelToggled(boolean open, View anchor, View placeholder);

    SearchActivity getActivity();
}
