package com.ixvonix.lib;

import androidx.core.widget.NestedScrollView;

import com.norsalix.art.activity.AddWidgetActivity;

// Kind 7: the widget page's back button gets a raised look once the page is scrolled.
public final class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    public final AddWidgetActivity activity;
    public final int kind;

    public ScrollChangeListener(AddWidgetActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (this.activity.backImageView != null) {
            this.activity.backImageView.setSelected(scrollY > 0);
        }
    }
}
