package com.norsalix.art.model;

import com.ixvonix.lib.MiscPrefs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A card-collecting event: its pictures, each finished picture giving a card.
 */
public final class CardEventInfo {
    /** The events of this kind that the server sent, by id. */
    public static final Map<String, CardEventInfo> cardInfoMap = new LinkedHashMap<>();
    public static final Companion Companion = new Companion();

    private String id;
    private List<PaintingTaskBrief> resList;
    private boolean isFromServer;
    private String topGatherPropsIcon;
    private boolean enableCollecting = true;

    public String getTopGatherPropsIcon() {
        return topGatherPropsIcon;
    }

    public boolean isEnableCollecting() {
        return enableCollecting;
    }

    /** An event of the server's event list; its pictures come with its own page. */
    public CardEventInfo(String id) {
        this.id = id;
        this.resList = new ArrayList<>();
        this.isFromServer = true;
    }

    public String getId() {
        return id;
    }

    public List<PaintingTaskBrief> getResList() {
        return resList;
    }

    public boolean isFromServer() {
        return isFromServer;
    }

    /** Adds items of this event (a theme's reward of type 2), kept in the global preferences. */
    public void addItem(int count) {
        String key = "prefCardEventItemCount" + id;
        MiscPrefs.putGlobalInt(MiscPrefs.globalPrefs().getInt(key, 0) + count, key);
    }

    /** The same as Companion.getActivateEvent(), for Kotlin callers. */
    public static CardEventInfo getActivateEvent() {
        return Companion.getActivateEvent();
    }

    public static final class Companion {
        private Companion() {
        }

        /** The card event running now: the first that the server sent. */
        public CardEventInfo getActivateEvent() {
            for (CardEventInfo info : cardInfoMap.values()) {
                return info;
            }
            return null;
        }
    }
}
