package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.PuzzleEventInfo;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

/**
 * The cached puzzle event of one key, published in liveData as a Resource of the PuzzleEventInfo, and asked
 * whether it holds a picture when that picture changes.
 */
public final class PuzzleEventEntry {
    public final String key;
    public final MutableLiveData liveData = new MutableLiveData();

    public PuzzleEventEntry(String key) {
        this.key = key;
    }

    /** Whether the loaded puzzle event holds the picture with this id. */
    public boolean containsId(String id) {
        if (id == null || id.isEmpty()) {
            return false;
        }
        Resource resource = (Resource) this.liveData.getValue();
        if (resource == null || !(resource.data instanceof PuzzleEventInfo)) {
            return false;
        }
        List<PaintingTaskBrief> resList = ((PuzzleEventInfo) resource.data).getResList();
        if (resList == null) {
            return false;
        }
        for (PaintingTaskBrief brief : resList) {
            if (id.equals(brief.getId())) {
                return true;
            }
        }
        return false;
    }
}
