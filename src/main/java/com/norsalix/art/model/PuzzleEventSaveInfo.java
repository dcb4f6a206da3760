package com.norsalix.art.model;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A puzzle event's progress, kept as JSON in preferences: the pictures finished.
 */
public final class PuzzleEventSaveInfo {
    private Set<String> finishedTaskIdSet = new LinkedHashSet<>();

    public Set<String> getFinishedTaskIdSet() {
        return finishedTaskIdSet;
    }

    public void setFinishedTaskIdSet(Set<String> finishedTaskIdSet) {
        this.finishedTaskIdSet = finishedTaskIdSet;
    }
}
