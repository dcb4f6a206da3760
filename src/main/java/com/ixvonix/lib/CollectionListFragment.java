package com.ixvonix.lib;

/** "Collected" page of the badge quest screen. */
public final class CollectionListFragment extends TaskListView {
}
