package com.ixvonix.lib;

// 13: after My Work's view is gone its pager lets go of its adapter; 24: the rewarded ad loads again (backoff retry).
public final class DispatchTask3 implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchTask3(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 24) {
            ((RewardedAdController) this.target).loadAd();
            return;
        }
        MyWorkFragment fragment = (MyWorkFragment) this.target;
        if (fragment.pager != null) {
            fragment.pager.setAdapter(null);
        }
    }
}
