/*
 * Groups an Android context, a Firebase component provider and a HashMap cache that starts out
 * empty.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.google.firebase.inject.Provider;
import java.util.HashMap;

public final class ContextHolder2 {
    public final HashMap cache = new HashMap<>();
    public final Context context;
    public final Provider componentProvider;

    public ContextHolder2(Context context, Provider componentProvider) {
        this.context = context;
        this.componentProvider = componentProvider;
    }
}
