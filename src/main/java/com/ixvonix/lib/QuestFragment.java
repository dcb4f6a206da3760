package com.ixvonix.lib;

/**
 * A badge page that can leave the quest screen for the user's works ("go coloring",
 * TaggedClickListener kind 2, which then finishes the quest activity through
 * {@link #questState}) and hosts the badge detail dialogs opened from its list
 * (TaggedClickListener kind 1). {@link #holder} carries the quest screen's finisher.
 */
public abstract class QuestFragment extends BadgeListView {
    public QuestState questState;
    public BadgeQuestHolder holder;
}
