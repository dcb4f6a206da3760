/*
 * Builds one of the discover fragment's lazily made objects, chosen by kind: kinds 0 and 1 make an
 * adapter and set a DispatchAdapter (15 or 16) as its listener, so taps reach the fragment. Any
 * other kind gives the view model.
 */
package com.ixvonix.lib;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

// Lazy values of the discover page: 0 the gallery adapter, 1 the lucky-flop cards' adapter, 2 its view model.
public final class FragmentSupplier implements Function0 {
    public final DiscoverFragment fragment;
    public final int kind;

    public FragmentSupplier(DiscoverFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                GalleryAdapter galleryAdapter = new GalleryAdapter();
                galleryAdapter.listener = new DispatchAdapter(15, galleryAdapter, this.fragment);
                return galleryAdapter;
            case 1:
                // The lucky-flop adapter starts with an empty list and is filled later through
                // setItems.
                PaintingTaskAdapter luckyFlopAdapter = new PaintingTaskAdapter(R.layout.item_lucky_flop, new ArrayList());
                luckyFlopAdapter.listener = new DispatchAdapter(16, luckyFlopAdapter, this.fragment);
                return luckyFlopAdapter;
            default:
                // Scoped to the fragment, so the provider hands back the same view model while the
                // fragment's store lives.
                return new ViewModelProvider(this.fragment).get(PaintingTaskListViewModel.class);
        }
    }
}
