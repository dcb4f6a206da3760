package com.ixvonix.lib;

import android.graphics.Bitmap;

/**
 * Notification content shown expanded as a big picture: title and text, the expanded text and
 * the big picture's own title (null falls back to the text).
 */
public final class BigPictureNotificationContent implements ContentPayload, HasTitleText {
    public CharSequence title;
    public CharSequence text;
    public CharSequence expandedText;
    public CharSequence bigContentTitle;
    public Bitmap bigPicture;

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public CharSequence getText() {
        return text;
    }
}
