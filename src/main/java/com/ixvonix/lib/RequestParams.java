/*
 * Holds a fixed code and flag, plus a value that stays mutable.
 */
package com.ixvonix.lib;

public final class RequestParams {
    public final int code;
    public final boolean flag;
    public int value;

    public RequestParams(int code, boolean flag, int value) {
        this.code = code;
        this.flag = flag;
        this.value = value;
    }
}
