// Stand-in for the model of a remote-config debug library (not served here): one config key, the
// value in force and its default, and whether its row is expanded.
package com.common.firebase.remoteconfig.validation.model;

import java.util.Objects;

public class FirebaseConfigItem {
    private final String key;
    private final String activatedValue;
    private final String defaultValue;
    private boolean expand;

    public FirebaseConfigItem(String key, String activatedValue, String defaultValue) {
        this.key = key;
        this.activatedValue = activatedValue;
        this.defaultValue = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public String getActivatedValue() {
        return activatedValue;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public boolean getExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FirebaseConfigItem)) return false;
        FirebaseConfigItem other = (FirebaseConfigItem) o;
        return Objects.equals(key, other.key) && Objects.equals(activatedValue, other.activatedValue)
                && Objects.equals(defaultValue, other.defaultValue) && expand == other.expand;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, activatedValue, defaultValue, expand);
    }
}
