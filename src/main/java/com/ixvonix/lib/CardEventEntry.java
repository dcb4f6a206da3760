package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

/**
 * The cached card event of one key, published in liveData as a Resource of the CardEventInfo, and asked
 * whether it holds a picture when that picture changes.
 */
public final class CardEventEntry {
    public final String key;
    public final MutableLiveData liveData = new MutableLiveData();

    public CardEventEntry(String key) {
        this.key = key;
    }

    /** Whether the loaded card event holds the picture with this id. */
    public boolean containsId(String id) {
        if (id == null || id.isEmpty()) {
            return false;
        }
        Resource resource = (Resource) this.liveData.getValue();
        if (resource == null || !(resource.data instanceof CardEventInfo)) {
            return false;
        }
        List<PaintingTaskBrief> resList = ((CardEventInfo) resource.data).getResList();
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
