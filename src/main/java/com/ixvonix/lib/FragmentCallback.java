package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.model.ItemExhibitionInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.GalleryRecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Discover page: 2 the debounced refresh button reloads the tasks; 3 the diamonds and 5 the
 * favorites update the count label, the favorites (the lucky-flop cards) fill their row first; 4 new
 * tasks fill the exhibition gallery, redraw the lucky-flop cards and have them picked.
 */
public final class FragmentCallback implements Function1 {
    public final DiscoverFragment fragment;
    public final int kind;

    public FragmentCallback(DiscoverFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 2:
                this.fragment.getViewModel().loadFreshTasks(true);
                break;
            case 4:
                // The exhibitions fill the gallery, each brief as an ItemExhibitionInfo; the gallery
                // shows once its items and default position are set.
                List<PaintingTaskBrief> exhibition = (List<PaintingTaskBrief>) value;
                ArrayList<Object> items = exhibition == null ? null : new ArrayList<>();
                if (exhibition != null) {
                    for (PaintingTaskBrief brief : exhibition) {
                        items.add(new ItemExhibitionInfo(0, brief, 1, null));
                    }
                }
                this.fragment.getGalleryAdapter().setItems(items);
                GalleryRecyclerView gallery = (GalleryRecyclerView) this.fragment.binding.rvExhibition;
                gallery.setDefaultPosition(1);
                gallery.setVisibility(View.VISIBLE);
                this.fragment.updateCountLabel();
                this.fragment.getLuckyFlopAdapter().notifyDataSetChanged();
                // The day's lucky-flop cards are picked once the exhibitions are known, which they leave out.
                if (this.fragment.getViewModel().favoritesLiveData.getValue() == null) {
                    this.fragment.getViewModel().loadPopularTasks(false);
                }
                break;
            case 5:
                this.fragment.getLuckyFlopAdapter().setItems((List) value);
                // falls through: the count label is updated too
            default:
                if (this.fragment.isAdded() && this.fragment.loaded) {
                    this.fragment.updateCountLabel();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
