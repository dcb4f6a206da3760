package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * LiveData values for two screens. Task detail: 0 premium and 1 ad-free switch its ads off when
 * true, 2 the task refreshes its views. Free VIP (0 info, 1 reward state): nothing is shown of
 * them here (its view model sets them both when it refreshes, so refreshing here would loop).
 */
public final class ObserverCallback implements Function1 {
    public final Object owner;
    public final FragmentActivity activity;
    public final int kind;

    public ObserverCallback(Object owner, int kind) {
        this(owner, null, kind);
    }

    public ObserverCallback(Object owner, FragmentActivity activity, int kind) {
        this.owner = owner;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.owner instanceof TaskDetailDialog) {
            TaskDetailDialog dialog = (TaskDetailDialog) this.owner;
            if (this.kind != 2 && Boolean.TRUE.equals(value)) {
                dialog.adsEnabled = false;
            }
            dialog.postUiUpdate();
        }
        return Unit.INSTANCE;
    }
}
