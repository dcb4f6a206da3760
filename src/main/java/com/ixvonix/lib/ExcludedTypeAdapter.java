/*
 * A Gson TypeAdapter that drops values in one direction and hands the rest to the next adapter in
 * Gson's chain. Reading a skipped value consumes the whole JSON value and yields null; writing a
 * skipped value emits JSON null. Otherwise the delegate is fetched from Gson on first use, looked
 * up past the excluder, and cached for later calls.
 */
package com.ixvonix.lib;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.Excluder;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ExcludedTypeAdapter extends TypeAdapter {
    /**
     * The field is volatile so a delegate stored by one thread is visible to others. Two threads
     * can still both see null on first use and both look it up, and the last write stays.
     */
    public volatile TypeAdapter delegate;
    public final Excluder excluder;
    public final boolean skipDeserialize;
    public final boolean skipSerialize;
    public final Gson gson;
    public final TypeToken typeToken;

    public ExcludedTypeAdapter(Excluder excluder, boolean z, boolean z2, Gson gson, TypeToken typeTokenBase) {
        this.excluder = excluder;
        this.skipDeserialize = z;
        this.skipSerialize = z2;
        this.gson = gson;
        this.typeToken = typeTokenBase;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (this.skipDeserialize) {
            // skipValue consumes a whole nested object or array, so the reader is left just past
            // this value.
            jsonReader.skipValue();
            return null;
        }
        TypeAdapter abstractTypeAdapter = this.delegate;
        if (abstractTypeAdapter == null) {
            // getDelegateAdapter skips the excluder factory, so the delegate is the adapter Gson
            // would have chosen without it.
            abstractTypeAdapter = this.gson.getDelegateAdapter(this.excluder, this.typeToken);
            this.delegate = abstractTypeAdapter;
        }
        return abstractTypeAdapter.read(jsonReader);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object t) throws IOException {
        if (this.skipSerialize) {
            // The value t is ignored, and the field is written as null rather than omitted.
            jsonWriter.nullValue();
            return;
        }
        TypeAdapter abstractTypeAdapter = this.delegate;
        if (abstractTypeAdapter == null) {
            abstractTypeAdapter = this.gson.getDelegateAdapter(this.excluder, this.typeToken);
            this.delegate = abstractTypeAdapter;
        }
        abstractTypeAdapter.write(jsonWriter, t);
    }
}
