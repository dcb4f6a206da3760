/*
 * A ProgressSource that always reports progress 4 and never completes. reset releases one lock on
 * the shared LifecycleBinder registry, unless one of the CARD, PUZZLE or BADGE event types reports
 * type 0.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.EventType;

public final class EventCheckTask implements ProgressSource {

    @Override
    public final int getProgress() {
        return 4;
    }

    @Override
    public final boolean isComplete() {
        return false;
    }

    @Override
    public final void reset() {
        if (0 == EventType.CARD.getType()) {
            return;
        }
        if (0 == EventType.PUZZLE.getType()) {
            return;
        }
        if (0 == EventType.BADGE.getType()) {
            return;
        }
        LifecycleBinder.registry.decrementLock();
    }

}
