package com.norsalix.art.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * A theme event: title, text, banner picture, how long it shows, its pictures and its rewards
 * (coins, hint tickets) for finishing them.
 */
public final class Theme {
    private String id;
    private String title;
    private String description;
    private String bannerImage;
    private long displayDuration;
    private List<PaintingTaskBrief> tasks = new ArrayList<>();
    private List<ThemeReward> rewards = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public long getDisplayDuration() {
        return displayDuration;
    }

    public List<PaintingTaskBrief> getTasks() {
        return tasks;
    }

    /** Whether the reward of this theme was taken on this device. */
    public boolean isRewarded(Context context) {
        return context.getSharedPreferences("theme_reward", Context.MODE_PRIVATE).getBoolean(String.valueOf(id), false);
    }

    /** Marks the reward of this theme as taken. */
    public void reward(Context context) {
        context.getSharedPreferences("theme_reward", Context.MODE_PRIVATE).edit().putBoolean(String.valueOf(id), true).apply();
    }

    /**
     * The rewards that can still be given: coins (type 0) while withCoins, tickets (type 1) while
     * withTickets, event items (type 2) while withEventItems; other types never.
     */
    public List<ThemeReward> getRewardList(boolean withCoins, boolean withTickets, boolean withEventItems) {
        List<ThemeReward> list = new ArrayList<>();
        for (ThemeReward reward : rewards) {
            int type = reward.getRewardType();
            if (type == 0 ? withCoins : type == 1 ? withTickets : type == 2 && withEventItems) {
                list.add(reward);
            }
        }
        return list;
    }
}
