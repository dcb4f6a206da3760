/*
 * Serializable schema made of parallel arrays of names and types, held by reference, with an EMPTY
 * singleton. Equality compares only the types, in order, and ignores names. The hash is
 * precomputed as 1 plus each type's hash field. On deserialization, a schema with no names is
 * replaced by EMPTY.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.util.Iterator;

public final class RecordSchema implements Serializable
{
    private static final long serialVersionUID = 1L;

    public final static RecordSchema EMPTY = new RecordSchema(new String[0], new BoundType[0]);

    public final String[] names;
    public final BoundType[] types;

    /**
     * Precomputed hash code, derived from the bound types.
     */
    public final int slotCount;

    public RecordSchema(String[] names, BoundType[] types)
    {
        this.names = names;
        this.types = types;
        // The fields are assigned before this check, but the throw means a mismatched schema is
        // never returned.
        if (names.length != types.length) {
            throw new IllegalArgumentException("Mismatching names ("+names.length+"), types ("+types.length+")");
        }
        // For example, types with hash 5 and 7 give 13, and an empty schema gives 1.
        int size = 1;
        for (int i = 0, len = types.length; i < len; ++i) {
            size += this.types[i].hash;
        }
        this.slotCount = size;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        Iterator emptyIterator = ClassHelper.EMPTY_ITERATOR;
        // Requires the exact class, so only RecordSchema instances can be equal.
        if (o == null || o.getClass() != RecordSchema.class) return false;

        RecordSchema other = (RecordSchema) o;
        int len = types.length;
        if (len != other.types.length) return false;
        for (int i = 0; i < len; ++i) {
            if (!other.types[i].equals(types[i])) return false;
        }
        return true;
    }

    @Override public final int hashCode() { return slotCount; }

    public Object readResolve() {
        // Null or empty names resolve to the shared EMPTY instance, so deserialized empty schemas
        // compare by identity too.
        if ((names == null) || (names.length == 0)) {
            return EMPTY;
        }
        return this;
    }

    @Override
    public final String toString()
    {
        // With no types it returns "<>". Otherwise each type's description is joined with commas
        // inside angle brackets.
        if (types.length == 0) {
            return "<>";
        }
        StringBuilder sb = new StringBuilder("<");
        for (int i = 0, len = types.length; i < len; ++i) {
            if (i > 0) {
                sb.append(',');
            }
            BoundType type = types[i];
            // Each type writes into a fresh builder, which is then appended.
            StringBuilder desc = new StringBuilder(40);
            type.appendDescription(desc);
            sb.append(desc.toString());
        }
        sb.append('>');
        return sb.toString();
    }
}
