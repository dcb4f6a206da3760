package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Span sizes of a task grid: headers, footers, promotion rows, section headers and banner (ad)
 * rows take the whole row, task cards one column. The owner is the grid's adapter, or the list
 * fragment that holds it.
 */
public final class TaskSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final Object owner;
    public final int spanCount;

    public TaskSpanSizeLookup(Object owner, int spanCount) {
        this.owner = owner;
        this.spanCount = spanCount;
    }

    /** View types of the task adapters that fill a whole row. */
    public static boolean isFullRow(int viewType) {
        switch (viewType) {
            case 1:  // list header, or today's card of the daily list
            case 3:  // promotion row, or month header of the daily list
            case 4:  // list footer, or today's wallpaper card
            case 8:  // finish page preview
            case 9:  // finish page title
            case 10: // finish page footer
            case 29: // bonus list header
                return true;
            default:
                return false;
        }
    }

    /** The row at position fills a whole row: by its view type, or as a task adapter's banner (ad) row. */
    public static boolean isFullRow(RecyclerView.Adapter adapter, int position) {
        return isFullRow(adapter.getItemViewType(position))
                || adapter instanceof PaintingTaskAdapter3 && ((PaintingTaskAdapter3) adapter).isBannerType(position);
    }

    @Override
    public int getSpanSize(int position) {
        RecyclerView.Adapter adapter = adapterOf(owner);
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) {
            return 1;
        }
        return isFullRow(adapter, position) ? spanCount : 1;
    }

    static RecyclerView.Adapter adapterOf(Object owner) {
        if (owner instanceof RecyclerView.Adapter) {
            return (RecyclerView.Adapter) owner;
        }
        if (owner instanceof PaintingTaskListFragment) {
            Object adapter = ((PaintingTaskListFragment) owner).adapter;
            return adapter instanceof RecyclerView.Adapter ? (RecyclerView.Adapter) adapter : null;
        }
        return null;
    }
}
