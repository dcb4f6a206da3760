package com.ixvonix.lib;

/** Shortens a stack trace before it is reported, e.g. by collapsing repeated frames. */
public interface StackTraceTrimmer {
    StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] frames);
}
