package com.ixvonix.lib;

import com.norsalix.art.activity.AddWidgetActivity;

/**
 * Returns the activity's default ViewModel factory. It is read on every invoke and not cached.
 */
public final class ActivityViewModelFactoryProvider extends LambdaBase implements Supplier3 {
    public final AddWidgetActivity activity;

    public ActivityViewModelFactoryProvider(AddWidgetActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
