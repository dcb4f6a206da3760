package com.ixvonix.lib;

/**
 * Shortens a stack trace that is too long to report by keeping its middle out: the first and the
 * last frames are kept, up to the given size in all. The crash reporter's trimming strategy falls
 * back to it when the other strategies leave too many frames.
 */
public final class WS {
    public final int size;

    public WS(int size) {
        this.size = size;
    }

    /** A trimmer keeping the given number of frames. */
    public static WS d(int size) {
        return new WS(size);
    }

    public StackTraceElement[] h(StackTraceElement[] trace) {
        if (trace.length <= size) {
            return trace;
        }
        int head = size / 2;
        int tail = size - head;
        StackTraceElement[] kept = new StackTraceElement[size];
        System.arraycopy(trace, 0, kept, 0, head);
        System.arraycopy(trace, trace.length - tail, kept, head, tail);
        return kept;
    }
}
