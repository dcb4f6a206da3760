/*
 * Serializable class with one shared INSTANCE; readResolve makes deserialization return
 * RandomBase.defaultSource instead of the new object.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class SerializableSingleton implements Serializable {
    private static final long serialVersionUID = 0;
    public static final SerializableSingleton INSTANCE = new SerializableSingleton();

    private final Object readResolve() {
        return RandomBase.defaultSource;
    }
}
