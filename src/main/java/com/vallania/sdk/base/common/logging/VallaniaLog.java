package com.vallania.sdk.base.common.logging;

import android.util.Log;

/**
 * The SDK's logger: formats an event's arguments and hands the line to the sink.
 */
public final class VallaniaLog {

    public static volatile Logger2 logger = new AndroidLogger();

    public enum AdLogEvent {
        CUSTOM("D", "%s"),
        CUSTOM_WITH_THROWABLE("E", "%s");

        public final String level;
        public final String messageFormat;

        AdLogEvent(String level, String messageFormat) {
            this.level = level;
            this.messageFormat = messageFormat;
        }
    }

    private VallaniaLog() {
    }

    /**
     * args: the message, then for CUSTOM_WITH_THROWABLE the throwable, whose stack trace is
     * appended.
     */
    public static void log(AdLogEvent event, Object... args) {
        try {
            String message = args != null && args.length > 0 ? String.format(event.messageFormat, args[0]) : "";
            if (args != null && args.length > 1 && args[1] instanceof Throwable) {
                message = message + "\n" + Log.getStackTraceString((Throwable) args[1]);
            }
            Logger2 sink = logger;
            if (sink != null) {
                sink.logLong(event.level, event.name(), null, message);
            }
        } catch (Throwable ignored) {
            // logging never breaks the caller
        }
    }
}
