/*
 * Shows a large image by decoding it in tiles and lets the user pinch-zoom and drag it.
 * setImageWithState opens the decoder on a pool thread and posts the result back to the main
 * thread, where onDecoderReady keeps it only if the same source is still current. The first onDraw
 * after that calls initialiseView, which fits the image, applies any pending state and fixes the
 * base layer's sample size. Each later onDraw keeps every base-layer tile loaded, loads the
 * on-screen tiles of a finer layer for the current zoom and frees the bitmaps of other layers.
 * Gestures change currentScale and viewTranslate and go through moved, which clamps the position
 * and tells the state listener; a null viewTranslate means the image is not yet placed.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Point;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A zoomable, pannable view of a large image, decoded in tiles: a base layer that fits the whole
 * image in the view is loaded first, then the tiles that the current zoom needs, at a sample size
 * chosen for the zoom and the minimum tile density. The painting screen's view (PaintingTaskView)
 * draws its colours and labels over it.
 */
public class PaintingViewBase extends View {
    /** Pan limits: the image stays inside the view, may leave it, or its centre stays inside. */
    public static final int PAN_LIMIT_INSIDE = 1;
    /**
     * fitToBounds clamps nothing for this mode, so the image can be dragged fully off screen.
     */
    public static final int PAN_LIMIT_OUTSIDE = 2;
    public static final int PAN_LIMIT_CENTER = 3;
    /** Where a change of zoom or centre came from. */
    public static final int ORIGIN_ANIM = 1;
    public static final int ORIGIN_TOUCH = 2;
    public static final int ORIGIN_FLING = 3;

    private static final String TAG = "PaintingViewBase";

    /** The orientations that the view accepts: tiles are drawn as they are decoded. */
    public static final List<Integer> sharedList = Collections.singletonList(0);

    /** Makes the decoder of a view's tiles. */
    public interface DecoderFactory {
        /**
         * Called on a pool thread by setImageWithState; any exception is logged and the image is
         * then never shown.
         */
        GJ make() throws Exception;
    }

    /** The zoom and the source point at the view's centre, to restore a view. */
    public static final class ViewState {
        public final float scale;
        /**
         * In source pixels; initialiseView and setScaleAndCenter turn it back into a translation
         * as half the view size minus center times scale.
         */
        public final PointF center;

        public ViewState(float scale, PointF center) {
            this.scale = scale;
            this.center = center;
        }
    }

    /**
     * Created fair, so waiting threads get it roughly in arrival order; reset holds the write lock
     * while it recycles and drops the decoder.
     */
    public final ReentrantReadWriteLock decoderLock = new ReentrantReadWriteLock(true);
    /**
     * Drawn stretched over the whole image only until every base-layer tile is loaded.
     */
    public Bitmap previewBitmap;
    public boolean previewBitmapLoaded;
    public boolean imageLoaded;
    /** Zoom: view pixels per source pixel. */
    public float currentScale;
    /** View position of the source's top-left corner; null until the image's size is known. */
    public PointF viewTranslate;

    protected Paint bitmapPaint;
    protected Paint debugTextPaint;
    protected Paint debugLinePaint;
    protected Paint tileBgPaint;
    /**
     * A tile covers maxTileWidth times its sample size in source pixels, so a decoded tile is at
     * most 2048 pixels wide: at sample size 4 a tile spans 8192 source pixels.
     */
    protected int maxTileWidth = 2048;
    protected int maxTileHeight = 2048;

    private boolean debug;
    private float maxScale = 2f;
    private int panLimit = PAN_LIMIT_INSIDE;
    /**
     * At -1 (or 0) sampleSizeFor ignores screen density.
     */
    private int minimumTileDpi = -1;
    private PaintingCallback stateListener;
    private BaseCallback imageEventListener;
    private DecoderFactory regionDecoderFactory;
    private GJ decoder;
    private TaskImageSource source;
    private ViewState pendingState;
    private int sWidth;
    private int sHeight;
    private boolean readySent;
    /**
     * Key of the base layer in tileMap, set by initialiseView from the fitting scale.
     */
    private int fullImageSampleSize;
    /**
     * Tile layers keyed by sample size; each list is built once by tilesAt and kept until reset.
     */
    private final Map<Integer, List<ImageTile>> tileMap = new LinkedHashMap<>();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector panDetector;

    public PaintingViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The new scale is the current one times the gesture's step factor, zoomed around
                // the fingers' focus.
                zoomAround(currentScale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        panDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Before initialiseView there is no position to move, so the scroll is not
                // consumed.
                if (viewTranslate == null) {
                    return false;
                }
                // The detector's distances are the previous position minus the current one, so
                // subtracting them makes the image follow the finger.
                viewTranslate.offset(-dx, -dy);
                moved(ORIGIN_TOUCH);
                return true;
            }
        });
        // Double-tap-and-drag zooming is off unless setQuickScaleEnabled turns it on.
        scaleDetector.setQuickScaleEnabled(false);
    }

    public final void debug(String format, Object... args) {
        if (debug) {
            Log.d(TAG, String.format(Locale.ROOT, format, args));
        }
    }

    /** Sets fileRect to the part of the file that sRect covers (the same, as tiles are not turned). */
    public static void mapTileRect(PaintingViewBase view, Rect sRect, Rect fileRect) {
        fileRect.set(sRect);
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setQuickScaleEnabled(boolean enabled) {
        scaleDetector.setQuickScaleEnabled(enabled);
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public void setPanLimit(int panLimit) {
        this.panLimit = panLimit;
    }

    public void setMinimumTileDpi(int minimumTileDpi) {
        // Capped at the screen's average dpi: with xdpi 400 and ydpi 440 the average is 420, so
        // 320 stays 320 and 500 becomes 420.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float averageDpi = (metrics.xdpi + metrics.ydpi) / 2;
        this.minimumTileDpi = (int) Math.min(averageDpi, minimumTileDpi);
    }

    public void setOnStateChangedListener(PaintingCallback listener) {
        this.stateListener = listener;
    }

    public void setOnImageEventListener(BaseCallback listener) {
        this.imageEventListener = listener;
    }

    public void setRegionDecoderFactory(DecoderFactory factory) {
        this.regionDecoderFactory = factory;
    }

    public void setImage(TaskImageSource imageSource) {
        setImageWithState(imageSource, null);
    }

    /** Shows the image, opening its decoder off the main thread; the state is restored once ready. */
    public void setImageWithState(TaskImageSource imageSource, ViewState state) {
        // Must run before pendingState is assigned, because reset(true) clears pendingState.
        reset(true);
        this.source = imageSource;
        this.pendingState = state;
        DecoderFactory factory = regionDecoderFactory;
        if (factory == null || imageSource == null) {
            return;
        }
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            try {
                GJ newDecoder = factory.make();
                // init gives the source image's size in pixels.
                Point size = newDecoder.init(getContext(), imageSource.uri);
                // The decoder and size are handed to the main thread, so the fields read by onDraw
                // are only written there.
                post(() -> onDecoderReady(imageSource, newDecoder, size));
            } catch (Exception e) {
                Log.w(TAG, "Failed to open the image " + imageSource.uri, e);
            }
        });
    }

    private void onDecoderReady(TaskImageSource imageSource, GJ newDecoder, Point size) {
        // Compared by identity: a later setImage or reset(true) has replaced or cleared source, so
        // this decoder is recycled and the stale result dropped.
        if (imageSource != source) {
            newDecoder.recycle();
            return;
        }
        decoder = newDecoder;
        sWidth = size.x;
        sHeight = size.y;
        debug("onDecoderReady, %dx%d", sWidth, sHeight);
        // The next onDraw sees the size and decoder and places the image.
        requestLayout();
        invalidate();
    }

    /** Clears the tiles and the position; a new image also drops the decoder and the size. */
    public void reset(boolean newImage) {
        debug("reset newImage=%b", newImage);
        currentScale = 0f;
        // A null translation makes the next onDraw run initialiseView again.
        viewTranslate = null;
        readySent = false;
        imageLoaded = false;
        for (List<ImageTile> tiles : tileMap.values()) {
            for (ImageTile tile : tiles) {
                tile.visible = false;
                // Bitmaps are recycled before the lists are dropped so their memory is freed at
                // once.
                if (tile.bitmap != null) {
                    tile.bitmap.recycle();
                    tile.bitmap = null;
                }
            }
        }
        tileMap.clear();
        if (newImage) {
            source = null;
            // Taken so the decoder is not recycled while another holder of the lock is in.
            decoderLock.writeLock().lock();
            try {
                if (decoder != null) {
                    decoder.recycle();
                    decoder = null;
                }
            } finally {
                decoderLock.writeLock().unlock();
            }
            if (previewBitmap != null) {
                previewBitmap.recycle();
                previewBitmap = null;
            }
            previewBitmapLoaded = false;
            sWidth = 0;
            sHeight = 0;
            pendingState = null;
        }
    }

    public final float getScale() {
        return currentScale;
    }

    public final int getSWidth() {
        return sWidth;
    }

    public final int getSHeight() {
        return sHeight;
    }

    public final boolean isImageReady() {
        return readySent;
    }

    /** True once the image is shown and can be zoomed (as isImageReady). */
    public final boolean getReady() {
        return readySent;
    }

    /** The scale at which the whole image fits the view. */
    public final float getMinScale() {
        return minScale();
    }

    /** Shows the source point sCenter in the middle of the view at scale (kept within the limits). */
    public final void setScaleAndCenter(float scale, PointF sCenter) {
        // Before the image is placed the request is dropped, not saved.
        if (viewTranslate == null) {
            return;
        }
        currentScale = limitScale(scale);
        // With a 1000x800 view, scale 2 and center (300, 200) the translation becomes (500 - 600,
        // 400 - 400) = (-100, 0), and moved may then shift it to fit the pan limit.
        viewTranslate.set(getWidth() / 2f - sCenter.x * currentScale, getHeight() / 2f - sCenter.y * currentScale);
        if (stateListener != null) {
            stateListener.onZoomChanged(currentScale, ORIGIN_ANIM);
        }
        moved(ORIGIN_ANIM);
    }

    public final float sourceToViewX(float sx) {
        return viewTranslate == null ? Float.NaN : sx * currentScale + viewTranslate.x;
    }

    public final float sourceToViewY(float sy) {
        return viewTranslate == null ? Float.NaN : sy * currentScale + viewTranslate.y;
    }

    /** The zoom and centre now, or null while no image is shown. */
    public final ViewState getState() {
        if (viewTranslate == null || sWidth <= 0 || sHeight <= 0 || currentScale <= 0) {
            return null;
        }
        // The inverse of sourceToViewX/Y at the view's middle gives the source point now centred.
        return new ViewState(currentScale, new PointF((getWidth() / 2f - viewTranslate.x) / currentScale,
                (getHeight() / 2f - viewTranslate.y) / currentScale));
    }

    /** True once every tile of the base layer (the whole image at its fitting size) is loaded. */
    public final boolean isBaseLayerReady() {
        List<ImageTile> base = tileMap.get(fullImageSampleSize);
        if (base == null || base.isEmpty()) {
            return false;
        }
        for (ImageTile tile : base) {
            // A tile still decoding or without a bitmap keeps the layer unready.
            if (tile.loading || tile.bitmap == null) {
                return false;
            }
        }
        return true;
    }

    /** Marks the view ready the first time it can show the image; the saved state is applied then. */
    public final boolean checkReady() {
        // Needs a measured view, a known image size and something to draw: the preview or the full
        // base layer. readySent stays true until reset.
        boolean ready = getWidth() > 0 && getHeight() > 0 && sWidth > 0 && sHeight > 0
                && (previewBitmap != null || isBaseLayerReady());
        if (!readySent && ready) {
            readySent = true;
            debug("ready");
        }
        return ready;
    }

    public final boolean checkImageLoaded() {
        boolean loaded = isBaseLayerReady();
        // Latches true the first time; only reset sets it back.
        if (!imageLoaded && loaded) {
            imageLoaded = true;
        }
        return loaded;
    }

    private float minScale() {
        if (sWidth <= 0 || sHeight <= 0) {
            return 1f;
        }
        // With a 1080x1920 view and a 4000x3000 image this is min(0.27, 0.64) = 0.27, so the whole
        // width fits.
        return Math.min(getWidth() / (float) sWidth, getHeight() / (float) sHeight);
    }

    private float limitScale(float scale) {
        // The upper bound is at least minScale, so an image too small for maxScale to fill still
        // fits: with maxScale 2 and minScale 3 every scale becomes 3.
        return Math.max(minScale(), Math.min(Math.max(maxScale, minScale()), scale));
    }

    /** The largest power of two not above source pixels per screen pixel (at the minimum tile dpi). */
    private int sampleSizeFor(float scale) {
        float adjusted = scale;
        if (minimumTileDpi > 0) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // Scales by the minimum tile dpi over the screen's average dpi, so tiles may be
            // decoded coarser on dense screens.
            adjusted = scale * minimumTileDpi / ((metrics.xdpi + metrics.ydpi) / 2);
        }
        int sample = 1;
        // At scale 0.27 with no dpi, 1/0.27 is 3.7: the sample goes 1 to 2 and stops as 4 exceeds
        // 3.7; with a 320 minimum on a 420 dpi screen, 0.27 becomes 0.21, 1/0.21 is 4.9 and the
        // sample is 4. A scale of 0 or below gives 1.
        while (adjusted > 0 && sample * 2 <= 1 / adjusted) {
            sample *= 2;
        }
        return sample;
    }

    private void zoomAround(float newScale, float focusX, float focusY) {
        if (viewTranslate == null) {
            return;
        }
        float scale = limitScale(newScale);
        // The source point under the focus before the zoom is put back under it after; this
        // divides by currentScale, which initialiseView sets whenever the translation is not null.
        float sx = (focusX - viewTranslate.x) / currentScale;
        float sy = (focusY - viewTranslate.y) / currentScale;
        currentScale = scale;
        viewTranslate.set(focusX - sx * scale, focusY - sy * scale);
        if (stateListener != null) {
            stateListener.onZoomChanged(currentScale, ORIGIN_TOUCH);
        }
        moved(ORIGIN_TOUCH);
    }

    private void moved(int origin) {
        // Clamping comes first so the listener is told the centre actually shown.
        fitToBounds();
        if (stateListener != null) {
            ViewState state = getState();
            if (state != null) {
                stateListener.onRevealReset(origin, state.center);
            }
        }
        invalidate();
    }

    private void fitToBounds() {
        float scaledWidth = sWidth * currentScale;
        float scaledHeight = sHeight * currentScale;
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        if (panLimit == PAN_LIMIT_CENTER) {
            // Keeps the translation between half the view minus the scaled size and half the view,
            // so the view's middle always lies over the image.
            viewTranslate.x = Math.max(viewWidth / 2 - scaledWidth, Math.min(viewWidth / 2, viewTranslate.x));
            viewTranslate.y = Math.max(viewHeight / 2 - scaledHeight, Math.min(viewHeight / 2, viewTranslate.y));
        } else if (panLimit == PAN_LIMIT_INSIDE) {
            // An image smaller than the view is centred; a larger one is held between viewWidth -
            // scaledWidth and 0, so with a 1000-wide view and a 1500-wide image x stays in [-500,
            // 0] and no edge gap shows.
            viewTranslate.x = scaledWidth <= viewWidth ? (viewWidth - scaledWidth) / 2 : Math.max(viewWidth - scaledWidth, Math.min(0, viewTranslate.x));
            viewTranslate.y = scaledHeight <= viewHeight ? (viewHeight - scaledHeight) / 2 : Math.max(viewHeight - scaledHeight, Math.min(0, viewTranslate.y));
        }
    }

    private void initialiseView() {
        currentScale = minScale();
        viewTranslate = new PointF((getWidth() - sWidth * currentScale) / 2, (getHeight() - sHeight * currentScale) / 2);
        // The saved state is used once and then cleared, so later placements start from the fitted
        // view.
        ViewState state = pendingState;
        pendingState = null;
        if (state != null) {
            currentScale = limitScale(state.scale);
            viewTranslate.set(getWidth() / 2f - state.center.x * currentScale, getHeight() / 2f - state.center.y * currentScale);
        }
        fitToBounds();
        // Taken from the fitting scale, not the current one, so the base layer key does not change
        // while zooming.
        fullImageSampleSize = sampleSizeFor(minScale());
        if (stateListener != null) {
            stateListener.onZoomChanged(currentScale, ORIGIN_TOUCH);
            // The first placement is told as a move, so the painted layer follows the image.
            stateListener.onRevealReset(ORIGIN_TOUCH, getState().center);
        }
    }

    private List<ImageTile> tilesAt(int sampleSize) {
        List<ImageTile> tiles = tileMap.get(sampleSize);
        if (tiles == null) {
            tiles = new ArrayList<>();
            // An image 5000 wide at sample size 2 gets tiles 4096 source pixels wide, starting at
            // 0 and 4096; the last is clipped to 4096..5000.
            int tileWidth = maxTileWidth * sampleSize;
            int tileHeight = maxTileHeight * sampleSize;
            for (int top = 0; top < sHeight; top += tileHeight) {
                for (int left = 0; left < sWidth; left += tileWidth) {
                    ImageTile tile = new ImageTile();
                    tile.sampleSize = sampleSize;
                    tile.sRect.set(left, top, Math.min(sWidth, left + tileWidth), Math.min(sHeight, top + tileHeight));
                    tiles.add(tile);
                }
            }
            tileMap.put(sampleSize, tiles);
        }
        return tiles;
    }

    /** Marks which tiles of a layer are on screen and starts loading those that are missing. */
    private void loadVisibleTiles(List<ImageTile> tiles, boolean all) {
        for (ImageTile tile : tiles) {
            // Right and bottom edges are rounded up so neighbouring tiles meet without a gap.
            tile.vRect.set((int) sourceToViewX(tile.sRect.left), (int) sourceToViewY(tile.sRect.top),
                    (int) Math.ceil(sourceToViewX(tile.sRect.right)), (int) Math.ceil(sourceToViewY(tile.sRect.bottom)));
            // With all set, as for the base layer, every tile counts as visible, so the whole
            // image is always loaded at the coarse size.
            tile.visible = all || Rect.intersects(tile.vRect, new Rect(0, 0, getWidth(), getHeight()));
            // Tiles already marked loading are skipped, so one tile is not queued twice.
            if (tile.visible && tile.bitmap == null && !tile.loading && decoder != null) {
                new ImageLoadTask(this, decoder, tile).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Object[]) new Void[0]);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ViewState state = getState();
        if (state != null) {
            // Built from the old width and height so the same source point is centred after the
            // resize; clearing the translation makes onDraw place the image again.
            pendingState = new ViewState(state.scale, new PointF((oldw / 2f - viewTranslate.x) / state.scale,
                    (oldh / 2f - viewTranslate.y) / state.scale));
            viewTranslate = null;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until the decoder has been posted and the view has been measured.
        if (sWidth <= 0 || sHeight <= 0 || getWidth() == 0 || getHeight() == 0 || decoder == null) {
            return;
        }
        if (viewTranslate == null) {
            initialiseView();
        }
        if (bitmapPaint == null) {
            bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        }
        List<ImageTile> base = tilesAt(fullImageSampleSize);
        loadVisibleTiles(base, true);
        // Never coarser than the base layer: with a base sample of 4 and the current scale needing
        // 1, the detail layer is sample 1.
        int sampleSize = Math.min(fullImageSampleSize, sampleSizeFor(currentScale));
        List<ImageTile> detail = sampleSize == fullImageSampleSize ? base : tilesAt(sampleSize);
        if (detail != base) {
            loadVisibleTiles(detail, false);
        }
        // Frees the bitmaps of every layer except the base, and the off-screen tiles of the
        // current detail layer, to bound memory; the tiles stay in tileMap and reload when needed.
        for (Map.Entry<Integer, List<ImageTile>> entry : tileMap.entrySet()) {
            if (entry.getKey() == fullImageSampleSize) {
                continue;
            }
            for (ImageTile tile : entry.getValue()) {
                if ((entry.getKey() != sampleSize || !tile.visible) && tile.bitmap != null) {
                    tile.bitmap.recycle();
                    tile.bitmap = null;
                }
            }
        }
        // The preview fills the image's bounds beneath the tiles until the base layer is complete.
        if (previewBitmap != null && !isBaseLayerReady()) {
            canvas.drawBitmap(previewBitmap, null, new Rect((int) sourceToViewX(0), (int) sourceToViewY(0),
                    (int) sourceToViewX(sWidth), (int) sourceToViewY(sHeight)), bitmapPaint);
        }
        // Base first, then the finer layer on top, so missing detail tiles show the coarse image.
        drawTiles(canvas, base);
        if (detail != base) {
            drawTiles(canvas, detail);
        }
    }

    private void drawTiles(Canvas canvas, List<ImageTile> tiles) {
        for (ImageTile tile : tiles) {
            if (!tile.visible) {
                continue;
            }
            // A recycled bitmap cannot be drawn, so such a tile is skipped.
            if (tile.bitmap != null && !tile.bitmap.isRecycled()) {
                if (tileBgPaint != null) {
                    canvas.drawRect(tile.vRect, tileBgPaint);
                }
                canvas.drawBitmap(tile.bitmap, null, tile.vRect, bitmapPaint);
                if (debug && debugLinePaint != null) {
                    canvas.drawRect(tile.vRect, debugLinePaint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before the image is placed, touches get the plain View handling.
        if (viewTranslate == null) {
            return super.onTouchEvent(event);
        }
        boolean handled = scaleDetector.onTouchEvent(event);
        // Panning is skipped while a pinch is in progress so the two gestures do not both move the
        // image.
        if (!scaleDetector.isInProgress()) {
            handled = panDetector.onTouchEvent(event) || handled;
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        debug("onDetachedFromWindow");
    }
}
