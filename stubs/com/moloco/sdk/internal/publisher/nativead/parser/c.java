// Stand-in for com.moloco.sdk.internal.publisher.nativead.parser.c (Moloco SDK, not served here): only the members that the app's files use, doing nothing.
package com.moloco.sdk.internal.publisher.nativead.parser;

public class c {
    public static Object a(android.content.Context p0) { return null; }
}
