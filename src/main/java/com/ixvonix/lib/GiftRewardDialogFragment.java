/*
 * Shows a full-screen dialog on a transparent background that reports a reward, credits the
 * reward, logs a show event and closes itself. onCreateView must run before onViewCreated, because
 * it stores the binding that onViewCreated reads. The binding keeps the reward icon, count and tip
 * views, while the congratulation and sunshine images are looked up only to confirm that they
 * exist.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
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

/**
 * Dialog that shows a reward and also applies it. The grant happens in onViewCreated, from the
 * "reward_count" and "reward_type" ("hint" or "ad") arguments.
 */
public final class GiftRewardDialogFragment extends BaseDialogFragment {

    /**
     * Set in onCreateView and read in onViewCreated, where reading it unset raises Kotlin's
     * uninitialized-property error.
     */
    public RolloutsRegistry binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupDialogStyle();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the fragment returns the inflated root itself as its content
        // view.
        View v = inflater.inflate(R.layout.dialog_get_reward_layout, container, false);
        // id always holds the view looked up last, so the failure message names the missing one.
        int id = R.id.iv_congratulation;
        ImageView ivCongratulation = (ImageView) ViewBindings.findChildViewById(v, id);
        if (ivCongratulation != null) {
            id = R.id.iv_reward_icon;
            ImageView ivRewardIcon = (ImageView) ViewBindings.findChildViewById(v, id);
            if (ivRewardIcon != null) {
                id = R.id.iv_sunshine;
                ImageView ivSunshine = (ImageView) ViewBindings.findChildViewById(v, id);
                if (ivSunshine != null) {
                    id = R.id.tv_reward_count;
                    FredokaOneRegularTextView tvRewardCount = (FredokaOneRegularTextView) ViewBindings.findChildViewById(v, id);
                    if (tvRewardCount != null) {
                        id = R.id.tv_reward_tip;
                        RobotoMediumTextView tvRewardTip = (RobotoMediumTextView) ViewBindings.findChildViewById(v, id);
                        if (tvRewardTip != null) {
                            // The layout root must be a ConstraintLayout, or this cast throws.
                            ConstraintLayout constraintLayout = (ConstraintLayout) v;
                            binding = new RolloutsRegistry(constraintLayout, ivRewardIcon, tvRewardCount, tvRewardTip, 11);
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. If tv_reward_tip is absent, for example, the
        // message names tv_reward_tip.
        String missingId = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Colour 0 is fully transparent, and width and height of -1 (MATCH_PARENT) stretch
                // the dialog window over the screen.
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams params = window.getAttributes();
                if (params != null) {
                    params.width = -1;
                    params.height = -1;
                }
            }
        }
        Analytics.reportSimpleEvent("Task_GiftDialog_show");
        Bundle args = getArguments();
        // Without arguments the count is 0, and Bundle.getInt also gives 0 when the key is
        // missing.
        int rewardCount = args != null ? args.getInt("reward_count") : 0;
        Bundle args2 = getArguments();
        // Without arguments the reward counts as hints. With arguments, any type other than
        // "hint", including a missing one, counts as ad tickets.
        boolean isHintReward = args2 != null ? "hint".equals(args2.getString("reward_type")) : true;
        RolloutsRegistry b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The count is passed as the only format argument of multiply_n.
        String rewardCountStr = getString(R.string.multiply_n, rewardCount);
        ((FredokaOneRegularTextView) b.tertiary).setText(rewardCountStr);
        // The flag picks the icon and the tip string. It also picks the grant:
        // PremiumUnlocker.grantHints for hints, AdTicketManager.addAdTickets otherwise.
        if (isHintReward) {
            // The binding is read and checked again before each use, and each check throws if
            // onCreateView never set it.
            b = binding;
            if (b != null) {
                ((ImageView) b.secondary).setImageResource(R.drawable.ic_task_reward_dialog_hint);
                b = binding;
                if (b != null) {
                    String hintText = getString(R.string.reward_dialog_reward_hint_tip, rewardCount);
                    ((RobotoMediumTextView) b.quaternary).setText(hintText);
                    // The hints are credited while the view is set up, not when the dialog closes.
                    PremiumUnlocker.grantHints(rewardCount);
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        else {
            b = binding;
            if (b != null) {
                ((ImageView) b.secondary).setImageResource(R.drawable.ic_task_reward_dialog_ad);
                b = binding;
                if (b != null) {
                    String adText = getString(R.string.reward_dialog_reward_ad_tip, rewardCount);
                    ((RobotoMediumTextView) b.quaternary).setText(adText);
                    // The ad tickets are credited at the same point as the hints in the other
                    // branch.
                    AdTicketManager.addAdTickets(rewardCount);
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Posted on the view, so the dialog closes on the UI thread 2300 ms after the view is
        // created.
        view.postDelayed(() -> { if (isAdded()) dismissAllowingStateLoss(); }, 2300L);
    }
}
