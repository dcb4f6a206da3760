/*
 * Defines shared Base64 alphabet constants: a standard alphabet, two variants copied from it under
 * new names, and a URL-safe alphabet built from the standard characters.
 */
package com.ixvonix.lib;

public abstract class Base64Alphabets {
    public static final Base64Alphabet base64Standard = new Base64Alphabet("MIME", "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/", true, '=');
    public static final Base64Alphabet base64MimeNoLinefeeds = new Base64Alphabet(Base64Alphabets.base64Standard, "MIME-NO-LINEFEEDS");
    public static final Base64Alphabet base64Pem = new Base64Alphabet(Base64Alphabets.base64Standard, "PEM");
    public static final Base64Alphabet base64UrlSafe;

    static {
        // Swaps + for - and / for _, then builds the alphabet with false and a zero char where the
        // standard one passes true and '='.
        StringBuilder sb2 = new StringBuilder("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/");
        sb2.setCharAt(sb2.indexOf("+"), '-');
        sb2.setCharAt(sb2.indexOf("/"), '_');
        base64UrlSafe = new Base64Alphabet("MODIFIED-FOR-URL", sb2.toString(), false, (char) 0);
    }
}
