package com.vallania.sdk.flow.context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the components of one ad flow share, by key (for example "default_ad_model",
 * "can_close_ad").
 */
public class ComponentContext {

    public final Map<String, Object> data = new ConcurrentHashMap<>();

    public Object getData(String key) {
        return key == null ? null : data.get(key);
    }

    /**
     * A null value removes the key.
     */
    public void setData(String key, Object value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            data.remove(key);
        } else {
            data.put(key, value);
        }
    }
}
