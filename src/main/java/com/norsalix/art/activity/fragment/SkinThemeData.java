package com.norsalix.art.activity.fragment;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The chosen skin theme and the leaves collected toward the next themes, saved as JSON in the preference prefThemeData.
 */
@JsonObject
public final class SkinThemeData {
    @JsonField(name = "selectedTheme")
    public String selectedTheme = "Mystic Bloom";
    @JsonField(name = "leafCount")
    public int leafCount = 0;
    @JsonField(name = "count")
    public int count = 0;
    @JsonField(name = "minLevel")
    public int minLevel = 0;
    @JsonField(name = "showNewThemeTips")
    public boolean showNewThemeTips = true;

    public SkinThemeData() {
    }

    /** All fields at their defaults. */
    public SkinThemeData(int defaults) {
    }
}
