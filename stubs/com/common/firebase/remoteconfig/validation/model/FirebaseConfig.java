// Stand-in for the model of a remote-config debug library (not served here): one config key and its
// value.
package com.common.firebase.remoteconfig.validation.model;

import java.util.Objects;

public class FirebaseConfig {
    private final String key;
    private final String value;

    public FirebaseConfig(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FirebaseConfig)) return false;
        FirebaseConfig other = (FirebaseConfig) o;
        return Objects.equals(key, other.key) && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, value);
    }
}
