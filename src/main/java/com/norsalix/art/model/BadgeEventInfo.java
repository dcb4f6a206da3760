package com.norsalix.art.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A badge event: its pictures, all finished earning the badge.
 */
public final class BadgeEventInfo {
    /** The events of this kind that the server sent, by id. */
    public static final Map<String, BadgeEventInfo> badgeInfoMap = new LinkedHashMap<>();
    public static final Companion Companion = new Companion();

    private String id;
    private List<PaintingTaskBrief> resList;
    private boolean isFromServer;
    private boolean debugging;

    public void setDebugging(boolean debugging) {
        this.debugging = debugging;
    }

    public boolean getDebugging() {
        return debugging;
    }

    /** An event of the server's event list; its pictures come with its own page. */
    public BadgeEventInfo(String id) {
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

    public static final class Companion {
        private Companion() {
        }

        public BadgeEventInfo getEvent(String id) {
            return badgeInfoMap.get(id);
        }
    }
}
