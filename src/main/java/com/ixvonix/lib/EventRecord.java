/*
 * Holds an immutable pair of event type and timestamp with value semantics. Two records are equal
 * exactly when both fields match, and hashCode is built from the same two fields, so equal records
 * hash alike. toString passes the builder, the timestamp and the closing brace to
 * StringBuilderHelper.
 */
package com.ixvonix.lib;

public final class EventRecord {

    public final int eventType;

    public final long eventTimestamp;

    public EventRecord(final int eventType, final long eventTimestamp) {
        this.eventType = eventType;
        this.eventTimestamp = eventTimestamp;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendAndBuild(
                new StringBuilder("EventRecord{eventType=").append(eventType).append(", eventTimestamp="),
                eventTimestamp, "}");
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventRecord) {
            final EventRecord that = (EventRecord) o;
            return this.eventType == that.eventType
                    && this.eventTimestamp == that.eventTimestamp;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.eventType;
        h$ *= 1000003;
        // The 64-bit timestamp is folded into 32 bits by XOR of its high and low halves; a
        // timestamp of 2^32 + 5 contributes 1 ^ 5 = 4.
        h$ ^= (int) ((this.eventTimestamp >>> 32) ^ this.eventTimestamp);
        return h$;
    }
}
