/*
 * Packs three callbacks that all use one boolean: a lazy value computed by BidMachine.i, an
 * ExoPlayer listener event, and an RxJava Single source. kind selects which Player.Listener method
 * the event calls. The Single emits a ResourceSnapshot of the painting resource ids, plus a
 * task-id-to-state map read from the database only when enabled is false.
 */
package com.ixvonix.lib;

import androidx.room.util.DBUtil;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

import io.bidmachine.BidMachine;
import io.bidmachine.utils.lazy.LazyValue;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class MultiEventCallback implements LazyValue, ListenerSet.Event, SingleOnSubscribe {
    public final int kind;
    public final boolean enabled;

    public MultiEventCallback(boolean enabled, int kind) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public Object get() {
        return BidMachine.i(this.enabled);
    }

    @Override
    public void invoke(Object obj) {
        // kind 1 reports shuffle mode, and every other value, 2 included, reports skip silence.
        switch (this.kind) {
            case 2:
                ((Player.Listener)obj).onSkipSilenceEnabledChanged(this.enabled);
                break;
            case 1:
                ((Player.Listener)obj).onShuffleModeEnabledChanged(this.enabled);
                break;
            default:
                ((Player.Listener)obj).onSkipSilenceEnabledChanged(this.enabled);
                break;
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        // Turning the ids into a set drops duplicates.
        Set set = CollectionsKt.toSet(PaintingTaskRepository.getResourceIds());
        LinkedHashMap linkedHashMap;
        if (!this.enabled) {
            TaskResultDao dao = PaintingDatabaseHolder.lock.getDatabase().taskResultDao();
            List all = (List) DBUtil.performBlocking(dao.database, true, true, new RoomQueryFunction(29));
            linkedHashMap = new LinkedHashMap<>();
            for(TaskResult taskResult: (List<TaskResult>)all) {
                // If two results share an id, the later one's state wins.
                linkedHashMap.put(taskResult.id, taskResult.state);
            }
        } else {
            // With enabled set, the database is not read and the snapshot gets null for the map.
            linkedHashMap = null;
        }
        emitter.onSuccess(new ResourceSnapshot(set, linkedHashMap));
    }
}
