// Stand-in for com.vungle.ads.internal.util.FileUtility (Vungle (Liftoff) SDK, not served here): only the members that the app's files use, doing nothing.
package com.vungle.ads.internal.util;

public class FileUtility {
    public static interface ObjectInputStreamProvider {
    }
    public static <T> T a(java.io.InputStream p0) { return null; }
}
