/*
 * A serializable base type whose deserialized instances are each replaced, through readResolve, by
 * the object AttributeKeyFactory.d returns for "NOP".
 */
package com.ixvonix.lib;

import java.io.ObjectStreamException;
import java.io.Serializable;

public abstract class NopSerializableBase implements NamedItem, Serializable {
    private static final long serialVersionUID = 7535258609338176893L;

    /**
     * Java serialization calls this after reading, and the object it returns replaces the one just
     * read from the stream.
     */
    public Object readResolve() throws ObjectStreamException {
        return AttributeKeyFactory.d("NOP");
    }
}
