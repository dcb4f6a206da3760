/*
 * Gson adapter that maps JSON null, boolean and string tokens to Boolean values and writes them
 * back.
 */
package com.ixvonix.lib;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanTypeAdapter extends TypeAdapter {

   // Accepts both JSON booleans and booleans written as strings.
   @Override
   public final Object read(JsonReader reader) throws IOException {
      Object value;
      if(reader.peek() == JsonToken.NULL) {
         reader.nextNull();
         value = null;
      } else if(reader.peek() == JsonToken.STRING) {
         // parseBoolean gives true only for "true" in any letter case; any other text, such as
         // "yes" or "1", becomes false.
         value = Boolean.valueOf(Boolean.parseBoolean(reader.nextString()));
      } else {
         // Any other token type makes nextBoolean throw, so numbers are rejected.
         value = Boolean.valueOf(reader.nextBoolean());
      }

      return value;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      writer.value((Boolean)value);
   }
}
