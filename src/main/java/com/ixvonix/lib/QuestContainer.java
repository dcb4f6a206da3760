package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

/** A page of the badge quest screen, with the quest it runs. */
public abstract class QuestContainer extends Fragment {
    public QuestState state;
}
