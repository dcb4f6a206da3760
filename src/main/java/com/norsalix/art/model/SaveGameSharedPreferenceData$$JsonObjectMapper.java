/*
 * Reads and writes SaveGameSharedPreferenceData as one flat JSON object with Jackson's streaming
 * JsonParser and JsonGenerator, under LoganSquare's JsonMapper contract. parse walks the object
 * field by field and passes each value to parseField, which matches the key against fixed
 * snake_case names and calls the matching setter. serialize writes the same names from the
 * getters. Booleans and longs are always written, but null strings and a null set are left out, so
 * reading that output back leaves those fields at their no-argument-constructor defaults.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public final class SaveGameSharedPreferenceData$$JsonObjectMapper extends JsonMapper<SaveGameSharedPreferenceData> {
  @Override
  public SaveGameSharedPreferenceData parse(JsonParser jsonParser) throws IOException {
    // Built with the no-argument constructor, so a key missing from the JSON keeps its default:
    // false, 0, an empty string or an empty set.
    SaveGameSharedPreferenceData instance = new SaveGameSharedPreferenceData();
    // A parser that has not been advanced has no current token, and one step moves it onto the
    // first token. A parser that a caller already placed on an object start is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as an array, a scalar or JSON null, is skipped whole and
    // gives null instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field name. Nested values are consumed inside the pass, so the loop
    // stops only at the brace that closes this object.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an unknown key whose value is an object or an array, this jumps over the whole subtree
      // so the next nextToken lands on a field name. It does nothing on a scalar or on the
      // END_ARRAY left by the set branch.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * A key with no matching branch is ignored, so JSON that carries extra fields still parses. The
   * getValueAs methods convert a mismatched token instead of throwing; for example, the string
   * "true" reads as true.
   */
  @Override
  public void parseField(SaveGameSharedPreferenceData instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("sp_collect_dialog_shown".equals(fieldName)) {
      instance.setSpCollectDialogShown(jsonParser.getValueAsBoolean());
    } else if ("sp_continue_clicked".equals(fieldName)) {
      instance.setSpContinueClicked(jsonParser.getValueAsBoolean());
    } else if ("sp_free_diamond_dialog_shown".equals(fieldName)) {
      instance.setSpFreeDiamondDialogShown(jsonParser.getValueAsBoolean());
    } else if ("sp_hint_guide_shown".equals(fieldName)) {
      instance.setSpHintGuideShown(jsonParser.getValueAsBoolean());
    } else if ("sp_install_channel".equals(fieldName)) {
      instance.setSpInstallChannel(jsonParser.getValueAsString());
    } else if ("sp_jigsaw_background".equals(fieldName)) {
      instance.setSpJigsawBackground(jsonParser.getValueAsString());
    } else if ("sp_last_launch_timestamp".equals(fieldName)) {
      instance.setSpLastLaunchTimestamp(jsonParser.getValueAsLong());
    } else if ("sp_last_local_push_timestamp".equals(fieldName)) {
      instance.setSpLastLocalPushTimestamp(jsonParser.getValueAsLong());
    } else if ("sp_last_show_promotion_timestamp".equals(fieldName)) {
      instance.setSpLastShowPromotionTimestamp(jsonParser.getValueAsLong());
    } else if ("sp_long_press_guide_shown".equals(fieldName)) {
      instance.setSpLongPressGuideShown(jsonParser.getValueAsBoolean());
    } else if ("sp_paint_guide_shown".equals(fieldName)) {
      instance.setSpPaintGuideShown(jsonParser.getValueAsBoolean());
    } else if ("sp_privacy_policy_agreed".equals(fieldName)) {
      instance.setSpPrivacyPoliceAgreed(jsonParser.getValueAsBoolean());
    } else if ("sp_rate_us_dialog_shown".equals(fieldName)) {
      instance.setSpRateUsDialogShown(jsonParser.getValueAsBoolean());
    } else if ("sp_reward_loading_dialog_when_painting_shown".equals(fieldName)) {
      instance.setSpRewardLoadingDialogWhenPaintingShown(jsonParser.getValueAsBoolean());
    } else if ("sp_start_painting_guide_shown".equals(fieldName)) {
      instance.setSpStartPaintingGuideShown(jsonParser.getValueAsBoolean());
    } else if ("sp_unlimited_hints_promotion_dialog_shown".equals(fieldName)) {
      instance.setSpUnlimitedHintsPromotionDialogShown(jsonParser.getValueAsBoolean());
    } else if ("sp_unlock_task_id_set_string".equals(fieldName)) {
      // Only an array builds a set; any other token, including JSON null, passes null to the
      // setter. Elements are read as strings, so 7 becomes "7", and repeats collapse:
      // ["a","b","a"] gives two entries.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        HashSet<String> collection1 = new HashSet<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.getValueAsString());
        }
        instance.setSpUnlockTaskIdSetString(collection1);
      } else {
        instance.setSpUnlockTaskIdSetString(null);
      }
    }
  }

  /**
   * With writeStartAndEnd false only the fields are written, so a caller can place them inside an
   * object it opened itself.
   */
  @Override
  public void serialize(SaveGameSharedPreferenceData object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("sp_collect_dialog_shown", object.getSpCollectDialogShown());
    jsonGenerator.writeBooleanField("sp_continue_clicked", object.getSpContinueClicked());
    jsonGenerator.writeBooleanField("sp_free_diamond_dialog_shown", object.getSpFreeDiamondDialogShown());
    jsonGenerator.writeBooleanField("sp_hint_guide_shown", object.getSpHintGuideShown());
    // A null string is omitted rather than written as JSON null, so parse keeps the empty-string
    // default for it.
    if (object.getSpInstallChannel() != null) {
      jsonGenerator.writeStringField("sp_install_channel", object.getSpInstallChannel());
    }
    if (object.getSpJigsawBackground() != null) {
      jsonGenerator.writeStringField("sp_jigsaw_background", object.getSpJigsawBackground());
    }
    jsonGenerator.writeNumberField("sp_last_launch_timestamp", object.getSpLastLaunchTimestamp());
    jsonGenerator.writeNumberField("sp_last_local_push_timestamp", object.getSpLastLocalPushTimestamp());
    jsonGenerator.writeNumberField("sp_last_show_promotion_timestamp", object.getSpLastShowPromotionTimestamp());
    jsonGenerator.writeBooleanField("sp_long_press_guide_shown", object.getSpLongPressGuideShown());
    jsonGenerator.writeBooleanField("sp_paint_guide_shown", object.getSpPaintGuideShown());
    jsonGenerator.writeBooleanField("sp_privacy_policy_agreed", object.getSpPrivacyPoliceAgreed());
    jsonGenerator.writeBooleanField("sp_rate_us_dialog_shown", object.getSpRateUsDialogShown());
    jsonGenerator.writeBooleanField("sp_reward_loading_dialog_when_painting_shown", object.getSpRewardLoadingDialogWhenPaintingShown());
    jsonGenerator.writeBooleanField("sp_start_painting_guide_shown", object.getSpStartPaintingGuideShown());
    jsonGenerator.writeBooleanField("sp_unlimited_hints_promotion_dialog_shown", object.getSpUnlimitedHintsPromotionDialogShown());
    // Null elements are skipped, so a set holding null and "x" writes ["x"]. Array order is the
    // set's iteration order.
    Set<String> lslocalsp_unlock_task_id_set_string = object.getSpUnlockTaskIdSetString();
    if (lslocalsp_unlock_task_id_set_string != null) {
      jsonGenerator.writeFieldName("sp_unlock_task_id_set_string");
      jsonGenerator.writeStartArray();
      for (String java_lang_String : lslocalsp_unlock_task_id_set_string) {
        if (java_lang_String != null) {
          jsonGenerator.writeString(java_lang_String);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
