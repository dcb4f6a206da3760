package com.ixvonix.lib;

/** Where the user entered the current list from (e.g. "banner"), for analytics. */
public final class EntrySource {
    public static String source;
}
