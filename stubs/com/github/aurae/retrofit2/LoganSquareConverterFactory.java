// Stand-in for com.github.aurae.retrofit2.LoganSquareConverterFactory (Retrofit LoganSquare converter, not served here): only the members that the app's files use, doing nothing.
package com.github.aurae.retrofit2;

public class LoganSquareConverterFactory {
    public static <T> T a() { return null; }
    public static <T> T create() { return null; }
}
