/*
 * Wraps the gallery's animated banners in one list that starts empty; the setter replaces it, null
 * included.
 */
package com.norsalix.art.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The gallery's animated banners.
 */
public final class GifInfoList {
    private List<GifInfo> gifList = new ArrayList<>();

    public List<GifInfo> getGifList() {
        return gifList;
    }

    public void setGifList(List<GifInfo> gifList) {
        this.gifList = gifList;
    }
}
