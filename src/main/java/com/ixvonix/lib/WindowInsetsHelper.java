/*
 * Holds a back callback and its view together with a back-invocation helper picked by platform
 * level at construction.
 */
package com.ixvonix.lib;

import android.os.Build;
import android.view.View;

public final class WindowInsetsHelper {
    public final BackInvokeHelper compat;
    public final BackAction callback;
    public final View view;

    public WindowInsetsHelper(final BackAction callback, final View view) {
        BackInvokeHelper compat;
        // API 34 and up gets BackInvokeHelperApi34, API 33 gets BackInvokeHelper, and older levels
        // leave compat null, so users must check it first.
        if (Build.VERSION.SDK_INT >= 34) {
            compat = new BackInvokeHelperApi34();
        }
        else {
            compat = null;
            if (Build.VERSION.SDK_INT >= 33) {
                compat = new BackInvokeHelper();
            }
        }
        this.compat = compat;
        this.callback = callback;
        this.view = view;
    }

}
