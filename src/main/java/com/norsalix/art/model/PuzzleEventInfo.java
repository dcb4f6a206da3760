package com.norsalix.art.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A puzzle event: its pictures, each finished one uncovering a piece.
 */
public final class PuzzleEventInfo {
    /** The events of this kind that the server sent, by id. */
    public static final Map<String, PuzzleEventInfo> puzzleInfoMap = new LinkedHashMap<>();
    public static final Companion Companion = new Companion();

    private String id;
    private List<PaintingTaskBrief> resList;
    private boolean isFromServer;

    /** An event of the server's event list; its pictures come with its own page. */
    public PuzzleEventInfo(String id) {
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
    }
}
