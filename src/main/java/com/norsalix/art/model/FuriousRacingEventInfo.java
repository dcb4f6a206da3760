package com.norsalix.art.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The FuriousRacing event as this device holds it: its key and the pictures finished.
 */
public final class FuriousRacingEventInfo {
    private String key = "";
    private final List<String> finishedTaskIds = new ArrayList<>();

    public static FuriousRacingEventInfo createDefault() {
        return new FuriousRacingEventInfo();
    }

    public String getKey() {
        return key;
    }

    public List<String> getFinishedTaskIds() {
        return finishedTaskIds;
    }
}
