package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

// 6: the badge list scrolls to the position. (Kind 0, an audio focus change that AudioFocusListener, an ExoPlayer copy left out
// of the build, posts to the player's focus controller, is not built.)
public final class ScrollRunnable implements Runnable {
    public final Object target;
    public final int arg;
    public final int kind;

    public ScrollRunnable(Object target, int arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DailyBadgeBinding binding = ((DailyBadgeFragment) this.target).binding;
        if (binding != null) {
            ((RecyclerView) binding.recyclerView).smoothScrollToPosition(this.arg);
        }
    }
}
