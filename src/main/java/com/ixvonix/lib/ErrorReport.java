package com.ixvonix.lib;

/** A stored error report: its file name, when it happened and its message. */
public final class ErrorReport {
    public String filename;
    public Long timestamp;
    public String errorMessage;
}
