/*
 * Single-method hook that is given an Activity to show something on.
 */
package com.ixvonix.lib;

import android.app.Activity;

public interface ActivityShower {
    void show(Activity activity);
}
