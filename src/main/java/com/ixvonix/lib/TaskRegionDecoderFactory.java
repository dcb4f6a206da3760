package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import java.io.File;

/**
 * Makes the tile decoders of a painting's view: they decode the task's contour image file in
 * regions. Without that file (a task drawn from its paths only) the tiles are plain white, in the
 * size of the task.
 */
public final class TaskRegionDecoderFactory implements PaintingViewBase.DecoderFactory {
    public final Context context;
    public final PaintingRenderer drawingFacility;
    /** The view's source space (PaintingTaskView.coordSize): the contour image is shown at this size. */
    public final Point coordSize;

    public TaskRegionDecoderFactory(Context context, PaintingRenderer drawingFacility, Point coordSize) {
        this.context = context;
        this.drawingFacility = drawingFacility;
        this.coordSize = coordSize;
    }

    @Override
    public GJ make() {
        return new GJ() {
            private BitmapRegionDecoder decoder;
            private Point size;

            @Override
            public Point init(Context context, Uri uri) throws Exception {
                String path = uri.getPath();
                if (path != null && new File(path).isFile()) {
                    decoder = BitmapRegionDecoder.newInstance(path, false);
                }
                size = new Point(coordSize);
                return size;
            }

            @Override
            public Bitmap b(int sampleSize, Rect region) {
                int width = Math.max(1, region.width() / sampleSize);
                int height = Math.max(1, region.height() / sampleSize);
                if (decoder != null) {
                    // The region is in the view's source space; the image is read at its own size and scaled.
                    float rx = decoder.getWidth() / (float) size.x;
                    float ry = decoder.getHeight() / (float) size.y;
                    Rect source = new Rect((int) (region.left * rx), (int) (region.top * ry),
                            Math.min(decoder.getWidth(), (int) Math.ceil(region.right * rx)), Math.min(decoder.getHeight(), (int) Math.ceil(region.bottom * ry)));
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    return Bitmap.createScaledBitmap(decoder.decodeRegion(source, options), width, height, true);
                }
                Bitmap blank = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                blank.eraseColor(Color.WHITE);
                return blank;
            }

            @Override
            public boolean isReady() {
                return size != null && (decoder == null || !decoder.isRecycled());
            }

            @Override
            public void recycle() {
                if (decoder != null) {
                    decoder.recycle();
                }
            }
        };
    }
}
