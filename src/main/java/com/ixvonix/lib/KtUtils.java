package com.ixvonix.lib;

// Compiler-outlined helpers: a checked concatenation and one hash step.
public final class KtUtils {
    private KtUtils() {
    }

    // paramName only names the value for a null check in the outline.
    public static String concatChecked(String a, String b, String paramName) {
        return a + b;
    }

    public static int hashAppend(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
