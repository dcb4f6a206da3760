package com.norsalix.art.model;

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

    public String getId() {
        return id;
    }

    public List<PaintingTaskBrief> getResList() {
        return resList;
    }

    public boolean isFromServer() {
        return isFromServer;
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
