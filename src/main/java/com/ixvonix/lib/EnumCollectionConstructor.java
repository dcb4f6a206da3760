/*
 * Builds empty enum collections from a generic type. Kind 0 yields an EnumSet and any other kind
 * an EnumMap, each keyed by the first type argument of the stored type.
 */
package com.ixvonix.lib;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionConstructor implements ObjectFactory {
    public final int kind;
    public final Type type;

    public EnumCollectionConstructor(int enumType, Type type) {
        this.kind = enumType;
        this.type = type;
    }

    @Override
    public final Object construct() {
        switch (kind) {
            case 0:
                Type type2 = this.type;
                // For EnumSet<Color>, the argument is Color.class and EnumSet.noneOf(Color.class)
                // is returned. A raw type, or an argument that is not a plain Class such as a
                // wildcard or type variable, fails with InvalidTypeException.
                if (type2 instanceof ParameterizedType) {
                    Type type3 = ((ParameterizedType) type2).getActualTypeArguments()[0];
                    if (type3 instanceof Class) {
                        return EnumSet.noneOf((Class) type3);
                    }
                    throw new InvalidTypeException("Invalid EnumSet type: " + type2.toString());
                }
                throw new InvalidTypeException("Invalid EnumSet type: " + type2.toString());
            default:
                Type type4 = this.type;
                // Uses the same checks as kind 0, with the first argument as the key class; the
                // value type argument is not examined.
                if (type4 instanceof ParameterizedType) {
                    Type type5 = ((ParameterizedType) type4).getActualTypeArguments()[0];
                    if (type5 instanceof Class) {
                        return new EnumMap((Class) type5);
                    }
                    throw new InvalidTypeException("Invalid EnumMap type: " + type4.toString());
                }
                throw new InvalidTypeException("Invalid EnumMap type: " + type4.toString());
        }
    }
}
