package com.ixvonix.lib;

import android.view.View;

/**
 * 1 the library's GIF banner (opens the banner list through the fragment's banner handler); 2 the
 * Halloween price button, whose click goes to the holder's listener (ClickHandler3's purchase click).
 */
public final class TaskListClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public TaskListClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (this.kind == 2) {
            new ClickHandler3((PaintingTaskListener) this.target, 2).onClick(v);
            return;
        }
        new BannerClickHandler((TaskListFragment) this.target).handleClick(DensityUtils.bannerKey());
    }
}
