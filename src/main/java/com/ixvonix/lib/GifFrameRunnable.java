package com.ixvonix.lib;

// The GIF banner's tick: 1 moves to the next GIF; 0 (GIFs switched off) stops the player.
public final class GifFrameRunnable implements Runnable {
    public final GifPlayer player;
    public final int kind;

    public GifFrameRunnable(GifPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            this.player.showNext();
        } else {
            this.player.stop();
        }
    }
}
