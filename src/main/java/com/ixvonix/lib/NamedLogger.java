/*
 * Forwards calls for a named logger to a delegate once one is set. Before that, calls go to the
 * NOP logger when disabled, or else to a LogWriter that is made on first use and given this
 * logger, its name and the shared queue. Two instances are equal when their names are equal.
 */
package com.ixvonix.lib;

import java.lang.reflect.Method;
import java.util.concurrent.LinkedBlockingQueue;
import org.slf4j.helpers.NOPLogger;
import org.slf4j.event.LoggingEvent;

public final class NamedLogger implements NamedItem {
    public Boolean hasLogMethod;
    public final String name;
    public final LinkedBlockingQueue queue;
    public final boolean disabled;
    /**
     * Volatile so a delegate set on one thread is seen by callers on other threads; resolveLogger
     * reads it once into a local.
     */
    public volatile NamedItem delegate = null;
    public NamedItem defaultLogger = null;
    public Method logMethod = null;

    @Override
    public final void setName(String value) {
        resolveLogger().setName(value);
    }

    /**
     * The reflective lookup runs once and its answer is cached in hasLogMethod. The delegate must
     * be set before the first call, and a later change of delegate is not checked again.
     */
    public final boolean supportsLogMethod() {
        Boolean cached = this.hasLogMethod;
        if (cached != null) {
            return cached;
        }
        try {
            this.logMethod = this.delegate.getClass().getMethod("log", LoggingEvent.class);
            this.hasLogMethod = Boolean.TRUE;
        } catch (NoSuchMethodException e) {
            this.hasLogMethod = Boolean.FALSE;
        }
        return this.hasLogMethod;
    }

    public final NamedItem resolveLogger() {
        NamedItem namedItem = this.delegate;
        if (namedItem != null) {
            return namedItem;
        }
        if (this.disabled) {
            return NOPLogger.NOP_LOGGER;
        }
        // The LogWriter is built once and reused, so every call gets the same one until a delegate
        // is set.
        if (this.defaultLogger == null) {
            LogWriter logWriter = new LogWriter();
            logWriter.logger = this;
            logWriter.name = this.name;
            logWriter.eventQueue = this.queue;
            this.defaultLogger = logWriter;
        }
        return this.defaultLogger;
    }

    @Override
    public final void reset() {
        resolveLogger().reset();
    }

    public NamedLogger(String name, LinkedBlockingQueue queue, boolean disabled) {
        this.name = name;
        this.queue = queue;
        this.disabled = disabled;
    }

    @Override // com.ixvonix.lib.NamedItem
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass() || !this.name.equals(((NamedLogger) obj).name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }
}
