package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.Badge;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

/**
 * The cached badge of one key, published in liveData as a Resource of the Badge, and asked
 * whether it holds a picture when that picture changes.
 */
public final class BadgeEntry {
    public final String key;
    public final MutableLiveData liveData = new MutableLiveData();

    /** Whether the badge must be shown again: one of its pictures changed since it was loaded. */
    public boolean stale;
    /** Whether the user has seen the badge's news. */
    public boolean read;

    public BadgeEntry(String key) {
        this.key = key;
    }

    public void setEnabled(boolean stale) {
        this.stale = stale;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    /** Whether the loaded badge holds the picture with this id. */
    public boolean containsId(String id) {
        if (id == null || id.isEmpty()) {
            return false;
        }
        Resource resource = (Resource) this.liveData.getValue();
        if (resource == null || !(resource.data instanceof Badge)) {
            return false;
        }
        List<PaintingTaskBrief> resList = ((Badge) resource.data).getResList();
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
