package com.ixvonix.lib;

// Closes the result card 300 ms after its picture was handed on: 1 by the picture's touch, 2 by Go.
public final class HintFragmentRunnable implements Runnable {
    public final HintFragment fragment;
    public final int kind;

    public HintFragmentRunnable(HintFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.fragment.dismissAllowingStateLoss();
    }
}
