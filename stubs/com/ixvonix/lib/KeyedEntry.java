// Stand-in for io.ktor.util.Entry (not served here), under the name the app's build gives it: one key and its value.
package com.ixvonix.lib;

public class KeyedEntry {
    public final Object key;
    public final Object value;

    public KeyedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
