package com.ixvonix.lib;

/**
 * What the badge quest detail dialog runs later: 0 closes it (posted once the badge page it
 * opened is on its way).
 */
public final class FragmentTaskRunnable implements Runnable {
    public final PaintingTaskFragment fragment;
    public final int kind;

    public FragmentTaskRunnable(PaintingTaskFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.fragment.isAdded()) {
            this.fragment.dismissAllowingStateLoss();
        }
    }
}
