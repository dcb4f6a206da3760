package com.norsalix.art.model;

/**
 * One preview of a module's banner.
 */
public final class ModuleBannerPreview {
    private String previewClean;

    public String getPreviewClean() {
        return previewClean;
    }
}
