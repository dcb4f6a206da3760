package com.ixvonix.lib;

import kotlin.text.StringsKt;

// Compiler-outlined string helpers (value first, literals after) and two kotlin.text calls.
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    // paramName only names the value for a null check in the outline.
    public static String concat(String a, Object b, String c, String paramName) {
        return a + b + c;
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
