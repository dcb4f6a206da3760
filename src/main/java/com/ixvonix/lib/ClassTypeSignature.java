/*
 * Represents a class type, with or without type arguments, as a signature. appendSignature writes
 * the JVM form: one letter for a primitive, or L followed by the binary name with dots turned into
 * slashes, then each argument's signature inside angle brackets, then a semicolon. describe gives
 * a readable form, and equality compares the raw class and the settings.
 */
package com.ixvonix.lib;

public final class ClassTypeSignature extends TypedSettingsBase {
    private static final long serialVersionUID = 1L;

    public ClassTypeSignature(Class<?> rawCls) {
        super(rawCls, RecordSchema.EMPTY);
    }

    public ClassTypeSignature(Class<?> rawCls, RecordSchema settings) {
        super(rawCls, settings);
    }

    /**
     * Unlike the one-argument constructor, this passes null rather than RecordSchema.EMPTY as
     * settings.
     */
    public static ClassTypeSignature forClass(Class<?> cls) {
        return new ClassTypeSignature(cls, null);
    }

    @Override
    public final StringBuilder appendSignature(StringBuilder sb) {
        Class<?> cl = this.rawClass;
        if (cl.isPrimitive()) {
            if (cl == Boolean.TYPE) {
                sb.append('Z');
            } else if (cl == Byte.TYPE) {
                sb.append('B');
            } else if (cl == Character.TYPE) {
                sb.append('C');
            } else if (cl == Short.TYPE) {
                sb.append('S');
            } else if (cl == Integer.TYPE) {
                sb.append('I');
            } else if (cl == Long.TYPE) {
                sb.append('J');
            } else if (cl == Float.TYPE) {
                sb.append('F');
            } else if (cl == Double.TYPE) {
                sb.append('D');
            } else if (cl == Void.TYPE) {
                sb.append('V');
            } else {
                throw new IllegalStateException("Unrecognized primitive type: ".concat(cl.getName()));
            }
        } else {
            sb.append('L');
            // getName returns the binary name, so a nested class keeps its dollar sign, as in
            // Ljava/util/Map$Entry.
            String name = cl.getName();
            for (int i = 0, len = name.length(); i < len; ++i) {
                char c = name.charAt(i);
                if (c == '.') c = '/';
                sb.append(c);
            }
        }
        RecordSchema typeArgs = this.settings;
        // An empty types array writes no angle brackets at all.
        int count = typeArgs.types.length;
        if (count > 0) {
            sb.append('<');
            for (int i = 0; i < count; ++i) {
                TypeSignature[] types = typeArgs.types;
                // The bounds check always passes inside this loop, because i runs from 0 up to one
                // below the array length.
                TypeSignature type = i >= 0 && i < types.length ? types[i] : null;
                // Arguments are written back to back with no separator; for example, List with a
                // String argument gives Ljava/util/List<Ljava/lang/String;>;.
                sb = type.appendSignature(sb);
            }
            sb.append('>');
        }
        sb.append(';');
        return sb;
    }

    @Override
    public final String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append(rawClass.getName());
        RecordSchema typeArgs = this.settings;
        int count = typeArgs.types.length;
        if (count > 0) {
            sb.append('<');
            for (int i = 0; i < count; ++i) {
                TypeSignature[] types = typeArgs.types;
                TypeSignature type = i >= 0 && i < types.length ? types[i] : null;
                // Commas go only between arguments, as in
                // java.util.Map<java.lang.String,java.lang.Integer>.
                if (i > 0) {
                    sb.append(',');
                }
                // The cast expects every argument to be a TypedSettingsBase.
                sb.append(((TypedSettingsBase) type).describe());
            }
            sb.append('>');
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o == null) return false;
        if (o.getClass() != ClassTypeSignature.class) return false;
        ClassTypeSignature other = (ClassTypeSignature) o;
        if (other.rawClass != rawClass) return false;
        return settings.equals(other.settings);
    }

    @Override
    public final String toString() {
        return new StringBuilder(40)
                .append("[simple type, class ").append(describe())
                .append(']').toString();
    }

}
