/*
 * Applies values observed for a DailyTaskFragment, with kind choosing what the value is and where
 * it goes. Depending on kind, a discount flag is pushed to the task adapter, a task list is stored
 * on the fragment and handed to the adapter, or a set of task ids is copied into the fragment's
 * processing set. Each call returns Unit.
 */
package com.ixvonix.lib;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PaintingTaskBinder implements ValueConsumer {
public final int kind;
public final DailyTaskFragment owner;
public PaintingTaskBinder(DailyTaskFragment dailyTaskFragment, int kind) {
this.kind = kind;
this.owner = dailyTaskFragment;
}
@Override
public final Object invoke(Object value) {
                int kind = this.kind;
                Unit unit = Unit.INSTANCE;
                DailyTaskFragment dailyTaskFragment = this.owner;
                switch (kind) {
                    case 0:
                        Boolean isDiscounted = (Boolean) value;
                        Intrinsics.checkNotNull(isDiscounted);
                        DailyDetailAdapter paintingTaskAdapter = dailyTaskFragment.taskAdapter;
                        // taskAdapter is set later in the fragment's life, so a value arriving
                        // before that throws the uninitialized-property exception.
                        if (paintingTaskAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                            throw null;
                        }
                        boolean booleanValue = isDiscounted.booleanValue();
                        paintingTaskAdapter.setDiscounted(booleanValue);
                        // notifyDataSetChanged makes every visible row rebind with the new flag.
                        paintingTaskAdapter.notifyDataSetChanged();
                        break;
                    case 1:
                        List list = (List) value;
                        Intrinsics.checkNotNull(list);
                        // The fragment keeps the list as well as passing it to the adapter.
                        dailyTaskFragment.taskList = list;
                        DailyDetailAdapter adapter = dailyTaskFragment.taskAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                            throw null;
                        }
                        adapter.setUnlockTasks(list);
                        break;
                    case 2:
                        Set ids = (Set) value;
                        // The set is cleared and refilled rather than replaced, so the fragment's
                        // processingTaskIds object stays the same; a null value throws only after
                        // the clear, leaving the set empty.
                        dailyTaskFragment.processingTaskIds.clear();
                        Set processingTaskIds = dailyTaskFragment.processingTaskIds;
                        Intrinsics.checkNotNull(ids);
                        processingTaskIds.addAll(ids);
                        break;
                    default:
                        Boolean state = (Boolean) value;
                        DailyDetailAdapter currentAdapter = dailyTaskFragment.taskAdapter;
                        if (currentAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paintingTaskAdapter");
                            throw null;
                        }
                        // The last kind only checks that the adapter is set and the value is
                        // non-null, and it changes nothing.
                        Intrinsics.checkNotNull(state);
                        state.booleanValue();
                        break;
                }
                return unit;
}
}
