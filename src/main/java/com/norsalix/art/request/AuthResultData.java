package com.norsalix.art.request;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The cloud save's answer: a code (0 for success) and the saved data as JSON text.
 */
@JsonObject
public final class AuthResultData {
    @JsonField(name = "code")
    public int code;

    @JsonField(name = "result")
    public Result result;

    @JsonObject
    public static final class Result {
        @JsonField(name = "json")
        public String json;
    }
}
