package com.vallania.sdk.flow.model;

/**
 * An intermediate state a component reports while it runs (for example "close" or "replay").
 */
public class ComponentResult {

    public final String type;
    public final Object data;

    public ComponentResult(String type, Object data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public String toString() {
        return "ComponentResult{type=" + type + ", data=" + data + '}';
    }
}
