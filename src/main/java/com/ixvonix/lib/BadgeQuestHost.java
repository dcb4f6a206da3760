package com.ixvonix.lib;

/** A screen that hosts a badge quest. */
public class BadgeQuestHost {
    public BadgeQuestHolder holder;
}
