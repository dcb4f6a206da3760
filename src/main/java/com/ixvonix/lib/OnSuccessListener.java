/*
 * Hides the banner section of the list fragment it was built with when a value changes. The value
 * itself is never inspected, and Unit is always returned.
 */
package com.ixvonix.lib;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Kind 28: the library's user value changed while its banner shows: the banner hides.
public final class OnSuccessListener implements Function1 {
    public final int kind;
    public final Fragment fragment;
    public final FragmentActivity activity;

    public OnSuccessListener(int kind, Fragment fragment, FragmentActivity activity) {
        this.kind = kind;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // isAdded skips a fragment already detached when the value arrives; fragments of any other
        // type are left untouched.
        if (this.fragment instanceof TaskListFragment && this.fragment.isAdded()) {
            ((TaskListFragment) this.fragment).hideBannerSection();
        }
        return Unit.INSTANCE;
    }
}
