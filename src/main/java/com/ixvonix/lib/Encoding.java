/*
 * Immutable wrapper around a required name, equal to another Encoding exactly when the names
 * match.
 */
package com.ixvonix.lib;

public final class Encoding {

   public final String name;


   public Encoding(String name) {
      // Null is rejected at construction, so equals, hashCode and toString can read name without
      // checks.
      if(name == null) {
         throw new NullPointerException("name is null");
      } else {
         this.name = name;
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if(this == other) {
         equal = true;
      } else if((other instanceof Encoding) && this.name.equals(((Encoding)other).name)) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Uses only the name, so equal encodings hash alike; the fixed XOR constant does not change
      // that.
      return 1000003 ^ this.name.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Encoding{name=\"");
      builder.append(this.name);
      builder.append("\"}");
      return builder.toString();
   }
}
