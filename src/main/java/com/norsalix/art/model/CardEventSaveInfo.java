package com.norsalix.art.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A card event's progress, kept as JSON in preferences: its pictures and those finished.
 */
public final class CardEventSaveInfo {
    private final List<String> taskIdList = new ArrayList<>();
    private final List<String> finishedTaskIdList = new ArrayList<>();

    public List<String> getTaskIdList() {
        return taskIdList;
    }

    public List<String> getFinishedTaskIdList() {
        return finishedTaskIdList;
    }
}
