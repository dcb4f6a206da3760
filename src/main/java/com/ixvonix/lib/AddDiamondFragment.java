package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * State of the "add diamonds by watching an ad" flow that the reward callbacks (SwitchCallback
 * kind 4) drive: {@link #animating} is set when the reward is earned, and when the ad closes the
 * "+n" label is reset and shown, with a follow-up one second later on {@link #handler}.
 *
 * No code of the tree creates this fragment or gives it a view, so it has no layout of its own:
 * a host that shows it sets {@link #tvAddingDiamondView} and {@link #diamondViewModel}.
 */
public class AddDiamondFragment extends Fragment {
    public boolean animating;
    public TextView tvAddingDiamondView;
    public DiamondViewModel diamondViewModel;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Hides the "+n" label unless a reward is being added. */
    public static void syncState(AddDiamondFragment fragment) {
        TextView label = fragment.tvAddingDiamondView;
        if (label != null && !fragment.animating) {
            label.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
