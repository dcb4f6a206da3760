/*
 * No-argument function that, when invoked, returns the default ViewModel provider factory of the
 * UITestActivity it holds, so the factory is read at call time rather than at construction.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.UITestActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final UITestActivity activity;

    public ViewModelFactoryProvider(UITestActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
