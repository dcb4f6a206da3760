package com.vallania.sdk.base.common.webview;

/**
 * Outcome of preparing a page load; code goes into the error reported for a failed one.
 */
public enum LoadResult {
    NORMAL("0"),
    WEBVIEW_NULL("1"),
    URL_EMPTY("2");

    public final String code;

    LoadResult(String code) {
        this.code = code;
    }
}
