package com.ixvonix.lib;

/** Fixed settings of the app. */
public final class AppConfig {
    /** The store gallery shown by the Halloween store; null uses the built-in one. */
    public static String galleryId;

    public static final Notification notification = new Notification();

    public static int defaultHighlightPattern() {
        return HighlightPatterns.defaultPattern();
    }

    public static final class Notification {
        /** Accent colour of the local notifications (ARGB). */
        public final Long accent = 0xFF4A90E2L;
    }
}
