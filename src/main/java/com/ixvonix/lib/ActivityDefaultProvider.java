package com.ixvonix.lib;

import com.norsalix.art.activity.UITestActivity;

public final class ActivityDefaultProvider
extends LambdaBase
implements Supplier3 {
    public final int kind;
    public final UITestActivity activity;

    public ActivityDefaultProvider(UITestActivity uITestActivity, int n) {
        super(0);
        this.activity = uITestActivity;
        this.kind = n;
    }

    /**
     * Kind 0 supplies the activity's ViewModelStore; any other kind supplies its default creation
     * extras.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return this.activity.getViewModelStore();
            }
            default: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
