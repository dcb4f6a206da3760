package com.ixvonix.lib;

import kotlin.Unit;

// Kind 13: the store purchase of a plan (label) was verified: it is reported, and a success closes the store.
public final class SelectorCallback implements ValueConsumer {
    public final int kind;
    public final com.norsalix.art.activity.HalloweenPromotionStoreActivity activity;
    public final String label;

    public SelectorCallback(int kind, com.norsalix.art.activity.HalloweenPromotionStoreActivity activity, String label) {
        this.kind = kind;
        this.activity = activity;
        this.label = label;
    }

    @Override
    public final Object invoke(Object verified) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("plan", this.label);
        bundle.putString("result", String.valueOf(verified));
        Analytics.reportBundleEvent(bundle, "Store_Purchase_onResult");
        if (Boolean.TRUE.equals(verified)) {
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
