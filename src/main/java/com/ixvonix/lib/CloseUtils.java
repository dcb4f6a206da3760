package com.ixvonix.lib;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.io.Closeable;

/** Helpers of the painting screen's music button and of the remote-config debug list. */
public final class CloseUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
            // Closing is best effort.
        }
    }

    /** The activity can still show and play: it is neither finishing nor destroyed. */
    public static boolean isSafeToUse(Activity activity) {
        return ContextUtils.isActivityAlive(activity);
    }

    /** Background music is offered on devices that are not low on memory. */
    public static boolean canPlayMusic(Activity activity) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        return manager == null || !manager.isLowRamDevice();
    }

    /** A config value coloured by its type: true green, false red, numbers blue, JSON purple. */
    public static CharSequence colorize(String value) {
        if (value == null) {
            return "";
        }
        String v = value.trim();
        int color;
        if (v.equalsIgnoreCase("true")) {
            color = Color.rgb(0x2E, 0x7D, 0x32);
        } else if (v.equalsIgnoreCase("false")) {
            color = Color.rgb(0xC6, 0x28, 0x28);
        } else if (v.matches("-?\\d+(\\.\\d+)?")) {
            color = Color.rgb(0x15, 0x65, 0xC0);
        } else if (v.startsWith("{") || v.startsWith("[")) {
            color = Color.rgb(0x6A, 0x1B, 0x9A);
        } else {
            return value;
        }
        SpannableString spannable = new SpannableString(value);
        spannable.setSpan(new ForegroundColorSpan(color), 0, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static SpannableStringBuilder toSpannable(String value) {
        return new SpannableStringBuilder(colorize(value));
    }
}
