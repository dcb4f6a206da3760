// Stand-in for the SmartCross SDK (cross-promotion pushes, no public package): it keeps its
// config and posts nothing.
package com.smartcross.app;

import android.content.Context;
import com.ixvonix.lib.PushConfig;

public final class SmartCross {
    private static final PushConfig CONFIG = new PushConfig();
    private static Context context;

    private SmartCross() {
    }

    public static void init(Context appContext) {
        context = appContext;
    }

    public static PushConfig getConfigInstance() {
        return CONFIG;
    }
}
