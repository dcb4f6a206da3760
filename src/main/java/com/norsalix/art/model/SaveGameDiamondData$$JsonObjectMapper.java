package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.LN;
import com.ixvonix.lib.Z50;
import com.ixvonix.lib.ZN;
import com.ixvonix.lib.sN;

import java.io.IOException;

public final class SaveGameDiamondData$$JsonObjectMapper extends JsonMapper<SaveGameDiamondData> {
  @Override
  public SaveGameDiamondData parse(LN jsonparser) throws IOException {
    // Fields missing from the JSON keep the no-arg defaults: count 0, type 1, offset 0.
    SaveGameDiamondData instance = new SaveGameDiamondData();
    if (((Z50) jsonparser).c == null) {
      jsonparser.O();
    }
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
  public void parseField(SaveGameDiamondData instance, String fieldName,
      LN jsonparser) throws IOException {
    if ("diamond_count".equals(fieldName)) {
      // diamond_count is read as an int; offset and type are read as longs.
      instance.setDiamondCount(jsonparser.u());
    } else if ("offset".equals(fieldName)) {
      instance.setOffset(jsonparser.v());
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonparser.v());
    }
  }

  @Override
  public void serialize(SaveGameDiamondData object, sN jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.V();
    }
    // All three fields are always written, zeros included, since primitives have no null to skip.
    jsonGenerator.I(object.getDiamondCount(), "diamond_count");
    jsonGenerator.O(object.getOffset(), "offset");
    jsonGenerator.O(object.getType(), "type");
    if (writeStartAndEnd) {
      jsonGenerator.p();
    }
  }
}
