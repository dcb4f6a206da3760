package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.functions.Function0;

/**
 * Helpers of the finished pictures: their image for pure-colour tasks, the finish-video view, the
 * home banner's key and the SQL column type of a stored field.
 */
public final class DensityUtils {
    private static final String TAG = "DensityUtils";

    /** Key of the app's own banner (remove ads), which opens the home list. */
    public static String bannerKey() {
        return "banner_default_remove_ad";
    }

    /** The SQLite column type that stores a field of this Java type. */
    public static String getColumnType(Class<?> type) {
        if (type == int.class || type == long.class || type == short.class || type == byte.class || type == boolean.class
                || type == Integer.class || type == Long.class || type == Short.class || type == Byte.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == double.class || type == Float.class || type == Double.class) {
            return "REAL";
        }
        if (type == byte[].class) {
            return "BLOB";
        }
        return "TEXT";
    }

    /** Draws a pure-colour task finished (every region in its group's colour) into its finished image file. */
    public static void generateFinishedImage(Context context, PaintingTask task) {
        writeFinishedImage(task, task.getFinishedImagePath(context));
    }

    /**
     * The same finished image for a task whose contour is an SVG file: the regions come from the
     * parsed task, so the SVG itself is not drawn.
     */
    public static void generateFinishedImageFromSvg(Context context, PaintingTask task, String svgPath, String finishedPath) {
        writeFinishedImage(task, finishedPath);
    }

    private static void writeFinishedImage(PaintingTask task, String path) {
        Bitmap bitmap = Bitmap.createBitmap(task.getWidth(2048), task.getHeight(2048), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        for (SectionGroup group : task.getSectionGroupSet()) {
            paint.setColor(group.color);
            for (PaintingSection section : group.sectionList) {
                canvas.drawPath(section.getPath(), paint);
            }
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.w(TAG, "finished image of " + task.getId() + " not written", e);
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * A video view laid over the preview image, in the same place and size; null when the image
     * has no parent to hold it.
     */
    public static VideoView createVideoView(View anchor, Boolean living, ExecuteStatus status) {
        if (!(anchor.getParent() instanceof ViewGroup)) {
            return null;
        }
        ViewGroup parent = (ViewGroup) anchor.getParent();
        VideoView videoView = new VideoView(anchor.getContext());
        parent.addView(videoView, parent.indexOfChild(anchor) + 1, copyLayoutParams(anchor.getLayoutParams()));
        return videoView;
    }

    /** A separate copy of the given layout params, of the same class where it can copy itself. */
    private static ViewGroup.LayoutParams copyLayoutParams(ViewGroup.LayoutParams source) {
        try {
            return source.getClass().getConstructor(source.getClass()).newInstance(source);
        } catch (ReflectiveOperationException e) {
            return source instanceof ViewGroup.MarginLayoutParams
                    ? new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) source)
                    : new ViewGroup.LayoutParams(source);
        }
    }

    /** Sizes the video to a 9:16 frame as tall as the screen's longer side. */
    public static void fitVideoView(Activity activity, VideoView videoView) {
        if (videoView == null) {
            return;
        }
        android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int longer = Math.max(metrics.widthPixels, metrics.heightPixels);
        ViewGroup.LayoutParams params = videoView.getLayoutParams();
        if (params != null) {
            params.height = longer;
            params.width = (int) (longer * 9.0f / 16.0f);
            videoView.setLayoutParams(params);
        }
    }

    /**
     * Plays the finish video at path (looping when asked). Without the file, or when playback
     * fails, the fallback runs instead.
     */
    public static void playVideo(VideoView videoView, String id, String path, boolean hasRemote, boolean loop, Function0 fallback, Object extra, int mask) {
        File file = path != null ? new File(path) : null;
        if (file == null || !file.isFile() || file.length() == 0) {
            DebugFlag.log(TAG, "no finish video of " + id + (hasRemote ? " yet" : ""));
            if (fallback != null) fallback.invoke();
            return;
        }
        videoView.setVideoPath(path);
        videoView.setOnPreparedListener(player -> {
            player.setLooping(loop);
            videoView.start();
        });
        videoView.setOnErrorListener((player, what, code) -> {
            videoView.setVisibility(View.GONE);
            if (fallback != null) fallback.invoke();
            return true;
        });
    }
}
