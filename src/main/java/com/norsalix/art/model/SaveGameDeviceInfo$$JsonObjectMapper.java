package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.ixvonix.lib.LN;
import com.ixvonix.lib.Z50;
import com.ixvonix.lib.ZN;
import com.ixvonix.lib.sN;

import java.io.IOException;

public final class SaveGameDeviceInfo$$JsonObjectMapper extends JsonMapper<SaveGameDeviceInfo> {
  @Override
  public SaveGameDeviceInfo parse(LN jsonparser) throws IOException {
    // Parsing starts from the defaults "" and 0, so a field missing from the JSON reads back as
    // those values, not as null.
    SaveGameDeviceInfo instance = new SaveGameDeviceInfo();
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
  public void parseField(SaveGameDeviceInfo instance, String fieldName,
      LN jsonparser) throws IOException {
    if ("instance_id".equals(fieldName)) {
      instance.setInstanceId(jsonparser.I());
    } else if ("timestamp".equals(fieldName)) {
      // A JSON null keeps the timestamp null. Any other value is read as a long.
      instance.setTimestamp(((Z50) jsonparser).c == ZN.VALUE_NULL ? null : Long.valueOf(jsonparser.v()));
    }
  }

  @Override
  public void serialize(SaveGameDeviceInfo object, sN jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.V();
    }
    // Null fields are left out instead of written as JSON null. A null timestamp therefore comes
    // back as 0 after a round trip.
    if (object.getInstanceId() != null) {
      jsonGenerator.X("instance_id", object.getInstanceId());
    }
    if (object.getTimestamp() != null) {
      jsonGenerator.O(object.getTimestamp(), "timestamp");
    }
    if (writeStartAndEnd) {
      jsonGenerator.p();
    }
  }
}
