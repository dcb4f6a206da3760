package com.ixvonix.lib;

import com.norsalix.art.model.Achievement;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The achievements by their label and by their daily tag, which Achievement.getByAchievementLabel
 * and getByDailyTag look up.
 */
public final class TaskCache {
    public static final Map<String, Achievement> achievementsByLabel = new LinkedHashMap<>();
    public static final Map<Integer, Achievement> achievementsByDailyTag = new LinkedHashMap<>();

    private TaskCache() {
    }
}
