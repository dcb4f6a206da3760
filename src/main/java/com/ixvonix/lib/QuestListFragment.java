package com.ixvonix.lib;

/** "All" page of the badge quest screen: the badges not collected yet. */
public final class QuestListFragment extends QuestFragment {
    @Override
    protected int listKind() {
        return 3;
    }
}
