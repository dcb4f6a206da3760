// Stand-in for io.bidmachine.media3.exoplayer.image.BitmapFactoryImageDecoder (BidMachine SDK, not served here): only the members that the app's files use, doing nothing.
package io.bidmachine.media3.exoplayer.image;

public class BitmapFactoryImageDecoder {
    public static interface BitmapDecoder {
    }
    public static Object Factory;
}
