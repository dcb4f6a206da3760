/*
 * Supplies deferred actions for a HintFragment as a Function0 chosen by kind. Kind 0 fetches the
 * PaintingTaskListViewModel scoped to the parent fragment. Kind 1, or any other kind, posts a
 * HintFragmentRunnable of kind 1 or 2 on the binding's image view after 300 ms.
 */
package com.ixvonix.lib;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentActions implements Function0 {
    public final int kind;
    public final HintFragment fragment;

    public FragmentActions(HintFragment hintFragment, int kind) {
        this.kind = kind;
        this.fragment = hintFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Fragment parentFragment = this.fragment.getParentFragment();
                // Without a parent fragment, case 0 breaks out and invoke returns null, so callers
                // must allow a null model.
                if (parentFragment != null) {
                    return (PaintingTaskListViewModel) new androidx.lifecycle.ViewModelProvider(parentFragment).get(PaintingTaskListViewModel.class);
                }
                break;
            case 1: {
                HintFragment hintFragment = this.fragment;
                FragmentBinding binding = hintFragment.binding;
                // binding must be assigned before invoke runs; while it is null,
                // throwUninitializedPropertyAccessException throws and nothing is posted.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) binding.imageView).postDelayed(new HintFragmentRunnable(hintFragment, 1), 300L);
                return Unit.INSTANCE;
            }
            default: {
                HintFragment hintFragment = this.fragment;
                FragmentBinding binding = hintFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) binding.imageView).postDelayed(new HintFragmentRunnable(hintFragment, 2), 300L);
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
