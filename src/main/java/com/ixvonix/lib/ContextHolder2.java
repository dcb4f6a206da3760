package com.ixvonix.lib;

import android.content.Context;

import java.util.HashMap;

/**
 * Pairs a context with a component provider. Each instance gets its own cache, which starts empty.
 */
public final class ContextHolder2 {
    public final HashMap cache = new HashMap<>();
    public final Context context;
    public final ComponentProvider componentProvider;

    public ContextHolder2(Context context, ComponentProvider componentProvider) {
        this.context = context;
        this.componentProvider = componentProvider;
    }
}
