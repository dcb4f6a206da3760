package com.ixvonix.lib;

import android.net.Uri;

import java.io.File;

/** The image that a PaintingViewBase shows: a file (or any other uri) read by its decoder. */
public final class TaskImageSource {
    public final Uri uri;

    private TaskImageSource(Uri uri) {
        this.uri = uri;
    }

    /** The image file at the given path. */
    public static TaskImageSource fromPath(String path) {
        return new TaskImageSource(Uri.fromFile(new File(path)));
    }
}
