package com.ixvonix.lib;

/**
 * Switch that turns off the video previews in the task lists.
 */
public final class VideoPreviewConfig {
    public static boolean isDisabled;

    private VideoPreviewConfig() {
    }
}
