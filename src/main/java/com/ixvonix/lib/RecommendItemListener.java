package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Listener of the recommendation list inside the task detail dialog. A tapped task goes through
 * the dialog's unlock checks (TaskClickObserver) and then opens on the painting screen.
 */
public final class RecommendItemListener implements PaintingTaskListener {
    public final TaskDetailDialog dialog;

    public RecommendItemListener(TaskDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onBriefAction(int position, PaintingTaskBrief brief) {
        FragmentActivity activity = dialog.getActivity();
        if (activity == null || brief == null) {
            return;
        }
        // The task's stored result is handed over through a one-shot LiveData; the observer
        // detaches itself on its first value and then runs the unlock flow.
        MutableLiveData result = new MutableLiveData();
        TaskClickObserver observer = new TaskClickObserver(result, (androidx.appcompat.app.AppCompatActivity) activity, dialog, brief, new TaskTarget(dialog));
        result.observe(activity, observer);
        result.setValue(null);
    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final void onPaintingSaved(int[] location, PaintingTaskBrief brief, int position, boolean selected, Bitmap thumbnail, boolean animate) {
    }

    @Override
    public final void onPanelToggled(boolean visible, View first, View second) {
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onPointSelected(PaintingTaskBrief brief, Point point) {
        TaskPointActions.handlePoint(brief, point);
    }

    @Override
    public final void onBriefChanged(PaintingTaskBrief brief, boolean state) {
    }

    @Override
    public final void onOffsetChanged(float x, float y) {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onBriefSelected(PaintingTaskBrief brief) {
    }

    @Override
    public final void onReset() {
    }
}
