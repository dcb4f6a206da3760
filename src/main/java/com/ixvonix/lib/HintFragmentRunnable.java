package com.ixvonix.lib;

import android.view.View;

// The hint page's picture 300 ms after a step: 1 fades in, 2 fades out.
public final class HintFragmentRunnable implements Runnable {
    public final HintFragment fragment;
    public final int kind;

    public HintFragmentRunnable(HintFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FragmentBinding binding = this.fragment.binding;
        if (binding == null) {
            return;
        }
        View image = binding.imageView;
        image.animate().alpha(this.kind == 1 ? 1.0f : 0.0f).setDuration(300L).start();
    }
}
