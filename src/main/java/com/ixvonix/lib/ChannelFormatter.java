package com.ixvonix.lib;

import java.util.Locale;

public final class ChannelFormatter {
    /** The install channel as reported: trimmed, lower case, "" when unknown. */
    public static String format(String channel) {
        return channel == null ? "" : channel.trim().toLowerCase(Locale.ROOT);
    }
}
