/*
 * Maps SaveGameDiamondData to and from a JSON object with the number fields "diamond_count",
 * "offset" and "type". parse advances through each field and delegates to parseField, skipping
 * nested content under unknown names. serialize always writes all three numbers, because they are
 * primitives and can never be absent.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;

public final class SaveGameDiamondData$$JsonObjectMapper extends JsonMapper<SaveGameDiamondData> {
  @Override
  public SaveGameDiamondData parse(JsonParser jsonparser) throws IOException {
    SaveGameDiamondData instance = new SaveGameDiamondData();
    // A parser with no current token is advanced once. Input that is not an object is skipped and
    // returns null.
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
      jsonparser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SaveGameDiamondData instance, String fieldName,
      JsonParser jsonparser) throws IOException {
    if ("diamond_count".equals(fieldName)) {
      // Fields missing from the input keep the no-argument defaults: count 0, type 1, offset 0.
      // getValueAsInt gives 0 for a value it cannot convert, such as a non-numeric string.
      instance.setDiamondCount(jsonparser.getValueAsInt());
    } else if ("offset".equals(fieldName)) {
      instance.setOffset(jsonparser.getValueAsLong());
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonparser.getValueAsLong());
    }
  }

  @Override
  public void serialize(SaveGameDiamondData object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("diamond_count", object.getDiamondCount());
    jsonGenerator.writeNumberField("offset", object.getOffset());
    jsonGenerator.writeNumberField("type", object.getType());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
