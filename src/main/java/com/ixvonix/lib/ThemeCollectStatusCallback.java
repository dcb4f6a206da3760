package com.ixvonix.lib;

import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.database.entity.ResourceState;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.HashMap;
import java.util.List;

/**
 * Kind 0: the stored resource states arrived: each theme task takes its collected flag and time
 * from its state, and the theme's list is redrawn.
 */
public final class ThemeCollectStatusCallback implements ResultCallback2 {
    public final ThemeDetailActivity activity;
    public final List tasks;
    public final int kind;

    public ThemeCollectStatusCallback(ThemeDetailActivity activity, List tasks, int kind) {
        this.activity = activity;
        this.tasks = tasks;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        HashMap<String, ResourceState> states = new HashMap<>();
        for (Object state : (List) result) {
            states.put(((ResourceState) state).id, (ResourceState) state);
        }
        for (Object task : this.tasks) {
            PaintingTaskBrief brief = (PaintingTaskBrief) task;
            ResourceState state = states.get(brief.getId());
            if (state != null && state.collect != null) {
                brief.setCollect(state.collect.intValue());
                brief.setCollectTime(state.collectTime != null ? state.collectTime : 0L);
            }
        }
        this.activity.showContentState();
    }

    @Override
    public final void onError2(Throwable error) {
    }
}
