package com.ixvonix.lib;

/** A page that shows a badge quest (its holder may be null before the quest is known). */
public class BadgeQuestOwner {
    public BadgeQuestHolder holder;
}
