package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Discover page: 2 the debounced refresh button reloads the tasks; 3 the diamonds and 5 the
 * favorites update the count label; 4 new tasks redraw the lucky-flop cards.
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
                this.fragment.getLuckyFlopAdapter().notifyDataSetChanged();
                break;
            default:
                if (this.fragment.isAdded() && this.fragment.loaded) {
                    this.fragment.updateCountLabel();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
