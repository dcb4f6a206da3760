/*
 * Wraps a non-null string whose Java serialized form is just that string, written with writeUTF.
 * Because value is final, reading keeps the string in the transient deserialized field, and
 * readResolve swaps in a new instance built from it. Equality and hash code follow value only.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class SerializedString implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final SingletonHolder EMPTY = SingletonHolder.INSTANCE;
    public transient String deserialized;
    public final String value;
    public byte[] bytes;

    public SerializedString(String string) {
        if (string == null) {
            throw new IllegalStateException("Null String illegal for SerializedString");
        }
        value = string;
    }

    private void readObject(ObjectInputStream in) throws IOException {
        deserialized = in.readUTF();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // writeUTF stores modified UTF-8 behind a two-byte length, so a string longer than 65535
        // encoded bytes throws UTFDataFormatException.
        out.writeUTF(value);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null || o.getClass() != SerializedString.class) {
            return false;
        }
        SerializedString other = (SerializedString) o;
        return value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    public Object readResolve() {
        return new SerializedString(deserialized);
    }

    @Override
    public String toString() {
        return value;
    }
}
