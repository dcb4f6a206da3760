/*
 * Converts SaveGameDailyBadgeSharedPreferenceData to and from JSON with a streaming parser and
 * generator. parse walks one JSON object and hands each field to parseField, which fills the badge
 * list from the "sp_daily_badge_status" array by way of a DailyBadgeStatusInfo type converter.
 * serialize writes the same array back. The converter is looked up once and then kept in a static
 * field that both directions share.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.ixvonix.lib.DimensionType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SaveGameDailyBadgeSharedPreferenceData$$JsonObjectMapper extends JsonMapper<SaveGameDailyBadgeSharedPreferenceData> {
  private static TypeConverter<DailyBadgeStatusInfo> dailyBadgeStatusInfoTypeConverter;

  /**
   * Looks the converter up from LoganSquare on first use and returns the cached one after that.
   */
  private static final TypeConverter<DailyBadgeStatusInfo> getDailyBadgeStatusInfoTypeConverter() {
    if (dailyBadgeStatusInfoTypeConverter == null) {
      dailyBadgeStatusInfoTypeConverter = LoganSquare.typeConverterFor(DailyBadgeStatusInfo.class);
    }
    return dailyBadgeStatusInfoTypeConverter;
  }

  @Override
  public SaveGameDailyBadgeSharedPreferenceData parse(JsonParser jsonparser) throws IOException {
    SaveGameDailyBadgeSharedPreferenceData instance = new SaveGameDailyBadgeSharedPreferenceData();
    // A fresh parser has no current token yet, so it is advanced once. Input that does not start
    // with an object is skipped and yields null instead of an instance.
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
      // skipChildren moves past any nested object or array left under an unrecognised field, so
      // the loop resumes at the next field name.
      jsonparser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SaveGameDailyBadgeSharedPreferenceData instance, String fieldName, JsonParser jsonparser) throws IOException {
    if ("sp_daily_badge_status".equals(fieldName)) {
      // Each array element is parsed by the converter until the closing token. A value other than
      // an array, such as JSON null, sets the list to null, while an empty array gives an empty
      // list.
      if (jsonparser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<DailyBadgeStatusInfo> list = new ArrayList<DailyBadgeStatusInfo>();
        while (jsonparser.nextToken() != JsonToken.END_ARRAY) {
          DailyBadgeStatusInfo info = getDailyBadgeStatusInfoTypeConverter().parse(jsonparser);
          list.add(info);
        }
        instance.setDailyBadgeStatusList(list);
      } else {
        instance.setDailyBadgeStatusList(null);
      }
    }
  }

  @Override
  public void serialize(SaveGameDailyBadgeSharedPreferenceData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<DailyBadgeStatusInfo> dailyBadgeStatusList = object.getDailyBadgeStatusList();
    if (dailyBadgeStatusList != null) {
      // The array is closed here with writeEndArray, which relies on the helper having written the
      // field name and opened the array.
      Iterator<DailyBadgeStatusInfo> iterator = (Iterator<DailyBadgeStatusInfo>) DimensionType.writeArrayField(jsonGenerator, "sp_daily_badge_status", dailyBadgeStatusList);
      while (iterator.hasNext()) {
        DailyBadgeStatusInfo info = iterator.next();
        // Null entries are dropped, so a list holding a null writes fewer elements than it has.
        if (info != null) { getDailyBadgeStatusInfoTypeConverter().serialize(info, null, false, jsonGenerator); }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
