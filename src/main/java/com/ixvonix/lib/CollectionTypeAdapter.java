/*
 * Converts between JSON arrays and Java collections for Gson. Reading asks the ObjectFactory for a
 * collection and adds each array element read by the delegate held in the
 * EnumOrDelegateTypeAdapter wrapper. Writing passes each element to the wrapper's own write
 * method. A JSON null reads as null, and a null collection writes as JSON null.
 */
package com.ixvonix.lib;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Iterator;

public final class CollectionTypeAdapter extends TypeAdapter {
    public final ObjectFactory constructor;
    public final EnumOrDelegateTypeAdapter helper;

    public CollectionTypeAdapter(Gson gson, Type elementType,
                                 TypeAdapter elementTypeAdapter,
                                 ObjectFactory constructor) {
        this.helper = new EnumOrDelegateTypeAdapter(gson, elementTypeAdapter, elementType);
        this.constructor = constructor;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        // The null check has to run before beginArray, which throws on a JSON null token.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        // The factory's result is cast to Collection, so it must produce one or a
        // ClassCastException follows.
        Collection collection = (Collection) constructor.construct();
        in.beginArray();
        while (in.hasNext()) {
            Object instance = ((TypeAdapter) helper.delegate).read(in);
            collection.add(instance);
        }
        in.endArray();
        return collection;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        Collection<?> collection = (Collection<?>) value;

        if (collection == null) {
            out.nullValue();
            return;
        }

        out.beginArray();
        Iterator<?> iterator = collection.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            helper.write(out, element);
        }
        out.endArray();
    }
}
