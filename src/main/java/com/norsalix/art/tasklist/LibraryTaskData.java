package com.norsalix.art.tasklist;

import com.ixvonix.lib.ValueFactory;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A category (tab) of the picture library: its list key, its name in each language, its icon,
 * its sub-page, the channels it is shown to and, in the bundled default list, its pictures.
 */
public final class LibraryTaskData {
    public static final Companion Companion = new Companion();

    public static final String X_LIFE_ID = "x_life";
    public static final String BONUS_ID = "bonus";
    /** The library's own list, the default category and the bonus list. */
    public static final String libraryListKey = "library";
    public static final String listKey = "library_list";
    public static final String bonusListKey = "bonus_list";
    public static final String DEFAULT = "default";

    public static final Lazy sharedLazy = LazyKt.lazy(new ValueFactory(15));
    public static final Lazy pushGiftTask = LazyKt.lazy(new ValueFactory(16));
    public static final Lazy testTask = LazyKt.lazy(new ValueFactory(17));
    public static final Lazy secondTestTask = LazyKt.lazy(new ValueFactory(18));

    private String key;
    private Name name;
    private String icon;
    private String subpageKey;
    private String category;
    private String achievementLabel;
    /** The install channels it is shown to; empty for all. */
    private String channel;
    private List<PaintingTaskBrief> items;

    public LibraryTaskData() {
    }

    /** A category of the app's own, known by key and name; the rest is left empty. */
    public LibraryTaskData(String key, Name name, int defaultsMask) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getId() {
        return key;
    }

    public List<PaintingTaskBrief> getItems() {
        return items;
    }

    public Name getName() {
        return name;
    }

    /** The name in the language asked for, else the device's. */
    public String getTitle(String language) {
        return name == null ? "" : name.getValue();
    }

    public String getIcon() {
        return icon;
    }

    public String getSubpageKey() {
        return subpageKey;
    }

    public String getCategory() {
        return category;
    }

    public String getAchievementLabel() {
        return achievementLabel;
    }

    public boolean matchesChannel(String installChannel) {
        if (channel == null || channel.isEmpty()) {
            return true;
        }
        for (String one : channel.split(",")) {
            if (one.trim().equals(installChannel)) {
                return true;
            }
        }
        return false;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
