/*
 * Adds nothing to ComponentSession: its only constructor passes the context, component name and
 * IndicatorDrawable straight to the parent.
 */
package com.ixvonix.lib;

import android.content.ComponentName;
import android.content.Context;

public final class ComponentBrowserSession extends ComponentSession {
    public ComponentBrowserSession(final Context context, final ComponentName componentName, final IndicatorDrawable cancellationTransport) {
        super(context, componentName, cancellationTransport);
    }
}
