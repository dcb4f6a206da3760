/*
 * Immutable value holder for a one-time purchase price: a display string, an amount in micros and
 * a currency code. equals, hashCode and toString all work field by field.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

public final class OneTimePurchaseOfferDetails {
   public final String formattedPrice;
   public final long priceAmountMicros;
   public final String priceCurrencyCode;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OneTimePurchaseOfferDetails)) {
         return false;
      } else {
         OneTimePurchaseOfferDetails details = (OneTimePurchaseOfferDetails) other;
         if (!Intrinsics.areEqual(this.formattedPrice, details.formattedPrice)) {
            return false;
         } else if (this.priceAmountMicros != details.priceAmountMicros) {
            return false;
         } else {
            return Intrinsics.areEqual(this.priceCurrencyCode, details.priceCurrencyCode);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the three field hashes with the multiply-by-31 scheme, so objects that are equal
      // under equals hash alike. The strings' hashCode is called directly, so a null
      // formattedPrice or priceCurrencyCode throws NullPointerException here, even though equals
      // accepts nulls.
      int hash = this.formattedPrice.hashCode() * 31;
      int mixed = (hash + Long.hashCode(this.priceAmountMicros)) * 31;
      return this.priceCurrencyCode.hashCode() + mixed;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("OneTimePurchaseOfferDetails(formattedPrice=");
      builder.append(this.formattedPrice);
      builder.append(", priceAmountMicros=");
      builder.append(this.priceAmountMicros);
      builder.append(", priceCurrencyCode=");
      return Strings.appendAndClose(builder, this.priceCurrencyCode, ')');
   }

   /**
    * The arguments come in a different order from the fields: amount first, then formatted price,
    * then currency code.
    */
   public OneTimePurchaseOfferDetails(long priceAmountMicros, String formattedPrice, String priceCurrencyCode) {
      super();
      this.formattedPrice = formattedPrice;
      this.priceAmountMicros = priceAmountMicros;
      this.priceCurrencyCode = priceCurrencyCode;
   }
}
