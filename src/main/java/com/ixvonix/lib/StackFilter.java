package com.ixvonix.lib;

/**
 * Picks the crashes that the Facebook SDK's crash reporter handles: those with a frame from the
 * SDK's own packages.
 */
public final class StackFilter {
    private StackFilter() {
    }

    public static boolean matches(StackTraceElement element) {
        String className = element.getClassName();
        return className.startsWith("com.facebook") || className.startsWith("com.meta");
    }
}
