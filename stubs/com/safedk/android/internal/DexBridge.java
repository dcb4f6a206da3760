// Stand-in for SafeDK (an ad-quality SDK, no public package): its hooks do nothing.
package com.safedk.android.internal;

import android.app.Application;

public final class DexBridge {
    private DexBridge() {
    }

    public static void appClassOnCreateBefore(Application application) {
    }
}
