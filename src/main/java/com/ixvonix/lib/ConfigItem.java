package com.ixvonix.lib;

/** A remote-config entry of the debug editor: its key, value type ("Boolean", "Long", "String", "JSON") and value. */
public final class ConfigItem {
    public final String key;
    public final String valueType;
    public String value;

    public ConfigItem(String key, String valueType, String value) {
        this.key = key;
        this.valueType = valueType;
        this.value = value;
    }
}
