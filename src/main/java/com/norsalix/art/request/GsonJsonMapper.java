package com.norsalix.art.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;

/**
 * The LoganSquare mapper of the server's models (the classes named X$$JsonObjectMapper, which
 * LoganSquare and its Retrofit converter look up by name): it reads and writes each model with
 * Gson, by the same field names that Gson uses everywhere else in the app.
 */
public class GsonJsonMapper<T> extends JsonMapper<T> {
    private static final Gson GSON = new Gson();

    private final Type type;

    public GsonJsonMapper(Type type) {
        this.type = type;
    }

    /** The Java type of a LoganSquare ParameterizedType, its type arguments included. */
    public static Type typeOf(ParameterizedType<?> type) {
        if (type.typeParameters.isEmpty()) {
            return type.rawType;
        }
        Type[] arguments = new Type[type.typeParameters.size()];
        for (int i = 0; i < arguments.length; i++) {
            arguments[i] = typeOf(type.typeParameters.get(i));
        }
        return TypeToken.getParameterized(type.rawType, arguments).getType();
    }

    @Override
    public T parse(JsonParser parser) throws IOException {
        if (parser.getCurrentToken() == null) {
            parser.nextToken();
        }
        if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
            return null;
        }
        StringWriter json = new StringWriter();
        try (JsonGenerator generator = LoganSquare.JSON_FACTORY.createGenerator(json)) {
            generator.copyCurrentStructure(parser);
        }
        return GSON.fromJson(json.toString(), type);
    }

    /** Each model is read whole by parse; a single field is skipped. */
    @Override
    public void parseField(T instance, String fieldName, JsonParser parser) throws IOException {
        parser.skipChildren();
    }

    @Override
    public void serialize(T object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        String json = GSON.toJson(object, type);
        if (writeStartAndEnd) {
            generator.writeRawValue(json);
            return;
        }
        // Inside an object that the caller opened: write the fields alone.
        try (JsonParser fields = LoganSquare.JSON_FACTORY.createParser(json)) {
            fields.nextToken();
            while (fields.nextToken() == JsonToken.FIELD_NAME) {
                generator.writeFieldName(fields.getCurrentName());
                fields.nextToken();
                generator.copyCurrentStructure(fields);
            }
        }
    }
}
