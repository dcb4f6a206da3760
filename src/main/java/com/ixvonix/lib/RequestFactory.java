package com.ixvonix.lib;

import java.util.EnumMap;

/**
 * Single-method factory that takes contents, an int format and an EnumMap of hints.
 */
public interface RequestFactory {
    ac create(String contents, int format, EnumMap hints);
}
