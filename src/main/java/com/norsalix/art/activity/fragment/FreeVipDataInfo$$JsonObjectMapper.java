/*
 * Converts FreeVipDataInfo to and from JSON with Jackson's streaming parser for LoganSquare. parse
 * walks one JSON object and hands each field to parseField by name. serialize writes the same
 * names back. The three date strings are left out when null, while every number and the boolean
 * are always written. Unknown names are ignored when reading, so extra keys in stored JSON do no
 * harm.
 */
package com.norsalix.art.activity.fragment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/** Reads and writes FreeVipDataInfo as JSON for LoganSquare. */
public final class FreeVipDataInfo$$JsonObjectMapper extends JsonMapper<FreeVipDataInfo> {

    /**
     * Steps onto the first token if the parser is fresh. Any value that is not an object, such as
     * an array or a bare number, is skipped and gives null.
     */
    @Override
    public FreeVipDataInfo parse(JsonParser parser) throws IOException {
        FreeVipDataInfo instance = new FreeVipDataInfo();
        if (parser.getCurrentToken() == null) {
            parser.nextToken();
        }
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        // Per field: read the name, move to its value, store it, then skip any nested object or
        // array so the loop stays on the next name.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.getCurrentName();
            parser.nextToken();
            parseField(instance, fieldName, parser);
            parser.skipChildren();
        }
        return instance;
    }

    /**
     * Names not matched here are ignored and their fields keep their defaults.
     */
    @Override
    public void parseField(FreeVipDataInfo instance, String fieldName, JsonParser parser) throws IOException {
        if ("startDate".equals(fieldName)) {
            // A JSON null gives null.
            instance.startDate = parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : parser.getValueAsString(null);
        } else if ("lastShowDate".equals(fieldName)) {
            instance.lastShowDate = parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : parser.getValueAsString(null);
        } else if ("endDate".equals(fieldName)) {
            instance.endDate = parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : parser.getValueAsString(null);
        } else if ("count".equals(fieldName)) {
            // Jackson's getValueAsInt gives 0 for a value it cannot convert, such as "abc" or
            // null.
            instance.count = parser.getValueAsInt();
        } else if ("state".equals(fieldName)) {
            instance.state = parser.getValueAsInt();
        } else if ("claimCount".equals(fieldName)) {
            instance.claimCount = parser.getValueAsInt();
        } else if ("progress".equals(fieldName)) {
            instance.progress = parser.getValueAsInt();
        } else if ("points".equals(fieldName)) {
            instance.points = parser.getValueAsInt();
        } else if ("weekendTaskDone".equals(fieldName)) {
            // Gives false when the value is not a boolean Jackson can read as one.
            instance.weekendTaskDone = parser.getValueAsBoolean();
        } else if ("expireTime".equals(fieldName)) {
            instance.expireTime = parser.getValueAsLong();
        }
    }

    /**
     * With writeStartAndEnd false, only the fields are written, into an object the caller has
     * opened.
     */
    @Override
    public void serialize(FreeVipDataInfo object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        // A null date is left out; parsing then leaves the field at its default null, so a round
        // trip keeps it.
        if (object.startDate != null) {
            generator.writeStringField("startDate", object.startDate);
        }
        if (object.lastShowDate != null) {
            generator.writeStringField("lastShowDate", object.lastShowDate);
        }
        if (object.endDate != null) {
            generator.writeStringField("endDate", object.endDate);
        }
        // Always written, so a default instance still writes zeros and false.
        generator.writeNumberField("count", object.count);
        generator.writeNumberField("state", object.state);
        generator.writeNumberField("claimCount", object.claimCount);
        generator.writeNumberField("progress", object.progress);
        generator.writeNumberField("points", object.points);
        generator.writeBooleanField("weekendTaskDone", object.weekendTaskDone);
        generator.writeNumberField("expireTime", object.expireTime);
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
