package com.norsalix.art.model;

/**
 * The recommended pictures of a list, with an optional cross-promotion slot.
 */
public final class RecTaskBriefList extends PaintingTaskBriefList {
}
