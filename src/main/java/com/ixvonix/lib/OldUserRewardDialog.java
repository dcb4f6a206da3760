/*
 * Shows a dialog announcing a reward of two ad tickets and three hints, and grants both as soon as
 * its view is created. The content pops in with a combined fade and scale, a close icon is wired
 * to ClickHandler2, and a show event is reported.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class OldUserRewardDialog extends BaseDialogFragment {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not cancelable, so back presses and taps outside don't dismiss it.
        setCancelable(false);
        setupDialog();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View v = inflater.inflate(R.layout.dialog_old_user_reward_layout, container);
        // getDialog returns null when the fragment is not shown as a dialog, and the window setup
        // is then skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowHelper.configure(0, window, 1);
            }
        }
        return v;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View clContent = view.findViewById(R.id.cl_content);
        TextView tvTicketCount = view.findViewById(R.id.tv_ticket_count);
        TextView tvHintCount = view.findViewById(R.id.tv_hint_count);
        View tvDesc = view.findViewById(R.id.tv_desc);

        // The shown counts are literals that must be kept equal to the amounts granted just below.
        tvTicketCount.setText("x " + 2);
        tvHintCount.setText("x " + 3);
        AdTicketManager.addAdTickets(2);
        PremiumUnlocker.grantHints(3);

        AnimationSet animationSet = new AnimationSet(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1.0f);
        animationSet.addAnimation(alphaAnimation);
        // Pivots of 0.5 relative to the view make it grow from half size about its own center.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animationSet.addAnimation(scaleAnimation);
        // The set's 200 ms duration applies to both child animations, since an AnimationSet passes
        // its duration down.
        animationSet.setDuration(200);
        animationSet.setAnimationListener(new AnimationEndListener(tvDesc, 1));
        clContent.startAnimation(animationSet);
        View ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new ClickHandler2(this, 9));
        // Reported on each view creation, right after the rewards are granted.
        GlobalState.lock.reportSimpleEvent("Reward_Props_Show");
    }
}
