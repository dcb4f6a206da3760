/*
 * One shared lifecycle stands in for all such requests. Its owner hands back that same instance,
 * and since the state never leaves RESUMED, no later event is ever sent.
 */
package com.ixvonix.lib;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The lifecycle of image requests made without one: always resumed, so observers are told
 * create, start and resume at once and never removed.
 */
public final class DefaultLifecycle extends Lifecycle {
    public static final DefaultLifecycle INSTANCE = new DefaultLifecycle();

    /**
     * This is the owner passed to observers; it returns INSTANCE, so asking it for its lifecycle
     * leads back here.
     */
    private static final LifecycleOwner OWNER = () -> INSTANCE;

    private DefaultLifecycle() {
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // Checked first, so an observer implementing both interfaces gets only these typed
        // callbacks, all before addObserver returns.
        if (observer instanceof DefaultLifecycleObserver) {
            DefaultLifecycleObserver o = (DefaultLifecycleObserver) observer;
            o.onCreate(OWNER);
            o.onStart(OWNER);
            o.onResume(OWNER);
        } else if (observer instanceof LifecycleEventObserver) {
            LifecycleEventObserver o = (LifecycleEventObserver) observer;
            o.onStateChanged(OWNER, Event.ON_CREATE);
            o.onStateChanged(OWNER, Event.ON_START);
            o.onStateChanged(OWNER, Event.ON_RESUME);
        } else {
            // A plain LifecycleObserver of neither kind is refused.
            throw new IllegalArgumentException(observer + " must implement DefaultLifecycleObserver or LifecycleEventObserver");
        }
    }

    /**
     * Nothing is kept, so removal has nothing to undo.
     */
    @Override
    public void removeObserver(LifecycleObserver observer) {
    }

    @Override
    public State getCurrentState() {
        return State.RESUMED;
    }

    @Override
    public String toString() {
        return "DefaultLifecycle";
    }
}
