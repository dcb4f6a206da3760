package com.ixvonix.lib;

import com.google.android.gms.tasks.OnSuccessListener;

// Kind 12: the active config arrived for a rollouts subscriber; this copy keeps no rollouts state to publish.
public final class RolloutsNotifier implements OnSuccessListener {
    public final Object subscriptions;
    public final Object activeConfig;
    public final Object subscriber;
    public final int kind;

    public RolloutsNotifier(Object subscriptions, Object activeConfig, Object subscriber, int kind) {
        this.subscriptions = subscriptions;
        this.activeConfig = activeConfig;
        this.subscriber = subscriber;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object config) {
    }
}
