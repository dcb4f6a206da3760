/*
 * Converts SkinThemeData to and from JSON with Jackson's streaming parser for LoganSquare. parse
 * walks one object through parseField, and serialize writes the same five names. A new instance
 * starts at the class defaults, so a field missing from the JSON keeps its default.
 */
package com.norsalix.art.activity.fragment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/** Reads and writes SkinThemeData as JSON for LoganSquare. */
public final class SkinThemeData$$JsonObjectMapper extends JsonMapper<SkinThemeData> {

    /**
     * A fresh parser is stepped onto its first token; anything but an object is skipped and gives
     * null.
     */
    @Override
    public SkinThemeData parse(JsonParser parser) throws IOException {
        SkinThemeData instance = new SkinThemeData();
        if (parser.getCurrentToken() == null) {
            parser.nextToken();
        }
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        // After each field, nested objects or arrays are skipped so the loop reaches the next
        // name.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.getCurrentName();
            parser.nextToken();
            parseField(instance, fieldName, parser);
            parser.skipChildren();
        }
        return instance;
    }

    /**
     * Unknown names are ignored.
     */
    @Override
    public void parseField(SkinThemeData instance, String fieldName, JsonParser parser) throws IOException {
        if ("selectedTheme".equals(fieldName)) {
            // An explicit JSON null sets null instead of the default theme name.
            instance.selectedTheme = parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : parser.getValueAsString(null);
        } else if ("leafCount".equals(fieldName)) {
            // Unconvertible values read as 0.
            instance.leafCount = parser.getValueAsInt();
        } else if ("count".equals(fieldName)) {
            instance.count = parser.getValueAsInt();
        } else if ("minLevel".equals(fieldName)) {
            instance.minLevel = parser.getValueAsInt();
        } else if ("showNewThemeTips".equals(fieldName)) {
            instance.showNewThemeTips = parser.getValueAsBoolean();
        }
    }

    /**
     * With writeStartAndEnd false, the caller opens and closes the object.
     */
    @Override
    public void serialize(SkinThemeData object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }
        // A null theme is left out, so reading it back gives the class's default theme name, not
        // null.
        if (object.selectedTheme != null) {
            generator.writeStringField("selectedTheme", object.selectedTheme);
        }
        generator.writeNumberField("leafCount", object.leafCount);
        generator.writeNumberField("count", object.count);
        generator.writeNumberField("minLevel", object.minLevel);
        generator.writeBooleanField("showNewThemeTips", object.showNewThemeTips);
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }
    }
}
