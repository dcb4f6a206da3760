package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

// The video row was not ready: 400 ms later the playback of that row is tried again.
public final class PlayVideoRunnable implements Runnable {
    public final RecyclerView recyclerView;
    public final int index;
    public final VideoPlaybackObserver observer;

    public PlayVideoRunnable(RecyclerView recyclerView, int index, VideoPlaybackObserver observer) {
        this.recyclerView = recyclerView;
        this.index = index;
        this.observer = observer;
    }

    @Override
    public final void run() {
        this.observer.playVideoAt(this.index);
    }
}
