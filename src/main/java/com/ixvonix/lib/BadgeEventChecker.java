/*
 * Holds badge event data as a Resource in LiveData and answers whether that resource's list
 * contains a painting brief with a given id.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.BadgeEventInfo;
import com.norsalix.art.model.EventItemKt;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeEventChecker {
    public final MutableLiveData liveData;

    public BadgeEventChecker(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.liveData = new MutableLiveData<>();

        EventItemKt.getForceHideEvent();
    }

    public final boolean hasBriefWithId(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // An empty id never matches, even when a brief in the list has an empty id.
        if (id.length() == 0) {
            return false;
        }

        // If any link is missing (no value posted yet, no data, or no list), the result is false.
        Resource resource = (Resource) liveData.getValue();
        if (resource != null) {
            BadgeEventInfo eventInfo = (BadgeEventInfo) resource.data;
            if (eventInfo != null) {
                List<PaintingTaskBrief> resList = eventInfo.getResList();
                if (resList != null) {
                    Iterable<PaintingTaskBrief> iterable = resList;
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        for (PaintingTaskBrief brief : iterable) {
                            // areEqual is null-safe, so a brief whose id is null simply fails to
                            // match.
                            if (Intrinsics.areEqual(brief.getId(), id)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }

        return false;
    }
}
