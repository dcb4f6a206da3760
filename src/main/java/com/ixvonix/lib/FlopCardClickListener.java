/*
 * Handles clicks on the buttons of a flop-card hint dialog, with action choosing the button: 0
 * closes, 1 opens the picture, and any other value acts as go. Each click first logs an event
 * tagged with the button name. A rare brief gets one rare-card event; anything else gets two
 * events, ordinary and reward. The picture and go paths hand the brief to the parent
 * DiscoverFragment's onTaskItemClick, together with the dialog's loading view and a
 * FragmentActions object. The dialog is dismissed here only on close, or on go when there is no
 * brief or no DiscoverFragment parent.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FlopCardClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; every value other than 0 and 1 takes the go path.
     */
    public final int action;

    /**
     * May be null; on close and go a null brief is logged as an ordinary card, and on every path
     * it skips the task-opening call.
     */
    public final PaintingTaskBrief brief;

    public final HintFragment dialog;

    public FlopCardClickListener(PaintingTaskBrief paintingTaskBrief, HintFragment hintFragment, int i11) {
        this.action = i11;
        this.brief = paintingTaskBrief;
        this.dialog = hintFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Unit unit = null;
        HintFragment dialog = this.dialog;
        switch (action) {
            case 0:
                if (view != null) {
                    // Removes all callbacks and messages queued on the view's handler (a null
                    // token matches any) before the dialog is dismissed.
                    Handler handler = view.getHandler();
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                }
                PaintingTaskBrief brief = this.brief;
                if (brief != null && brief.isRare()) {
                    EventLogger.logParamEvent("button", "close", "Discover_Flop_Result_RareCard_onCreate");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("button", "close");
                    Analytics.reportBundleEvent(bundle, "Discover_Flop_OrdinaryCard_onCreate");
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("button", "close");
                    Analytics.reportBundleEvent(bundle2, "Discover_Flop_RewardCard_onClick");
                }
                // dismissAllowingStateLoss lets the close go through even after the host's state
                // has been saved, instead of throwing.
                dialog.dismissAllowingStateLoss();
                return;
            case 1:
                PaintingTaskBrief brief2 = this.brief;
                // With a null brief nothing is logged and the dialog stays open.
                if (brief2 != null) {
                    if (!brief2.isRare()) {
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("button", "picture");
                        Analytics.reportBundleEvent(bundle3, "Discover_Flop_OrdinaryCard_onCreate");
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("button", "picture");
                        Analytics.reportBundleEvent(bundle4, "Discover_Flop_RewardCard_onClick");
                    } else {
                        EventLogger.logParamEvent("button", "picture", "Discover_Flop_Result_RareCard_onCreate");
                    }
                    Fragment parentFragment = dialog.getParentFragment();
                    DiscoverFragment discoverFragment = null;
                    // Only a DiscoverFragment parent can open the task; with any other parent the
                    // click does nothing beyond logging.
                    if (parentFragment instanceof DiscoverFragment) {
                        discoverFragment = (DiscoverFragment) parentFragment;
                    }
                    if (discoverFragment != null) {
                        FragmentBinding fragmentBinding = dialog.binding;
                        if (fragmentBinding != null) {
                            // FragmentActions is built with code 1 on this path and with code 2 on
                            // the go path.
                            FragmentActions fragmentActions = new FragmentActions(dialog, 1);
                            discoverFragment.onTaskItemClick(brief2, "luckyFlop", (LoadingView) fragmentBinding.loadingView, fragmentActions);
                        } else {
                            // binding is a lateinit-style property, so reaching this point before
                            // it is set throws instead of passing on a null loading view.
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                    }
                }
                return;
            default:
                PaintingTaskBrief brief3 = this.brief;
                if (brief3 != null && brief3.isRare()) {
                    EventLogger.logParamEvent("button", "go", "Discover_Flop_Result_RareCard_onCreate");
                } else {
                    Bundle bundle5 = new Bundle();
                    bundle5.putString("button", "go");
                    Analytics.reportBundleEvent(bundle5, "Discover_Flop_OrdinaryCard_onCreate");
                    Bundle bundle6 = new Bundle();
                    bundle6.putString("button", "go");
                    Analytics.reportBundleEvent(bundle6, "Discover_Flop_RewardCard_onClick");
                }
                if (brief3 != null) {
                    Fragment parentFragment2 = dialog.getParentFragment();
                    DiscoverFragment discoverFragment2 = null;
                    if (parentFragment2 instanceof DiscoverFragment) {
                        discoverFragment2 = (DiscoverFragment) parentFragment2;
                    }
                    if (discoverFragment2 != null) {
                        FragmentBinding fragmentBinding2 = dialog.binding;
                        if (fragmentBinding2 != null) {
                            FragmentActions fragmentActions2 = new FragmentActions(dialog, 2);
                            discoverFragment2.onTaskItemClick(brief3, "luckyFlop", (LoadingView) fragmentBinding2.loadingView, fragmentActions2);
                            // Marks that the task was handed off, so this path returns below
                            // without dismissing the dialog.
                            unit = Unit.INSTANCE;
                        } else {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                    }
                    if (unit != null) {
                        return;
                    }
                }
                // Reached when the brief is null or the parent is not a DiscoverFragment, so go
                // then just closes the dialog.
                dialog.dismissAllowingStateLoss();
                return;
        }
    }
}
