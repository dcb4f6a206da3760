/*
 * A single callback type whose kind, fixed at construction, picks how an observed value is applied
 * to a DailyBadgeFragment. Kind 0 shows a Long count in the binding's text. Kind 1 passes a
 * discount flag to the adapter and refreshes the list. Any other kind stores an unlock task list
 * on the fragment and gives it to the adapter. Every branch returns Unit.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies observed values to the owner's views and adapter, selected by kind.
 */
public final class BindingUpdater implements ValueConsumer {
    public final DailyBadgeFragment owner;
    public final int kind;

    public BindingUpdater(DailyBadgeFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object param) {
        Unit unit = Unit.INSTANCE;
        final DailyBadgeFragment owner = this.owner;
        // The casts are unchecked, so the value type must match the kind. For example, a List
        // passed with kind 0 fails with ClassCastException.
        switch (kind) {
            case 0: {
                Long l = (Long) param;
                DailyBadgeBinding binding = owner.binding;
                // binding must be set before kind 0 runs; if it is not, an uninitialized-property
                // exception is thrown instead of the update being skipped.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.countText.setText(l.toString());
                return unit;
            }
            case 1: {
                Boolean discounted = (Boolean) param;
                Intrinsics.checkNotNull(discounted);
                owner.getClass();
                PaintingTaskAdapter3 adapter = owner.adapter;
                if (adapter != null) {
                    adapter.setDiscounted(discounted);
                }
                RecyclerView.Adapter adapter2 = owner.adapter;
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                }
                return unit;
            }
            default: {
                List unlockTaskList = (List) param;
                Intrinsics.checkNotNull(unlockTaskList);
                // items is assigned even while the adapter is still null, so the fragment always
                // keeps the latest list.
                owner.items = unlockTaskList;
                PaintingTaskAdapter3 adapter3 = owner.adapter;
                if (adapter3 != null) {
                    adapter3.setUnlockTasks(unlockTaskList);
                }
                return unit;
            }
        }
    }
}
