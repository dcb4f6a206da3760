package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

/** Keeps the activity that hosts a view holder, once the holder is bound to it. */
public final class ActivityHelper {
    public WeakReference<FragmentActivity> activity;

    public void attach(FragmentActivity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public FragmentActivity getActivity() {
        return activity != null ? activity.get() : null;
    }
}
