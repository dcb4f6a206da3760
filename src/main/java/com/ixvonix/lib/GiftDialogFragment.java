package com.ixvonix.lib;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.PaintingTaskActivity;

import kotlin.jvm.functions.Function0;

/**
 * A picture given through a gift link (TaskListObserver4): shows its preview; "color it" opens
 * it for colouring and then tells {@link #callback}, cancel only closes.
 */
public final class GiftDialogFragment extends SimpleMessageDialog {
    public String taskId;
    public String preview;
    public Object callback;

    @Override
    protected void bind(View root) {
        titleView.setText(R.string.gift_dialog_title);
        showImage(preview);
        okView.setText(R.string.flop_card_go);
        okView.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            if (activity != null && taskId != null) {
                Intent intent = new Intent(activity, PaintingTaskActivity.class);
                intent.putExtra("extra_id", taskId);
                intent.putExtra("from", "gift");
                ViewClickListener.startActivityFromFragment(this, intent);
            }
            dismissAllowingStateLoss();
            Object cb = callback;
            if (cb instanceof Runnable) {
                ((Runnable) cb).run();
            } else if (cb instanceof Function0) {
                ((Function0) cb).invoke();
            }
        });
        showCancel();
        if (taskId == null) {
            // Re-created without its picture: nothing to give.
            dismissAllowingStateLoss();
        }
    }
}
