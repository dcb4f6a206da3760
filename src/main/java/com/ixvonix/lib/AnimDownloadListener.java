/*
 * Acts on a download's outcome. On success it times the download from startTime, creates the
 * task's animation folder and unpacks the animation zip into it. If the config file is then
 * present, its text is parsed into resource.resourceState. A failure is only logged, and progress
 * reports are ignored.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.util.Log;

import com.norsalix.art.model.PaintingTask;

import java.io.File;

/**
 * Listener of a task's animation zip download: once it is in, the zip is unpacked into the task's
 * animation folder and its config is parsed into the resource's animation data.
 */
public final class AnimDownloadListener implements DownloadCallback {
    public final long startTime;
    public final TaskAnimData resource;

    public AnimDownloadListener(long startTime, TaskAnimData resource) {
        this.startTime = startTime;
        this.resource = resource;
    }

    @Override
    public void onDownloadFailed(String cardName, String errorMsg, Exception e) {
        Log.w("AnimDownloadListener", "anim download of " + cardName + " failed: " + errorMsg, e);
    }

    @Override
    public void onDownloadSuccess(String taskId) {
        // Elapsed time is wall-clock: a startTime of 1000 read at 1450 logs 450 ms.
        DebugFlag.log("AnimDownloadListener", "anim download of " + taskId + " takes " + (System.currentTimeMillis() - startTime) + " ms");
        PaintingTask.Companion companion = PaintingTask.Companion;
        Application application = resource.appContext;
        String animFolder = companion.getAnimFolder(application, taskId);
        // Without a folder path, nothing is unpacked or parsed.
        if (animFolder == null || animFolder.isEmpty()) {
            return;
        }
        // Creates missing parent folders too, so unzip has a target; the result of mkdirs is not
        // checked.
        new File(animFolder).mkdirs();
        FileUtils.unzip(companion.getAnimZipPath(application, taskId), animFolder);
        String animConfig = companion.getAnimConfig(application, taskId);
        if (new File(animConfig).exists()) {
            try {
                companion.parseAnimConfig(resource.resourceState, FileUtils.readText(animConfig));
            } catch (java.io.IOException e) {
                Log.w("AnimDownloadListener", "anim config of " + taskId + " unreadable", e);
            }
        }
    }

    @Override
    public void onDownloading(int progress, String taskId) {
    }
}
