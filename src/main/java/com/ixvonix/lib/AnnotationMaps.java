package com.ixvonix.lib;

import java.util.HashMap;

/** The one-entry property map of an encoder field: annotation type to its value. */
public final class AnnotationMaps {
    public static HashMap of(Class key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static HashMap singleton(Class key, Object value) {
        return of(key, value);
    }
}
