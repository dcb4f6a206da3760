/*
 * Gson type adapter for Map values that reads and writes two JSON shapes: an object of name/value
 * pairs, or an array of two-element [key, value] arrays. Keys and values go through the two
 * EnumOrDelegateTypeAdapter wrappers built in the constructor, and every new map comes from
 * mapConstructor. On write, the factory's complexMapKeySerialization flag decides whether keys are
 * first turned into JSON trees, so that the shape can be chosen from the keys.
 */
package com.ixvonix.lib;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.MapTypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryTypeAdapter extends TypeAdapter {
    /**
     * Supplies the complexMapKeySerialization setting, which is read on every write.
     */
    public final MapTypeAdapterFactory mapTypeAdapterFactory;
    public final EnumOrDelegateTypeAdapter keyAdapter;
    public final EnumOrDelegateTypeAdapter valueAdapter;
    /**
     * Builds the empty map that read fills; the concrete map type is whatever it constructs.
     */
    public final ObjectFactory mapConstructor;

    public MapEntryTypeAdapter(MapTypeAdapterFactory mapTypeAdapterFactory, Gson context,
                               Type keyType, TypeAdapter keyTypeAdapter,
                               Type valueType, TypeAdapter valueTypeAdapter,
                               ObjectFactory mapConstructor) {
        this.mapTypeAdapterFactory = mapTypeAdapterFactory;

        this.keyAdapter = new EnumOrDelegateTypeAdapter(
                context, keyTypeAdapter, keyType
        );

        this.valueAdapter = new EnumOrDelegateTypeAdapter(
                context, valueTypeAdapter, valueType
        );

        this.mapConstructor = mapConstructor;
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        Map map;

        JsonToken peek = in.peek();
        // A JSON null yields a null map, not an empty one.
        if (peek == JsonToken.NULL) {
            in.nextNull();
            map = null;
        } else {
            map = (Map) mapConstructor.construct();
            // Array form: each entry is its own inner array, e.g. [[1,"a"],[2,"b"]] gives {1=a,
            // 2=b}.
            if (peek == JsonToken.BEGIN_ARRAY) {
                in.beginArray();
                while (in.hasNext()) {
                    in.beginArray();
                    // Reading uses the wrappers' delegate adapters directly, while writing goes
                    // through the wrappers themselves.
                    Object key = ((TypeAdapter) keyAdapter.delegate).read(in);
                    Object put = map.put(key, ((TypeAdapter) valueAdapter.delegate).read(in));
                    // A non-null previous value means the key was already present, so
                    // [[1,"a"],[1,"b"]] fails on the second entry.
                    if (put != null) {
                        throw new JsonSyntaxException("duplicate key: " + key);
                    }
                    in.endArray();
                }
                in.endArray();
            } else {
                in.beginObject();
                while (in.hasNext()) {
                    // The property name is promoted so the key adapter can read it like a value,
                    // which lets names such as "1" become non-string keys.
                    NameValuePromoter.INSTANCE.promoteNameToValue(in);
                    Object key = ((TypeAdapter) keyAdapter.delegate).read(in);
                    Object put = map.put(key, ((TypeAdapter) valueAdapter.delegate).read(in));
                    if (put != null) {
                        throw new JsonSyntaxException("duplicate key: " + key);
                    }
                }
                in.endObject();
            }
        }

        return map;
    }

    @Override
    public final void write(JsonWriter out, Object $value) throws IOException {
        Map value = (Map) $value;

        if (value == null) {
            out.nullValue();
        } else {
            boolean complexMapKeySerialization = mapTypeAdapterFactory.complexMapKeySerialization;
            // In every mode, values are written through the value wrapper; only the handling of
            // keys differs.
            EnumOrDelegateTypeAdapter adapter = valueAdapter;

            // Simple mode names each entry with String.valueOf(key), so a null key becomes "null"
            // and composite keys use their toString.
            if (!complexMapKeySerialization) {
                out.beginObject();

                Iterator iterator = value.entrySet().iterator();

                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    out.name(String.valueOf(entry.getKey()));
                    adapter.write(out, entry.getValue());
                }

                out.endObject();
            } else {

                // Complex mode turns every key into a tree first, because the output shape is
                // known only after all keys have been seen.
                ArrayList keys = new ArrayList(value.size());
                ArrayList values = new ArrayList(value.size());

                boolean hasComplexKeys = false;

                Iterator entryIterator = value.entrySet().iterator();

                while (entryIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) entryIterator.next();

                    EnumOrDelegateTypeAdapter keyAdapter = this.keyAdapter;

                    JsonElement keyNode = null;

                    try {
                        NodeTreeWriter jsonTreeWriter = new NodeTreeWriter();

                        keyAdapter.write(jsonTreeWriter, entry.getKey());

                        keyNode = jsonTreeWriter.result();

                    } catch (IOException e) {
                        // Tree-building failures are rethrown as the unchecked JsonIOException.
                        throw new JsonIOException(e);
                    }

                    keys.add(keyNode);
                    values.add(entry.getValue());

                    // One key that becomes an array or object switches the whole map to array
                    // form; e.g. a key written as {"x":1} makes every entry a [key, value] pair.
                    boolean complexKey = keyNode instanceof NodeArray || keyNode instanceof NodeMap;
                    hasComplexKeys |= complexKey;
                }

                if (hasComplexKeys) {
                    out.beginArray();
                    int i = 0;

                    int size;
                    for (size = keys.size(); i < size; ++i) {
                        out.beginArray();
                        JsonElement keyNode = (JsonElement) keys.get(i);

                        com.google.gson.internal.bind.g.B.getClass();
                        // Writes the stored key tree as the first element of the pair, ahead of
                        // the value.
                        JsonNodeAdapter.writeNode(keyNode, out);

                        adapter.write(out, values.get(i));
                        out.endArray();
                    }

                    out.endArray();
                } else {
                    out.beginObject();
                    int i = 0;

                    for (int size = keys.size(); i < size; ++i) {
                        JsonElement keyNode = (JsonElement) keys.get(i);

                        keyNode.getClass();

                        // Only primitive or EqualityMarker key nodes are accepted here: numbers
                        // use the number's string, booleans "true" or "false", strings their text,
                        // and an EqualityMarker keeps the name "null".
                        String nodeKey = "null";
                        if (keyNode instanceof NodePrimitive) {
                            NodePrimitive primitive = keyNode.getAsJsonPrimitive();

                            Object obj = primitive.value;
                            if (obj instanceof Number) {
                                nodeKey = String.valueOf(primitive.asNumber());
                            } else if (obj instanceof Boolean) {
                                nodeKey = Boolean.toString(primitive.asBoolean());
                            } else {
                                if (!(obj instanceof String)) {
                                    // A primitive holding something other than a number, boolean
                                    // or string breaks the expected invariant and stops the write.
                                    throw new AssertionError();
                                }

                                nodeKey = primitive.asString();
                            }
                        } else {
                            if (!(keyNode instanceof EqualityMarker)) {
                                throw new AssertionError();
                            }
                        }

                        out.name(nodeKey);

                        adapter.write(out, values.get(i));
                    }

                    out.endObject();
                }
            }
        }
    }
}
