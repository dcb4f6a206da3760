/*
 * Exposes a constant FLAG of 0; loading the class logs one info line.
 */
package com.ixvonix.lib;

import android.util.Log;

public abstract class PerformanceNoop {
    public static final int FLAG;
    
    static {
        FLAG = 0;
        Log.i("Performance", "firebase-perf-noop init");
    }
}
