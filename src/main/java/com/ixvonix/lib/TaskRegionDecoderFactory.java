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

    public TaskRegionDecoderFactory(Context context, PaintingRenderer drawingFacility) {
        this.context = context;
        this.drawingFacility = drawingFacility;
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
                    size = new Point(decoder.getWidth(), decoder.getHeight());
                } else {
                    size = new Point(drawingFacility.task.getWidth(2048), drawingFacility.task.getHeight(2048));
                }
                return size;
            }

            @Override
            public Bitmap b(int sampleSize, Rect region) {
                if (decoder != null) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = sampleSize;
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    return decoder.decodeRegion(region, options);
                }
                Bitmap blank = Bitmap.createBitmap(Math.max(1, region.width() / sampleSize), Math.max(1, region.height() / sampleSize), Bitmap.Config.RGB_565);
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
