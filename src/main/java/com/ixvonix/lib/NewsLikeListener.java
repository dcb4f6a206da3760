package com.ixvonix.lib;

/** The news list's like listener: its callback is told when a news item was liked. */
public final class NewsLikeListener {
    public final Callback callback;

    public NewsLikeListener(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onLiked();
    }
}
