/*
 * Gives Map.Entry subclasses key-and-value equality, a hash built from both, and "key=value" text.
 * Subclasses supply only getKey and getValue.
 */
package com.ixvonix.lib;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractMapEntry implements Map.Entry {
   @Override
   public final boolean equals(Object other) {
      boolean equal = false;
      if (other instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)other;
         if (Intrinsics.areEqual(this.getKey(), entry.getKey()) && Intrinsics.areEqual(this.getValue(), entry.getValue())) {
            equal = true;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      Object key = this.getKey();
      int valueHash = 0;
      int keyHash;
      if (key == null) {
         keyHash = 0;
      } else {
         keyHash = key.hashCode();
      }

      Object value = this.getValue();
      if (value != null) {
         valueHash = value.hashCode();
      }

      // XOR of the key and value hashes, with null counting as 0, is the hash the Map.Entry
      // contract requires. Equal entries therefore hash alike, even when compared with entries
      // from other Map implementations.
      return keyHash ^ valueHash;
   }

   @Override
   public final String toString() {
      return this.getKey() + "=" + this.getValue();
   }
}
