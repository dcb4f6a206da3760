package com.ixvonix.lib;

import android.content.res.Resources;
import android.view.View;

// Compiler-outlined view.getResources() with its null check (message names the call).
public final class ViewHelper {
    private ViewHelper() {
    }

    public static Resources getResources(View view, String message) {
        Resources resources = view.getResources();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, message);
        return resources;
    }
}
