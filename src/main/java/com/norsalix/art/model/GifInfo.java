package com.norsalix.art.model;

/**
 * An animated banner of the gallery: its kind (1 a feature's, 16 an event's), what it leads to
 * and its priority.
 */
public final class GifInfo {
    private int gifType;
    private String referenceKey;
    private String parentKey;
    private int priority;
    private String gifUrl;

    public int getGifType() {
        return gifType;
    }

    public String getReferenceKey() {
        return referenceKey;
    }

    public String getParentKey() {
        return parentKey;
    }

    public int getPriority() {
        return priority;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    /** Only the kinds the app knows how to open. */
    public boolean isValidType() {
        return gifType == 1 || gifType == 16;
    }
}
