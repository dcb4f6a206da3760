package com.ixvonix.lib;

/** Closes the badge quest screen. */
public interface BadgeQuestFinisher {
    void finishBadgeQuest();
}
