package com.ixvonix.lib;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Kind 19: the brief list of its holder (PaintingTaskBriefHolder), read from the stored execute
 * states: list type 1 the finished pictures, 2 those in progress, any other type all of them; each
 * brief carries its status, the time it was last painted and its filled percentage.
 */
public final class TaskSource implements SingleOnSubscribe {
    public final Object holder;
    public final int kind;

    public TaskSource(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        int listType = ((PaintingTaskBriefHolder) this.holder).listType;
        List<PaintingTaskBrief> briefs = new ArrayList<>();
        List states = PaintingTaskRepository.getAllExecuteStates();
        for (Object item : states) {
            ExecuteState state = (ExecuteState) item;
            ExecuteStatus status = ExecuteStatus.valueOf(state.status);
            if ((listType == 1 && status != ExecuteStatus.Done) || (listType == 2 && status != ExecuteStatus.Processing)) {
                continue;
            }
            PaintingTaskBrief brief = PaintingTaskRepository.getPaintingTaskBrief(state.id);
            if (brief != null) {
                briefs.add(brief);
            }
        }
        // Each brief shows its status, the time it was last painted and its filled percentage.
        RecommendHelper.applyStates(states, briefs.iterator());
        PaintingTaskBriefList list = new PaintingTaskBriefList();
        list.setFullList(briefs);
        emitter.onSuccess(list);
    }
}
