package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Marks that the start-up defaults were set up; the holders of those defaults call it first.
 */
public final class StartupHooks {
    public static final AtomicBoolean initialized = new AtomicBoolean();

    private StartupHooks() {
    }

    public static void ensureInitialized() {
        initialized.set(true);
    }
}
