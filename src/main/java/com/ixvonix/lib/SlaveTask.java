package com.ixvonix.lib;

import java.io.File;

/**
 * One part of a download split over several tasks: when its file is downloaded, the file and the
 * part's result are stored here and onReady (when set) runs. Nothing in the app creates one yet.
 */
public final class SlaveTask {
    public File file;
    public SlaveResult result;
    public Runnable onReady;
}
