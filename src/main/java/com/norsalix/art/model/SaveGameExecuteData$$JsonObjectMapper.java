package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.ixvonix.lib.LN;
import com.ixvonix.lib.Z50;
import com.ixvonix.lib.ZN;
import com.ixvonix.lib.sN;
import com.norsalix.art.database.entity.ExecuteState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SaveGameExecuteData$$JsonObjectMapper extends JsonMapper<SaveGameExecuteData> {
  /**
   * ExecuteState entries use their own mapper, looked up once when this class loads.
   */
  private static final JsonMapper<ExecuteState> EXECUTE_STATE_MAPPER = LoganSquare.mapperFor(ExecuteState.class);

  @Override
  public SaveGameExecuteData parse(LN jsonparser) throws IOException {
    // A save without "execute_list" leaves the list null.
    SaveGameExecuteData instance = new SaveGameExecuteData();
    if (((Z50) jsonparser).c == null) {
      jsonparser.O();
    }
    // Input that is not a JSON object yields null instead of an instance.
    if (((Z50) jsonparser).c != ZN.START_OBJECT) {
      jsonparser.P();
      return null;
    }
    while (jsonparser.O() != ZN.END_OBJECT) {
      String fieldName = jsonparser.h();
      jsonparser.O();
      parseField(instance, fieldName, jsonparser);
      jsonparser.P();
    }
    return instance;
  }

  @Override
  public void parseField(SaveGameExecuteData instance, String fieldName,
      LN jsonparser) throws IOException {
    if ("execute_list".equals(fieldName)) {
      // Any non-array value, JSON null included, sets the list to null. Array elements are parsed
      // in order.
      if (((Z50) jsonparser).c == ZN.START_ARRAY) {
        ArrayList<ExecuteState> list = new ArrayList<ExecuteState>();
        while (jsonparser.O() != ZN.END_ARRAY) {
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
  public void serialize(SaveGameExecuteData object, sN jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.V();
    }
    List<ExecuteState> executeList = object.getExecuteList();
    // A null list leaves the field out. Null entries are skipped, so the array can be shorter than
    // the list.
    if (executeList != null) {
      jsonGenerator.q("execute_list");
      jsonGenerator.P();
      for (ExecuteState state : executeList) {
        if (state != null) {
          // Each entry is written as a complete object, opening and closing braces included.
          EXECUTE_STATE_MAPPER.serialize(state, jsonGenerator, true);
        }
      }
      jsonGenerator.k();
    }
    if (writeStartAndEnd) {
      jsonGenerator.p();
    }
  }
}
