package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.ixvonix.lib.DimensionType;
import com.ixvonix.lib.LN;
import com.ixvonix.lib.Z50;
import com.ixvonix.lib.ZN;
import com.ixvonix.lib.sN;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * LoganSquare mapper for the single "sp_daily_badge_status" field. Entries go through a
 * TypeConverter for DailyBadgeStatusInfo rather than a nested mapper.
 */
public final class SaveGameDailyBadgeSharedPreferenceData$$JsonObjectMapper extends JsonMapper<SaveGameDailyBadgeSharedPreferenceData> {
  private static TypeConverter<DailyBadgeStatusInfo> dailyBadgeStatusInfoTypeConverter;

  /**
   * Looks up the converter on first use and reuses it for every later parse and serialize.
   */
  private static final TypeConverter<DailyBadgeStatusInfo> getDailyBadgeStatusInfoTypeConverter() {
    if (dailyBadgeStatusInfoTypeConverter == null) {
      dailyBadgeStatusInfoTypeConverter = LoganSquare.typeConverterFor(DailyBadgeStatusInfo.class);
    }
    return dailyBadgeStatusInfoTypeConverter;
  }

  @Override
  public SaveGameDailyBadgeSharedPreferenceData parse(LN jsonparser) throws IOException {
    SaveGameDailyBadgeSharedPreferenceData instance = new SaveGameDailyBadgeSharedPreferenceData();
    if (((Z50) jsonparser).c == null) {
      jsonparser.O();
    }
    // Input that is not a JSON object yields null instead of an instance.
    if (((Z50) jsonparser).c != ZN.START_OBJECT) {
      jsonparser.P();
      return null;
    }
    // parseField ignores field names it does not know, so extra fields in the save are skipped.
    while (jsonparser.O() != ZN.END_OBJECT) {
      String fieldName = jsonparser.h();
      jsonparser.O();
      parseField(instance, fieldName, jsonparser);
      jsonparser.P();
    }
    return instance;
  }

  @Override
  public void parseField(SaveGameDailyBadgeSharedPreferenceData instance, String fieldName, LN jsonparser) throws IOException {
    if ("sp_daily_badge_status".equals(fieldName)) {
      // Any non-array value, JSON null included, sets the list to null, so getDailyBadgeStatusList
      // can return null after parsing.
      if (((Z50) jsonparser).c == ZN.START_ARRAY) {
        ArrayList<DailyBadgeStatusInfo> list = new ArrayList<DailyBadgeStatusInfo>();
        while (jsonparser.O() != ZN.END_ARRAY) {
          DailyBadgeStatusInfo info = (DailyBadgeStatusInfo) getDailyBadgeStatusInfoTypeConverter().parse(jsonparser);
          list.add(info);
        }
        instance.setDailyBadgeStatusList(list);
      } else {
        instance.setDailyBadgeStatusList(null);
      }
    }
  }

  @Override
  public void serialize(SaveGameDailyBadgeSharedPreferenceData object, sN jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the field is written into an object the caller has already
    // opened.
    if (writeStartAndEnd) {
      jsonGenerator.V();
    }
    List<DailyBadgeStatusInfo> dailyBadgeStatusList = object.getDailyBadgeStatusList();
    // A null list leaves the field out entirely. Null entries are skipped, so the written array
    // can be shorter than the list.
    if (dailyBadgeStatusList != null) {
      Iterator<DailyBadgeStatusInfo> iterator = (Iterator<DailyBadgeStatusInfo>) DimensionType.writeArrayField(jsonGenerator, "sp_daily_badge_status", dailyBadgeStatusList);
      while (iterator.hasNext()) {
        DailyBadgeStatusInfo info = (DailyBadgeStatusInfo) iterator.next();
        if (info != null) { getDailyBadgeStatusInfoTypeConverter().serialize(info, null, false, jsonGenerator); }
      }
      jsonGenerator.k();
    }
    if (writeStartAndEnd) {
      jsonGenerator.p();
    }
  }
}
