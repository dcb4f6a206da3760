/*
 * Full-screen dialog with a transparent background that shows the hint and ad-ticket rewards
 * passed in its arguments, and credits them as soon as its view is built. onCreateView inflates
 * the layout and checks each required child before it stores the three text views in binding.
 * onViewCreated then fills those views from the argument counts, grants the rewards and schedules
 * a follow-up task 2.3 seconds later. binding is only set in onCreateView, so onViewCreated
 * depends on running after it, which the fragment lifecycle arranges.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.norsalix.art.view.FredokaOneRegularTextView;
import com.norsalix.art.view.RobotoMediumTextView;
import kotlin.jvm.internal.Intrinsics;

public final class RewardDialogFragment extends BaseDialogFragment {
    public TaskHandler3 binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view itself.
        View rootView = inflater.inflate(R.layout.dialog_get_double_reward_layout, viewGroup, false);
        // viewId is overwritten before each lookup, so when a lookup fails it holds the id of the
        // first missing child, and the exception below names that view. The five image views are
        // only checked for presence; only the three text views are kept.
        int viewId = R.id.iv_ad_icon;
        if (((ImageView) ViewBindings.findChildViewById(rootView, viewId)) != null) {
            viewId = R.id.iv_ad_sunshine;
            if (((ImageView) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                viewId = R.id.iv_congratulation;
                if (((ImageView) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                    viewId = R.id.iv_hint_icon;
                    if (((ImageView) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                        viewId = R.id.iv_hint_sunshine;
                        if (((ImageView) ViewBindings.findChildViewById(rootView, viewId)) != null) {
                            viewId = R.id.tv_ad_count;
                            FredokaOneRegularTextView adCountView = (FredokaOneRegularTextView) ViewBindings.findChildViewById(rootView, viewId);
                            if (adCountView != null) {
                                viewId = R.id.tv_hint_count;
                                FredokaOneRegularTextView hintCountView = (FredokaOneRegularTextView) ViewBindings.findChildViewById(rootView, viewId);
                                if (hintCountView != null) {
                                    viewId = R.id.tv_reward_tip;
                                    RobotoMediumTextView rewardTipView = (RobotoMediumTextView) ViewBindings.findChildViewById(rootView, viewId);
                                    if (rewardTipView != null) {
                                        ConstraintLayout root = (ConstraintLayout) rootView;
                                        // Argument order matters: adCountView becomes firstChild,
                                        // hintCountView becomes secondChild and rewardTipView
                                        // becomes thirdChild, and onViewCreated relies on that
                                        // mapping.
                                        this.binding = new TaskHandler3(root, adCountView, hintCountView, rewardTipView, 10);
                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context activity = getActivity();
        // Nothing is set up when the fragment has no activity, because the strings below are
        // resolved through it.
        if (activity == null) {
            return;
        }
        Dialog dialog = getDialog();
        android.view.Window window = null;
        android.view.Window window2 = dialog != null ? dialog.getWindow() : null;
        if (window2 != null) {
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            window = dialog2.getWindow();
        }
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // -1 is MATCH_PARENT, so the window fills the screen in both directions.
                attributes.width = -1;
            }
            WindowManager.LayoutParams attributes2 = window.getAttributes();
            if (attributes2 != null) {
                attributes2.height = -1;
            }
        }
        Analytics.reportSimpleEvent("Task_GiftDialog_show");
        BaseBundle arguments = getArguments();
        // A missing bundle and a missing key both yield 0, and the dialog then shows and grants
        // zero.
        int hintRewardCount = arguments != null ? arguments.getInt("hintRewardCount") : 0;
        BaseBundle arguments2 = getArguments();
        int adRewardCount = arguments2 != null ? arguments2.getInt("adRewardCount") : 0;
        TaskHandler3 hintBinding = this.binding;
        if (hintBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FredokaOneRegularTextView) hintBinding.secondChild).setText(getString(R.string.multiply_n, Integer.valueOf(hintRewardCount)));
        TaskHandler3 adBinding = this.binding;
        if (adBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FredokaOneRegularTextView) adBinding.firstChild).setText(getString(R.string.multiply_n, Integer.valueOf(adRewardCount)));
        TaskHandler3 tipBinding = this.binding;
        if (tipBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String string = activity.getResources().getString(R.string.reward_dialog_reward_hint_tip, Integer.valueOf(hintRewardCount));
        StringBuilder sb = new StringBuilder();
        sb.append(string);
        // Puts the two tips on separate lines, with an ampersand line between them.
        sb.append("\n&\n");
        String string2 = activity.getResources().getString(R.string.reward_dialog_reward_ad_tip, Integer.valueOf(adRewardCount));
        sb.append(string2);
        ((RobotoMediumTextView) tipBinding.thirdChild).setText(sb.toString());
        // Rewards are credited here, when the view is created, without waiting for any user
        // action.
        PremiumUnlocker.grantHints(hintRewardCount);
        AdTicketManager.addAdTickets(adRewardCount);
        // Runs IndexedRunnable with code 7 about 2300 ms later, through the view's message queue
        // on the UI thread.
        view.postDelayed(new IndexedRunnable(this, 7), 2300L);
    }
}
