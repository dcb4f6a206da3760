/*
 * Resolves a resource name and type to an id in the context's own package and finds the view with
 * that id under root; findView and findResource pass straight through to it, and join concatenates
 * four strings in order.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

// Compiler-outlined lookups of views by resource name in the app's package, and a 4-part join.
public final class ResourceLookup {
    private ResourceLookup() {
    }

    public static View findViewByName(Context context, Resources resources, String name, String type, View root) {
        // getIdentifier gives 0 for a name it does not know, and that 0 is passed to findViewById
        // as is.
        return root.findViewById(resources.getIdentifier(name, type, context.getPackageName()));
    }

    public static View findView(Context context, Resources resources, String name, String type, View root) {
        return findViewByName(context, resources, name, type, root);
    }

    public static View findResource(Context context, Resources resources, String name, String type, View root) {
        return findViewByName(context, resources, name, type, root);
    }

    public static String join(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
