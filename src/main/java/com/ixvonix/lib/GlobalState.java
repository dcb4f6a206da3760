/*
 * Process-wide static state set once when the class loads: a sort order defaulting to "new", a
 * last update time, a loaded flag, one Analytics instance under two names, a default EventReport
 * and a lazily created value.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.EventReport;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class GlobalState {
    public static String sortOrder;
    public static long lastUpdateTime;
    public static boolean loaded;
    public static final Analytics lock;
    /** The same analytics instance, under the name the finish screen's ad flow reads. */
    public static final Analytics analytics;
    public static final EventReport emptyReport;
    public static final Lazy lazyDefault;

    static {
        sortOrder = "new";
        lock = new Analytics(13);
        analytics = lock;
        emptyReport = new EventReport(null, null, null, null, 0, null, 63, null);
        lazyDefault = LazyKt.lazy(new SwitchSupplier(25));
    }
}
