package com.vallania.sdk.base.common.logging;

/**
 * Sink of the SDK's log lines (AndroidLogger).
 */
public interface Logger2 {

    void logLong(String logLevel, String logEvent, String classMessage, String message);
}
