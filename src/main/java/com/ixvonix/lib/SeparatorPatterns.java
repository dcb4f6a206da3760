/*
 * Compiles a separator regex at class initialization and keeps no reference to it.
 */
package com.ixvonix.lib;

import java.util.regex.Pattern;

public abstract class SeparatorPatterns {

    public static final int STABILITY;

    static {
        STABILITY = 0;
        Pattern.compile("[-_./;:]");
    }
}
