/*
 * Map with String keys whose entries live in an insertion-ordered LinkedHashMap under normalized
 * key objects. get, put and remove run the name through KeyUtils.normalizeKey first, while
 * containsKey wraps it in a StringKey. The key and entry sets are MappedSetView wrappers over the
 * backing sets built with KeyMappers functions. Values and keys may not be null.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class NormalizedKeyMap implements Map, MutableMapMarker {
   /**
    * Backing store; its keys are normalized key objects, not the raw strings callers pass in.
    */
   public final LinkedHashMap map = new LinkedHashMap();

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean containsKey(Object key) {
      // A key that is not a String is never present, so the answer is false.
      if (key instanceof String) {
         String name = (String)key;
         Intrinsics.checkNotNullParameter(name, "key");
         return this.map.containsKey(new StringKey(name));
      } else {
         return false;
      }
   }

   @Override
   public final boolean containsValue(Object value) {
      // put rejects null values, so null can never be stored and is reported absent.
      if (value == null) {
         return false;
      } else {
         return this.map.containsValue(value);
      }
   }

   @Override
   public final Set entrySet() {
      return new MappedSetView(this.map.entrySet(), KeyMappers.entryKeyMapper, KeyMappers.entryJsonKeyMapper);
   }

   @Override
   public final boolean equals(Object other) {
      if (other != null && other instanceof NormalizedKeyMap) {
         // Compares only the backing maps, so a plain Map holding the same strings is never equal
         // to this one.
         return Intrinsics.areEqual(((NormalizedKeyMap)other).map, this.map);
      }

      return false;
   }

   @Override
   public final Object get(Object key) {
      // A key that is not a String gives null, the same as a missing key.
      if (key instanceof String) {
         String name = (String)key;
         Intrinsics.checkNotNullParameter(name, "key");
         return this.map.get(KeyUtils.normalizeKey(name));
      } else {
         return null;
      }
   }

   @Override
   public final int hashCode() {
      return this.map.hashCode();
   }

   @Override
   public final boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public final Set keySet() {
      return new MappedSetView(this.map.keySet(), KeyMappers.jsonKeyOf, KeyMappers.jsonKeyMapper);
   }

   @Override
   public final Object put(Object key, Object value) {
      // A non-String key fails the cast with ClassCastException, and a null key or value throws
      // before anything is stored; returns the previous value under the normalized key.
      String name = (String)key;
      Intrinsics.checkNotNullParameter(name, "key");
      Intrinsics.checkNotNullParameter(value, "value");
      return this.map.put(KeyUtils.normalizeKey(name), value);
   }

   @Override
   public final void putAll(Map from) {
      Intrinsics.checkNotNullParameter(from, "from");
      // Entries are checked and inserted one at a time, so a bad entry midway leaves the earlier
      // ones in place; two source keys that normalize alike keep the later value.
      for (Map.Entry entry : (Set<Map.Entry>)from.entrySet()) {
         String name = (String)entry.getKey();
         Object value = entry.getValue();
         Intrinsics.checkNotNullParameter(name, "key");
         Intrinsics.checkNotNullParameter(value, "value");
         this.map.put(KeyUtils.normalizeKey(name), value);
      }

   }

   @Override
   public final Object remove(Object key) {
      if (key instanceof String) {
         String name = (String)key;
         Intrinsics.checkNotNullParameter(name, "key");
         return this.map.remove(KeyUtils.normalizeKey(name));
      } else {
         return null;
      }
   }

   @Override
   public final int size() {
      return this.map.size();
   }

   @Override
   public final Collection values() {
      // Returns the backing map's live values view, so removing through it changes this map.
      return this.map.values();
   }
}
