/*
 * Serializable, mutable float holder whose toString is String.valueOf(value).
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class FloatValue implements Serializable {
    public float value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
