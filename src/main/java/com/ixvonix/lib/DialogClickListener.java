/*
 * Routes button clicks from two dialog types through one listener. The constructor used decides
 * which dialog field is set, and the other field stays null. onClick works on the reward dialog
 * when it is present and otherwise hands the view to invoke, which acts on the unlock dialog. Each
 * onClick branch reports the clicked button's name before it acts.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.Toast;

import androidx.core.os.BundleKt;
import com.norsalix.art.activity.ChristmasPromotionActivity;
import com.norsalix.art.activity.Merchandise;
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
 * It also serves the buttons of RewardLoadingDialog (onClick): 0 and 1 buy the remove-ads
 * product, 2 closes, 3 and 6 take the reward once it is ready, 4 opens the unlock-all store,
 * 5 (the diamond option, always hidden) closes, 7 uses an ad ticket.
 */
public final class DialogClickListener implements ValueConsumer, View.OnClickListener {
    public final int mode;
    /**
     * Exactly one of dialog and rewardDialog is non-null, depending on which constructor built the
     * listener.
     */
    public final UnlockLivingTaskDialog dialog;
    public final RewardLoadingDialog rewardDialog;

    public DialogClickListener(UnlockLivingTaskDialog unlockLivingTaskDialog, int i) {
        this.mode = i;
        this.dialog = unlockLivingTaskDialog;
        this.rewardDialog = null;
    }

    public DialogClickListener(RewardLoadingDialog rewardLoadingDialog, int i) {
        this.mode = i;
        this.dialog = null;
        this.rewardDialog = rewardLoadingDialog;
    }

    @Override
    public final void onClick(View view) {
        RewardLoadingDialog rewardLoadingDialog = this.rewardDialog;
        // A listener built for the unlock dialog has a null rewardDialog, so its clicks always go
        // through invoke.
        if (rewardLoadingDialog == null) {
            invoke(view);
            return;
        }
        switch (this.mode) {
            case 0:
            case 1:
                rewardLoadingDialog.reportClick("remove_ad");
                // The purchase starts only when the remove-ads product id maps to known
                // merchandise. Otherwise the click is reported and nothing else happens.
                String sku = ProductIds.getRemoveAdsProductId();
                Merchandise merchandise = AppUtils.findMerchandise(sku);
                if (merchandise != null) {
                    rewardLoadingDialog.notifySkuPurchased(new PurchaseItem(sku, "inapp", merchandise));
                }
                return;
            case 3:
            case 6:
                rewardLoadingDialog.reportClick("watch_ad");
                // The dialog is dismissed only when tryUnlock succeeds. If the reward is not ready
                // yet, the dialog stays open and the user can press again.
                if (RewardLoadingDialog.tryUnlock(rewardLoadingDialog, true)) {
                    rewardLoadingDialog.dismissAllowingStateLoss();
                }
                return;
            case 4:
                rewardLoadingDialog.reportClick("unlock_all");
                // The dialog is dismissed right after starting the store activity, so returning
                // from the store does not show this dialog again.
                rewardLoadingDialog.startActivity(ChristmasPromotionActivity.IntentFactory.createIntent(view.getContext(), false, null, null, "unlock_all", 56));
                rewardLoadingDialog.dismissAllowingStateLoss();
                return;
            case 7:
                rewardLoadingDialog.reportClick("ad_ticket");
                AdTicketViewModel ticketViewModel = rewardLoadingDialog.rewardViewModel;
                // A missing view model or a failed useTicket leaves the dialog open with no toast.
                // On success, the long toast shows the ticket count as read after the ticket was
                // used.
                if (ticketViewModel != null && ticketViewModel.useTicket()) {
                    Toast.makeText(view.getContext(), rewardLoadingDialog.getString(R.string.use_ad_ticket_toast, ticketViewModel.ticketCount.getValue()), 1).show();
                    rewardLoadingDialog.dismissAllowingStateLoss();
                }
                return;
            default:
                rewardLoadingDialog.reportClick("close");
                rewardLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        UnlockLivingTaskDialog unlockLivingTaskDialog = this.dialog;
        View view = (View) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                // getClass acts as a null check: it throws if the listener was built without an
                // unlock dialog.
                unlockLivingTaskDialog.getClass();
                // The unlock action runs as a coroutine in the dialog's lifecycle scope, so it is
                // cancelled if that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(unlockLivingTaskDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnlockTaskAction(unlockLivingTaskDialog, null));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                unlockLivingTaskDialog.getClass();
                // The close click is reported as a bundle event with button set to close before
                // the dialog is dismissed.
                Analytics.reportBundleEvent(BundleKt.bundleOf(new Pair("button", "close")), "Animated_notify_onClick");
                unlockLivingTaskDialog.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }
}
