/*
 * Serializes an enum type by its Class alone. On deserialization, readResolve rebuilds an enum
 * descriptor from that class's constants.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class EnumClassHolder implements Serializable {
   private static final long serialVersionUID = 0L;
   public final Class enumClass;

   public EnumClassHolder(Enum[] entries) {
      Intrinsics.checkNotNullParameter(entries, "entries");
      // The array's component type is the enum class itself. Even an empty array such as new
      // Color[0] still identifies Color.
      Class componentType = entries.getClass().getComponentType();
      Intrinsics.checkNotNull(componentType);
      this.enumClass = componentType;
   }

   private final Object readResolve() {
      Object[] constants = this.enumClass.getEnumConstants();
      Intrinsics.checkNotNullExpressionValue(constants, "getEnumConstants(...)");
      return AbstractValueEncoder.createEnumDescriptor((Enum[])constants);
   }
}
