/*
 * A Function0 that, on every invoke, asks the held PaintingTaskListActivity for its default view
 * model provider factory and returns it without caching.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskListActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's default view model factory
public final class ViewModelFactoryProvider3 extends Lambda implements Function0 {
    public final PaintingTaskListActivity activity;

    public ViewModelFactoryProvider3(PaintingTaskListActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
