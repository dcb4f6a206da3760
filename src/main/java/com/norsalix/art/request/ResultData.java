package com.norsalix.art.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The envelope of the server's answers: a code (0 for success), a message and the payload.
 */
@JsonObject
public class ResultData<T> {
    @JsonField(name = "code")
    public int code;

    @JsonField(name = "msg")
    public String msg;

    @JsonField(name = "data")
    public T data;

    public T getData() {
        return data;
    }
}
