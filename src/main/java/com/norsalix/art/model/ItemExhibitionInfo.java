/*
 * Pairs an exhibition kind number with its picture, both fixed at construction.
 */
package com.norsalix.art.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One item of the Discover exhibition carousel: its kind and its picture.
 */
public final class ItemExhibitionInfo {
    private final int type;
    private final PaintingTaskBrief taskInfo;

    public ItemExhibitionInfo(int type, PaintingTaskBrief taskInfo) {
        this.type = type;
        this.taskInfo = taskInfo;
    }

    /**
     * Bit 1 of defaultsMask sets type to 0; taskInfo is always passed on as given, and the marker
     * is unused.
     */
    public ItemExhibitionInfo(int type, PaintingTaskBrief taskInfo, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0 : type, taskInfo);
    }

    public int getType() {
        return type;
    }

    public PaintingTaskBrief getTaskInfo() {
        return taskInfo;
    }
}
