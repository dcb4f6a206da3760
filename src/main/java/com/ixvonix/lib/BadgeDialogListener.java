package com.ixvonix.lib;

/** Told of the buttons of the badge dialog. */
public interface BadgeDialogListener {
    void onCollectMore();

    void onLiked();
}
