/*
 * Hands out the AddWidgetActivity's default ViewModel provider factory as a zero-argument Kotlin
 * function, reading it from the held activity on each call.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.AddWidgetActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {
    public final AddWidgetActivity activity;

    public ActivityViewModelFactoryProvider(AddWidgetActivity activity) {
        // Arity 0 for Lambda, to match Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
