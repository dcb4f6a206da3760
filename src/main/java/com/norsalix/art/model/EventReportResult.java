package com.norsalix.art.model;

/**
 * The server's answer to a posted report: error code 0 when taken.
 */
public final class EventReportResult {
    private int errorCode;
    private String msg;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }
}
