/*
 * Holds a notification's title, text and large icon in mutable nullable fields, exposes them
 * through three provider interfaces, and bases toString, hashCode and equals on those same three
 * fields.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultNotificationContent implements ContentPayload, HasTitleText, BitmapProvider {
    public CharSequence title = null;
    public CharSequence text = null;
    public Bitmap largeIcon = null;

    @Override
    public final CharSequence getTitle() {
        return title;
    }

    @Override
    public final CharSequence getText() {
        return text;
    }

    @Override
    public final Bitmap getBitmap() {
        return largeIcon;
    }

    @Override
    public final String toString() {
        return "Default(title=" + title + ", text=" + text + ", largeIcon=" + largeIcon + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with multiplier 31 and counts each null as 0, so an instance
        // with all fields null hashes to 0.
        return (((((title == null ? 0 : title.hashCode()) * 31) +
                (text == null ? 0 : text.hashCode())) * 31) +
                (largeIcon == null ? 0 : largeIcon.hashCode()));
    }

    @Override
    public final boolean equals(Object o3) {
        if (this == o3) {
            return true;
        }
        if (!(o3 instanceof DefaultNotificationContent)) {
            return false;
        }
        DefaultNotificationContent defaultVar = (DefaultNotificationContent) o3;
        // Intrinsics.areEqual treats two nulls as equal, so two empty instances are equal, which
        // agrees with both hashing to 0.
        return Intrinsics.areEqual(title, defaultVar.title) &&
                Intrinsics.areEqual(text, defaultVar.text) &&
                Intrinsics.areEqual(largeIcon, defaultVar.largeIcon);
    }

}
