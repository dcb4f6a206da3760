package com.norsalix.art.anim;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * The animation of a living picture: for each animated part, the layer (key) of the Lottie
 * drawing, its index, the outline it uncovers (SVG path data) and the regions that finish it.
 */
@JsonObject
public final class AnimConfigList {
    @JsonField(name = "configs")
    public List<AnimConfig> configs;

    public List<AnimConfig> getConfigs() {
        return configs;
    }

    @JsonObject
    public static final class AnimConfig {
        @JsonField(name = "keyName")
        public String keyName;

        @JsonField(name = "index")
        public int index;

        @JsonField(name = "pathData")
        public String pathData;

        @JsonField(name = "sectionIds")
        public List<Integer> sectionIds;

        public String getKeyName() {
            return keyName;
        }

        public int getIndex() {
            return index;
        }

        public String getPathData() {
            return pathData;
        }

        public List<Integer> getSectionIds() {
            return sectionIds == null ? java.util.Collections.emptyList() : sectionIds;
        }
    }
}
