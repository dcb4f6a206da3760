/*
 * Writes one log entry as one or more info-level Logcat lines. Each line carries the thread name,
 * level, event and optional class message as a prefix, and long messages are split into
 * 3072-character chunks.
 */
package com.vallania.sdk.base.common.logging;

import android.util.Log;

import com.ixvonix.lib.DimensionType;
import com.ixvonix.lib.HashHelper;

/**
 * Android Logger定义
 */
public final class AndroidLogger implements Logger2 {

    @Override
    public final void logLong(final String logLevel, final String logEvent, final String classMessage, final String message) {
        final StringBuilder builder = HashHelper.builderOf(
                "[",
                Thread.currentThread().getName(),
                "][",
                logLevel,
                "][");
        builder.append(logEvent);
        builder.append("]");
        if (classMessage != null) {
            DimensionType.append(builder, "[", classMessage, "]");
        }

        // split long messages into chunks of at most 3072 characters
        String[] tmp;
        // A null message still yields one line, because its single null element is concatenated as
        // the text "null".
        if (message == null) {
            tmp = new String[1];
        } else {
            final int MAX_LEN = 3 * 1024;
            // Example: 7000 characters give n = 3, with chunks [0,3072), [3072,6144) and
            // [6144,7000); an exact multiple such as 6144 gives a trailing empty chunk.
            final int n = message.length() / MAX_LEN + 1;
            tmp = new String[n];
            for (int j = 0; j < tmp.length; j++) {
                tmp[j] = message.substring(j * MAX_LEN, Math.min((j + 1) * MAX_LEN, message.length()));
            }
        }

        for (String s: tmp) {
            Log.i("VallaniaTAG", builder + s);
        }
    }
}
