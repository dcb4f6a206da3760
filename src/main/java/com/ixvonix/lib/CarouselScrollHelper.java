/*
 * Supplies CarouselOffsets with scroll bounds read from a CarouselLayoutManager. The minimum
 * scroll offset is always 0. The start offset is 0 or the same value returned as the item size,
 * depending on what N0 reports. The end offset and the maximum offset come straight from members
 * of the manager.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselScrollHelper extends CarouselOffsets {
    public final CarouselLayoutManager layoutManager;

    public CarouselScrollHelper(CarouselLayoutManager manager) {
        super(0);
        this.layoutManager = manager;
    }

    @Override
    public final int getEndOffset() {
        return this.layoutManager.L();
    }

    @Override
    public final int getItemSize() {
        return this.layoutManager.n;
    }

    @Override
    public final int getMaxScrollOffset() {
        RecyclerView.LayoutManager manager = this.layoutManager;
        return manager.o - manager.I();
    }

    @Override
    public final int getMinScrollOffset() {
        return 0;
    }

    @Override
    public final int getStartOffset() {
        CarouselLayoutManager manager = this.layoutManager;
        if (manager.N0()) {
            return manager.n;
        }
        return 0;
    }
}
