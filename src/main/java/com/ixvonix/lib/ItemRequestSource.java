/*
 * A Kotlin Function1 callback: invoke stores the value it is given into a shared ObjectRef, then
 * asks the theme adapter to rebind this holder's current row so the next bind can read the value.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

// One theme list row's loaded value: it is kept in valueRef and the row is redrawn.
public final class ItemRequestSource implements Function1 {
    public final PaintingTaskBrief brief;
    public final RecyclerView.ViewHolder holder;
    public final ModuleThemeListAdapter adapter;
    public final Ref.ObjectRef valueRef;

    public ItemRequestSource(PaintingTaskBrief brief, RecyclerView.ViewHolder holder, ModuleThemeListAdapter adapter, Ref.ObjectRef valueRef) {
        this.brief = brief;
        this.holder = holder;
        this.adapter = adapter;
        this.valueRef = valueRef;
    }

    @Override
    public final Object invoke(Object value) {
        // Set before the notify, so the rebind sees the new value.
        this.valueRef.element = value;
        int position = this.holder.getBindingAdapterPosition();
        // NO_POSITION means the holder is bound to no item; the value stays stored but no row is
        // redrawn.
        if (position != RecyclerView.NO_POSITION) {
            this.adapter.notifyItemChanged(position);
        }
        return Unit.INSTANCE;
    }
}
