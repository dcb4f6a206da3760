/*
 * Defers one of two DI registrations until a DiRegistry is supplied. The constructor used fixes
 * mode and what argument holds, and accept passes that argument, the enabled flag and the registry
 * on.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.kpi.DiKpiDBHelper;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.log.LogLevel;
import com.smaato.sdk.core.util.fi.Consumer;

public final class DiInitializer implements Consumer {
    public final int mode;
    public final Object argument;
    public final boolean enabled;

    public DiInitializer(boolean enabled, LogLevel logLevel) {
        this.mode = 1;
        this.enabled = enabled;
        this.argument = logLevel;
    }

    @Override
    public final void accept(Object obj) {
        // Mode 0 comes only from the Context constructor and mode 1 only from the LogLevel one, so
        // each cast of argument matches what was stored.
        switch (this.mode) {
            case 0:
                DiKpiDBHelper.b((Context) this.argument, this.enabled, (DiRegistry) obj);
                return;
            default:
                DiLogLayer.a(this.enabled, (LogLevel) this.argument, (DiRegistry) obj);
                return;
        }
    }

    public DiInitializer(Context context, boolean enabled) {
        this.mode = 0;
        this.argument = context;
        this.enabled = enabled;
    }
}
