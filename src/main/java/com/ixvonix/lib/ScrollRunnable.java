package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

// 0: an audio focus change reaches the player's focus controller on its thread; 6: the badge list scrolls to the position.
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
        if (this.kind == 0) {
            ((AudioFocusListener) this.target).controller.handlePlatformAudioFocusChange(this.arg);
            return;
        }
        DailyBadgeBinding binding = ((DailyBadgeFragment) this.target).binding;
        if (binding != null) {
            ((RecyclerView) binding.recyclerView).smoothScrollToPosition(this.arg);
        }
    }
}
