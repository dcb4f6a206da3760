/*
 * Immutable token result holding a token, an expiry timestamp and a response code, with value
 * equality and a readable string form. A response code of 0 stands for no code in equals, hashCode
 * and toString. createDefault returns a SerialPath with its token expiration timestamp set to 0.
 */
package com.ixvonix.lib;

public final class TokenResult3 {
   public final String token;
   public final long expirationTimestamp;
   public final int responseCode;

   public static SerialPath createDefault() {
      SerialPath builder = new SerialPath(0);
      builder.tokenExpirationTimestamp = 0L;
      return builder;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof TokenResult3)) {
         return false;
      } else {
         TokenResult3 result = (TokenResult3) other;
         boolean sameToken = this.token == null ? result.token == null : this.token.equals(result.token);
         // Tokens compare with nulls allowed, and timestamps must match exactly. Codes compare
         // through DimensionType.equal, except that a 0 code matches only another 0.
         return !sameToken ? false : (this.expirationTimestamp != result.expirationTimestamp ? false : (this.responseCode == 0 ? result.responseCode == 0 : DimensionType.equal(this.responseCode, result.responseCode)));
      }
   }

   @Override
   public final int hashCode() {
      // Mixes the fields with XOR and the 1000003 multiplier. The long timestamp is folded into 32
      // bits by XORing its two halves, and a 0 code adds nothing.
      int tokenHash = ((this.token == null ? 0 : this.token.hashCode()) ^ 0xf4243) * 1000003;
      long timestamp = this.expirationTimestamp;
      int code = this.responseCode;
      return (code != 0 ? DimensionType.hash(code) : 0) ^ (tokenHash ^ (int) (timestamp ^ timestamp >>> 32)) * 1000003;
   }

   @Override
   public final String toString() {
      String token = this.token;
      long timestamp = this.expirationTimestamp;
      String code;
      // Codes 1 to 3 print as OK, BAD_CONFIG and AUTH_ERROR; any other value, 0 included, prints
      // as null.
      switch (this.responseCode) {
      case 1:
         code = "OK";
         break;
      case 2:
         code = "BAD_CONFIG";
         break;
      case 3:
         code = "AUTH_ERROR";
         break;
      default:
         code = "null";
      }

      StringBuilder builder = new StringBuilder("TokenResult{token=");
      builder.append(token);
      builder.append(", tokenExpirationTimestamp=");
      builder.append(timestamp);
      builder.append(", responseCode=");
      builder.append(code);
      builder.append("}");
      return builder.toString();
   }

   public TokenResult3(String token, long expirationTimestamp, int responseCode) {
      super();
      this.token = token;
      this.expirationTimestamp = expirationTimestamp;
      this.responseCode = responseCode;
   }
}
