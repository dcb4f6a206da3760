/*
 * Reads and writes SaveGameDeviceInfo as a JSON object holding "instance_id" and "timestamp".
 * parse steps through the object's fields and lets parseField set the matching property. serialize
 * writes only the properties that are non-null.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

public final class SaveGameDeviceInfo$$JsonObjectMapper extends JsonMapper<SaveGameDeviceInfo> {
  @Override
  public SaveGameDeviceInfo parse(JsonParser jsonparser) throws IOException {
    SaveGameDeviceInfo instance = new SaveGameDeviceInfo();
    // A fresh parser is advanced once to its first token. Anything other than an object start is
    // skipped and yields null.
    if (jsonparser.getCurrentToken() == null) {
      jsonparser.nextToken();
    }
    if (jsonparser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonparser.skipChildren();
      return null;
    }
    while (jsonparser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonparser.getCurrentName();
      jsonparser.nextToken();
      parseField(instance, fieldName, jsonparser);
      // Skips nested content under unrecognised fields so the loop lands on the next field name.
      jsonparser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SaveGameDeviceInfo instance, String fieldName,
      JsonParser jsonparser) throws IOException {
    if ("instance_id".equals(fieldName)) {
      instance.setInstanceId(jsonparser.getValueAsString(null));
    } else if ("timestamp".equals(fieldName)) {
      // An explicit JSON null keeps timestamp null instead of turning it into 0.
      instance.setTimestamp(jsonparser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonparser.getValueAsLong()));
    }
  }

  @Override
  public void serialize(SaveGameDeviceInfo object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null properties are left out entirely, so parsing the output leaves them at the no-argument
    // defaults, "" and 0, not null.
    if (object.getInstanceId() != null) {
      jsonGenerator.writeStringField("instance_id", object.getInstanceId());
    }
    if (object.getTimestamp() != null) {
      jsonGenerator.writeNumberField("timestamp", object.getTimestamp());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
