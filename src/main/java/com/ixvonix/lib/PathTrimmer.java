/*
 * Collects trim entries in trimPaths and applies each visible one to a Path through
 * PathMeasureHelper.trimPath.
 */
package com.ixvonix.lib;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;

public final class PathTrimmer {
    public final ArrayList trimPaths;

    public PathTrimmer() {
        this.trimPaths = new ArrayList();
    }

    public final void applyTrim(Path path) {
        PathMeasure pathMeasure;
        ArrayList arrayList = this.trimPaths;
        // Walks the entries from last to first, so later-added trims are applied before earlier
        // ones, and skips null or hidden entries.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            TrimPathData trimPathData = (TrimPathData) arrayList.get(size);
            pathMeasure = PathMeasureHelper.measure;
            if (trimPathData != null && !trimPathData.hidden) {
                // Start and end are divided by 100 and offset by 360, so start 25, end 75 and
                // offset 90 give 0.25, 0.75 and 0.25.
                PathMeasureHelper.trimPath(path, ((KeyframeValue) trimPathData.start).getValue() / 100.0f, ((KeyframeValue) trimPathData.end).getValue() / 100.0f, ((KeyframeValue) trimPathData.offset).getValue() / 360.0f);
            }
        }
    }

    public PathTrimmer(int size) {
        this.trimPaths = new ArrayList(size);
    }
}
