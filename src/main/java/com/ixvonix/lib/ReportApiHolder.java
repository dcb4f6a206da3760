package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The developer event-report service (ReportEventApi), made on first use under lock.
 */
public final class ReportApiHolder {
    public static final Object lock = new Object();
    public static final Lazy api = LazyKt.lazy(new ServiceFactory(18));

    private ReportApiHolder() {
    }
}
