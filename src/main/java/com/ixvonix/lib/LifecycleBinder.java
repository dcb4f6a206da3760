/*
 * Attaches a weakly referenced screen holder to the shared registry and records one PopView per
 * progress source. register picks the binding from vc.index. Index 0 treats the reference as a
 * FragmentActivity and uses activity lifecycle callbacks on API 29 and above, or a lifecycle
 * observer below that. Any other index treats the reference as a Fragment and observes its
 * lifecycle. A screen that has already been collected gets no hook, but its PopView entries are
 * still added.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import java.lang.ref.Reference;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public abstract class LifecycleBinder {
    /**
     * Single registry shared by all callers, including EventCheckTask.reset, created with the
     * argument 20.
     */
    public static final TaskHandler2 registry = new TaskHandler2(20);

    public static void register(WeakRefHolder2 vc, ArrayList progressSources) {
        TaskHandler2 registry = LifecycleBinder.registry;
        {
            registry.getClass();
            switch (vc.index) {
                case 0: {
                    Intrinsics.checkNotNullParameter(registry, "popViewController");
                    Reference reference = vc.reference;
                    // Activity.registerActivityLifecycleCallbacks exists only from API 29, so
                    // older versions fall back to a Lifecycle observer.
                    if (Build.VERSION.SDK_INT >= 29) {
                        Activity activity = (FragmentActivity) reference.get();
                        if (activity != null) {
                            activity.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(registry, vc));
                        }
                        break;
                    }
                    ComponentActivity activity = (FragmentActivity) reference.get();
                    if (activity != null) {
                        Lifecycle lifecycle = activity.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.addObserver(new PopLifecycleObserver(registry, vc));
                        }
                    }
                    break;
                }
                default: {
                    Intrinsics.checkNotNullParameter(registry, "popViewController");
                    Fragment fragment = (Fragment) vc.reference.get();
                    if (fragment != null) {
                        Lifecycle lifecycle = fragment.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.addObserver(new PopLifecycleObserver(registry, vc));
                        }
                    }
                    break;
                }
            }
        }

        // Entries are appended to registry.first whether or not a lifecycle hook was installed
        // above.
        for (ProgressSource progressSource : (ArrayList<ProgressSource>) progressSources) {
            ((ArrayList) registry.first).add(new PopView(vc, progressSource));
        }
    }
}
