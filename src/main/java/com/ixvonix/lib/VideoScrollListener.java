package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pauses a list's videos while it scrolls and plays the current one again when it settles.
 */
public final class VideoScrollListener extends RecyclerView.OnScrollListener {
    public final VideoPlaybackObserver observer;

    public VideoScrollListener(VideoPlaybackObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            observer.playVideoAt(observer.currentIndex);
        } else {
            observer.pauseAllVideos();
        }
    }
}
