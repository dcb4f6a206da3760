package com.ixvonix.lib;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

import org.json.JSONObject;

/**
 * One fillable region of a paint-by-number picture: its id, its outline, the number shown on it
 * and where that number goes. Built by {@link SectionGroup} from one entry of the task config's
 * group_list, with the keys id, path (SVG path data), x, y and radius.
 */
public final class PaintingSection {
    private final int id;
    private final String text;
    private final LabelPosition labelPosition;
    private final Path path;
    private final RectF bounds;
    private Region region;

    public PaintingSection(JSONObject json, String text) {
        this.id = json.optInt("id");
        this.text = text;
        this.path = new PathParser(json.optString("path")).parsePath();
        this.bounds = new RectF();
        this.path.computeBounds(this.bounds, true);
        int radius = json.optInt("radius", 0);
        int x = json.has("x") ? json.optInt("x") : (int) this.bounds.centerX();
        int y = json.has("y") ? json.optInt("y") : (int) this.bounds.centerY();
        this.labelPosition = new LabelPosition(x, y, radius);
    }

    public final int getId() {
        return id;
    }

    public final String getText() {
        return text;
    }

    public final LabelPosition getLabelPosition() {
        return labelPosition;
    }

    /** A copy of the outline: callers move it about freely. */
    public final Path getPath() {
        return new Path(path);
    }

    /** A copy of the outline's bounds in task coordinates. */
    public final RectF getBounds() {
        return new RectF(bounds);
    }

    /** A copy of the outline, to draw or clip with (as getPath). */
    public final Path createPath() {
        return new Path(path);
    }

    /** The section's size in task pixels: the area of its bounds. */
    public final int getArea() {
        return (int) (bounds.width() * bounds.height());
    }

    /** True when the task point (x, y) lies inside the outline. */
    public final boolean containsPoint(int x, int y) {
        if (!bounds.contains(x, y)) {
            return false;
        }
        if (region == null) {
            Region clip = new Region(new Rect((int) Math.floor(bounds.left), (int) Math.floor(bounds.top),
                    (int) Math.ceil(bounds.right), (int) Math.ceil(bounds.bottom)));
            Region r = new Region();
            r.setPath(path, clip);
            region = r;
        }
        return region.contains(x, y);
    }
}
