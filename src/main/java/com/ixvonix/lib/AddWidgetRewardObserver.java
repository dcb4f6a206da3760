package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.AddWidgetActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Claimed state of the widget page's rewards (0 the ad reward, 1 the hint reward): a reward's view
 * is selected, and so offers its dialog, while the reward is not claimed yet.
 */
public final class AddWidgetRewardObserver implements Function1 {
    public final AddWidgetActivity activity;
    public final int kind;

    public AddWidgetRewardObserver(AddWidgetActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object claimed) {
        View view = this.kind == 0 ? this.activity.adView : this.activity.hintView;
        if (view != null) {
            view.setSelected(!Boolean.TRUE.equals(claimed));
        }
        return Unit.INSTANCE;
    }
}
