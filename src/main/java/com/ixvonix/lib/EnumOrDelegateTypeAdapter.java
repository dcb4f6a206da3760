/*
 * A Gson TypeAdapter with two modes, chosen by which constructor is used. Kind 0 wraps a delegate
 * adapter: reads always go to the delegate, and writes may switch to the adapter for the value's
 * runtime class. Kind 1 converts enum constants to and from strings using three maps built from
 * the enum's fields: serialized names and alternates to constants, toString values to constants,
 * and constants to serialized names. The three Object fields hold different types per kind (a
 * Gson, an adapter and a Type, or three HashMaps), so every access casts according to kind.
 */
package com.ixvonix.lib;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.security.AccessController;
import java.util.HashMap;

public final class EnumOrDelegateTypeAdapter extends TypeAdapter {
    public final int kind;
    public final Object gson;
    public final Object delegate;
    public final Object constantNames;

    public EnumOrDelegateTypeAdapter(final Gson gson, final TypeAdapter delegate, final Type constantNames) {
        super();
        this.kind = 0;
        this.gson = gson;
        this.delegate = delegate;
        this.constantNames = constantNames;
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 0: {
                return ((TypeAdapter) this.delegate).read(jsonReader);
            }
            default: {
                Enum e;
                // A JSON null token is consumed and read as a null constant.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    e = null;
                } else {
                    final String nextString = jsonReader.nextString();
                    // The serialized name or alternate is looked up first, then the toString
                    // value, and an unmatched string yields null rather than an error. For
                    // example, constant FOO annotated with value foo and alternate f reads from
                    // both foo and f. The string FOO reaches the toString map, which holds FOO
                    // when toString is not overridden.
                    e = (Enum) ((HashMap) this.gson).get(nextString);
                    if (e == null) {
                        e = (Enum) ((HashMap) this.delegate).get(nextString);
                    }
                }
                return e;
            }
        }
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        switch (this.kind) {
            case 0: {
                final Type type = (Type) this.constantNames;
                Type type2 = type;
                // Only a declared Class or TypeVariable is refined to the value's runtime class.
                // Other Type kinds, and null values, keep the declared type and its delegate.
                if (o != null && (type instanceof Class || type instanceof TypeVariable)) {
                    type2 = o.getClass();
                }
                TypeAdapter abstractTypeAdapter = (TypeAdapter) this.delegate;
                // When the runtime type differs, a non-reflective runtime adapter always replaces
                // the delegate. A reflective one replaces it only under the rule below.
                if (type2 != type) {
                    final TypeAdapter adapter = ((Gson) this.gson).getAdapter(TypeToken.get(type2));
                    if (adapter instanceof ReflectiveMarker) {
                        // a reflective runtime adapter is only preferred when the declared one is reflective too
                        TypeAdapter current = abstractTypeAdapter;
                        while (current instanceof DelegateTypeAdapter) {
                            TypeAdapter next = ((DelegateTypeAdapter) current).getDelegate();
                            // Stops when a wrapper returns itself as its own delegate; without
                            // this check the loop would never end.
                            if (next == current) {
                                break;
                            }
                            current = next;
                        }
                        if (current instanceof ReflectiveMarker) {
                            abstractTypeAdapter = adapter;
                        }
                    } else {
                        abstractTypeAdapter = adapter;
                    }
                }
                abstractTypeAdapter.write(jsonWriter, o);
                return;
            }
            default: {
                final Enum enum1 = (Enum) o;
                String s;
                if (enum1 == null) {
                    s = null;
                } else {
                    // A null constant makes jsonWriter.value(null) emit JSON null.
                    s = (String) ((HashMap) this.constantNames).get(enum1);
                }
                jsonWriter.value(s);
                return;
            }
        }
    }

    public EnumOrDelegateTypeAdapter(final Class clazz) {
        super();
        this.kind = 1;
        this.gson = new HashMap();
        this.delegate = new HashMap();
        this.constantNames = new HashMap();
        try {
            // Each field yielded is read statically and cast to Enum, so the action must yield
            // only the enum's constant fields. Any other field would throw ClassCastException.
            for (final Field field : (Field[]) AccessController.doPrivileged(new DeclaredFieldsAction(clazz))) {
                final Enum enum1 = (Enum) field.get(null);
                String value = enum1.name();
                final String string = enum1.toString();
                final SerializedName serializedName = field.getAnnotation(SerializedName.class);
                if (serializedName != null) {
                    // With the annotation, the serialized name replaces name() for both reading
                    // and writing, while alternates are accepted only when reading.
                    value = serializedName.value();
                    // If two constants share a name or an alternate, the later field's put
                    // overwrites the earlier mapping.
                    for (String alternate : serializedName.alternate()) {
                        ((HashMap) this.gson).put(alternate, enum1);
                    }
                }
                ((HashMap) this.gson).put(value, enum1);
                ((HashMap) this.delegate).put(string, enum1);
                ((HashMap) this.constantNames).put(enum1, value);
            }
        } catch (IllegalAccessException ex) {
            // The checked IllegalAccessException is rethrown as an unchecked AssertionError.
            throw new AssertionError(ex);
        }
    }
}
