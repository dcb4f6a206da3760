package com.ixvonix.lib;

import com.norsalix.art.activity.UITestActivity;

/**
 * Returns the activity's default view model factory on every invoke; nothing is cached here.
 */
public final class ViewModelFactoryProvider extends LambdaBase implements Supplier3 {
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
