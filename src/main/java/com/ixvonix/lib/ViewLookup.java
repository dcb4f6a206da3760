package com.ixvonix.lib;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

/**
 * Finds a view by its resource name (for views that only some layouts have): null when the
 * name is unknown or the view is not in root.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findByName(Activity activity, Resources resources, String name, String type, View root) {
        if (activity == null || resources == null || root == null) {
            return null;
        }
        int id = resources.getIdentifier(name, type, activity.getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }
}
