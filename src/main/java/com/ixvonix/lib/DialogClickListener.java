package com.ixvonix.lib;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click handler for UnlockLivingTaskDialog. Mode 0 starts the unlock action. Any other mode
 * reports a close click and dismisses the dialog.
 */
public final class DialogClickListener implements ValueConsumer {
    public final int mode;
    public final UnlockLivingTaskDialog dialog;

    public DialogClickListener(UnlockLivingTaskDialog unlockLivingTaskDialog, int i) {
        this.mode = i;
        this.dialog = unlockLivingTaskDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        UnlockLivingTaskDialog unlockLivingTaskDialog = this.dialog;
        View view = (View) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                unlockLivingTaskDialog.getClass();
                // Launched in the dialog's lifecycle scope, so the work is cancelled when that
                // lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(unlockLivingTaskDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnlockTaskAction(unlockLivingTaskDialog, null));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                unlockLivingTaskDialog.getClass();
                Analytics appHelper = GlobalState.lock;
                Analytics.reportBundleEvent(BundleKt.bundleOf(new Pair("button", "close")), "Animated_notify_onClick");
                // dismissAllowingStateLoss also works after the host's state has been saved, where
                // dismiss() would throw.
                unlockLivingTaskDialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }
}
