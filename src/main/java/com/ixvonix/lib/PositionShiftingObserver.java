/*
 * Wraps another adapter observer and forwards each change with positions moved up by one, so
 * position 0 here is position 1 to the delegate. For example, 3 items inserted at 0 reach the
 * delegate as 3 items at 1; counts and payloads pass through unchanged.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class PositionShiftingObserver extends RecyclerView.AdapterDataObserver
{
    public final RecyclerView.AdapterDataObserver delegate;

    public PositionShiftingObserver(final RecyclerView.AdapterDataObserver delegate) {
        Intrinsics.checkNotNullParameter(delegate, "adapterDataObserver");
        this.delegate = delegate;
    }

    @Override
    public final void onChanged() {
        // A full data change carries no positions, so it passes through as is.
        this.delegate.onChanged();
    }

    @Override
    public final void onItemRangeChanged(final int n, final int n2) {
        this.delegate.onItemRangeChanged(n + 1, n2);
    }

    @Override
    public final void onItemRangeChanged(final int n, final int n2, final Object o) {
        this.delegate.onItemRangeChanged(n + 1, n2, o);
    }

    @Override
    public final void onItemRangeInserted(final int n, final int n2) {
        this.delegate.onItemRangeInserted(n + 1, n2);
    }

    @Override
    public final void onItemRangeMoved(final int n, final int n2, final int n3) {
        // Both the from and to positions are shifted; the item count is not.
        this.delegate.onItemRangeMoved(n + 1, n2 + 1, n3);
    }

    @Override
    public final void onItemRangeRemoved(final int n, final int n2) {
        this.delegate.onItemRangeRemoved(n + 1, n2);
    }
}
