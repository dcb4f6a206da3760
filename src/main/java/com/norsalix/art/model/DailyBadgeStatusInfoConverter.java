/*
 * Reads and writes one daily badge status as a JSON object with the fields name and received,
 * using Jackson's streaming parser and generator. Parsing walks the object's fields and ignores
 * any it does not know. Writing always emits both fields.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * The LoganSquare converter that SaveGameDailyBadgeSharedPreferenceData's mapper looks up for each
 * badge entry: one {"name": ..., "received": ...} object per badge. Registered at the app's start.
 */
public final class DailyBadgeStatusInfoConverter implements TypeConverter<DailyBadgeStatusInfo> {

    @Override
    public DailyBadgeStatusInfo parse(JsonParser parser) throws IOException {
        // The parser must sit on the object's opening brace. Any other token is skipped and gives
        // null.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        String name = null;
        boolean received = false;
        // Each loop pass reads a field name, then steps onto that field's value. Unknown fields
        // are skipped whole, including nested objects.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = parser.getCurrentName();
            parser.nextToken();
            if ("name".equals(field)) {
                name = parser.getValueAsString(null);
            } else if ("received".equals(field)) {
                received = parser.getValueAsBoolean();
            } else {
                parser.skipChildren();
            }
        }
        // A missing name drops the entry, while a missing received reads as false. For example,
        // {"received":true} gives null, and {"name":"a"} gives a status that is not received.
        return name == null ? null : new DailyBadgeStatusInfo(name, received);
    }

    @Override
    public void serialize(DailyBadgeStatusInfo info, String fieldName, boolean writeFieldNameForObject, JsonGenerator generator) throws IOException {
        // The field name is written only when the caller asks for it, as for a named member inside
        // an object.
        if (writeFieldNameForObject) {
            generator.writeFieldName(fieldName);
        }
        generator.writeStartObject();
        generator.writeStringField("name", info.getName());
        generator.writeBooleanField("received", info.getReceived());
        generator.writeEndObject();
    }
}
