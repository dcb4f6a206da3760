/*
 * Converts SaveGameExecuteData to and from JSON, where the whole state is one "execute_list" array
 * of ExecuteState objects. parse walks the outer object and hands each field to parseField.
 * parseField and serialize both delegate each element to an ExecuteState mapper obtained once from
 * LoganSquare and held in a static field.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.norsalix.art.database.entity.ExecuteState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SaveGameExecuteData$$JsonObjectMapper extends JsonMapper<SaveGameExecuteData> {
  private static final JsonMapper<ExecuteState> EXECUTE_STATE_MAPPER = LoganSquare.mapperFor(ExecuteState.class);

  @Override
  public SaveGameExecuteData parse(JsonParser jsonparser) throws IOException {
    SaveGameExecuteData instance = new SaveGameExecuteData();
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
      // Skips nested content under unrecognised fields so the loop resumes at the next field name.
      jsonparser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SaveGameExecuteData instance, String fieldName,
      JsonParser jsonparser) throws IOException {
    if ("execute_list".equals(fieldName)) {
      // A value other than an array, such as JSON null, leaves the list null. An empty array
      // yields an empty list, not null.
      if (jsonparser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ExecuteState> list = new ArrayList<ExecuteState>();
        // Each element is parsed by the shared mapper from its own start token, and the loop ends
        // on the array's closing token.
        while (jsonparser.nextToken() != JsonToken.END_ARRAY) {
          ExecuteState state = EXECUTE_STATE_MAPPER.parse(jsonparser);
          list.add(state);
        }
        instance.setExecuteList(list);
      } else {
        instance.setExecuteList(null);
      }
    }
  }

  @Override
  public void serialize(SaveGameExecuteData object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ExecuteState> executeList = object.getExecuteList();
    if (executeList != null) {
      jsonGenerator.writeFieldName("execute_list");
      jsonGenerator.writeStartArray();
      // Null elements are dropped, so a list of a, null, b is written as two objects and parses
      // back as two entries.
      for (ExecuteState state : executeList) {
        if (state != null) {
          // Passing true makes the element mapper open and close its own object for each entry.
          EXECUTE_STATE_MAPPER.serialize(state, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
