// Stand-in for io.bidmachine.media3.extractor.DefaultExtractorsFactory (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.extractor;

public class DefaultExtractorsFactory {
    public static class ExtensionLoader {
        public static interface ConstructorSupplier {
        }
    }
    public static <T> T b() { return null; }
    public static <T> T c() { return null; }
}
