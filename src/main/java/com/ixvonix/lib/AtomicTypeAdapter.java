/*
 * Wraps a Gson TypeAdapter so that one class covers three cases, chosen by kind. Kind 0 turns a
 * single number into an AtomicLong and back. Kind 1 turns a JSON array of numbers into an
 * AtomicLongArray and back. Any other kind passes values straight through but handles JSON null
 * itself. In the first two modes the delegate only ever reads or writes plain numbers, one element
 * at a time.
 */
package com.ixvonix.lib;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicTypeAdapter extends TypeAdapter {

    public final int kind;
    public final TypeAdapter delegate;

    // 构造方法，添加额外参数 kind
    public AtomicTypeAdapter(TypeAdapter delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        switch (kind) {
            case 0: // 适配 AtomicLong
                // The delegate must return a Number, and its long value seeds the AtomicLong, so a
                // fractional 2.9 becomes 2 through Number.longValue.
                Number number = (Number) delegate.read(reader);
                return new AtomicLong(number.longValue());
            case 1: // 适配 AtomicLongArray
                // Elements go into a list first because an AtomicLongArray has a fixed length,
                // which is only known once endArray is reached; for [3, 5] the list holds two
                // entries and the result has length 2.
                List<Long> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    Number value = (Number) delegate.read(reader);
                    list.add(value.longValue());
                }
                reader.endArray();

                int size = list.size();
                AtomicLongArray result = new AtomicLongArray(size);
                for (int i = 0; i < size; i++) {
                    result.set(i, list.get(i));
                }

                return result;
            default: // 空值安全的委托
                // A JSON null is consumed here and returned as null, so the delegate is only
                // called for non-null tokens.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return null;
                } else {
                    return delegate.read(reader);
                }
        }
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        switch (kind) {
            case 0: // 处理 AtomicLong
                // The value must be non-null; its current long is read once and boxed to a Long
                // for the delegate.
                Long longValue = ((AtomicLong)value).get();
                delegate.write(writer, longValue);
                break;
            case 1: // 处理 AtomicLongArray
                AtomicLongArray array = (AtomicLongArray) value;

                // Writes the elements in index order as one JSON array, which mirrors the kind 1
                // read path.
                writer.beginArray();
                int length = array.length();
                for (int i = 0; i < length; ++i) {
                    Long lValue = array.get(i);
                    this.delegate.write(writer, lValue);
                }
                writer.endArray();
                break;
            default: // 空值安全的委托
                if (value == null) {
                    writer.nullValue();
                } else {
                    delegate.write(writer, value);
                }
                break;
        }
    }
}
