/*
 * Wraps a Java Class as a class-based container whose equality, hash code and text all come from
 * that class. Listing members always throws ReflectionUnavailableError.
 */
package com.ixvonix.lib;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class ClassReferenceImpl implements ClassBasedContainer {
   public final Class javaClass;

   public ClassReferenceImpl(Class jClass) {
      // A null class is rejected here, so hashCode and toString never see null.
      Intrinsics.checkNotNullParameter(jClass, "jClass");
      this.javaClass = jClass;
   }

   @Override
   public final boolean equals(Object other) {
      // Two wrappers are equal exactly when they wrap equal Class objects. Anything that is not a
      // ClassReferenceImpl compares false.
      if (other instanceof ClassReferenceImpl) {
         Class otherClass = ((ClassReferenceImpl)other).javaClass;
         if (Intrinsics.areEqual(this.javaClass, otherClass)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final Class getJavaClass() {
      return this.javaClass;
   }

   @Override
   public final Collection getMembers() {
      throw new ReflectionUnavailableError();
   }

   @Override
   public final int hashCode() {
      return this.javaClass.hashCode();
   }

   @Override
   public final String toString() {
      // Example: wrapping String.class gives "class java.lang.String (Kotlin reflection is not
      // available)".
      return this.javaClass + " (Kotlin reflection is not available)";
   }
}
