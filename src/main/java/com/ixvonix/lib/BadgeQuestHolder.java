package com.ixvonix.lib;

/**
 * The badge quest a screen shows; its presenter's imageTarget wraps the BadgeQuestActivity, which
 * finishBadgeQuest closes.
 */
public final class BadgeQuestHolder {
    public final Presenter presenter = new Presenter();

    public static final class Presenter {
        public ImageTarget imageTarget;
    }
}
