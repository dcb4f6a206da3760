package com.norsalix.art.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The Princess event as this device holds it: its key and the pictures finished.
 */
public final class PrincessEventInfo {
    private String key = "";
    private final List<String> finishedTaskIds = new ArrayList<>();

    public static PrincessEventInfo create() {
        return new PrincessEventInfo();
    }

    public String getKey() {
        return key;
    }

    public List<String> getFinishedTaskIds() {
        return finishedTaskIds;
    }
}
