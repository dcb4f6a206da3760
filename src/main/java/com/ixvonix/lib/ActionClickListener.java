package com.ixvonix.lib;

import android.graphics.Point;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.norsalix.art.model.PaintingTask;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Clicks of a config item row (its edit dialog) and of the task detail dialog's buttons; variant
 * picks the detail button.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int variant;
    public final Object target;
    /** The task id the share buttons were made for. */
    public final String taskId;

    public ActionClickListener(ConfigItemViewHolder configItemViewHolder, int i) {
        this.variant = i;
        this.target = configItemViewHolder;
        this.taskId = null;
    }

    public ActionClickListener(TaskDetailDialog dialog, int i) {
        this(dialog, null, i);
    }

    public ActionClickListener(TaskDetailDialog dialog, String taskId, int i) {
        this.variant = i;
        this.target = dialog;
        this.taskId = taskId;
    }

    /**
     * Every click on a config item opens the holder's edit dialog, whatever variant or view is
     * passed.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.target instanceof TaskDetailDialog) {
            onDetailClick((TaskDetailDialog) this.target);
            return;
        }
        ConfigItemViewHolder configItemViewHolder = (ConfigItemViewHolder) this.target;
        configItemViewHolder.showEditDialog();
    }

    /** Each of the detail dialog's actions has an icon and a text that do the same. */
    private void onDetailClick(TaskDetailDialog dialog) {
        switch (this.variant) {
            case 7:
                dialog.dismissAllowingStateLoss();
                return;
            case 8:
            case 9:
            case 10:
                dialog.onShareClicked();
                return;
            case 11:
            case 12:
                dialog.onDownloadClicked();
                return;
            case 13:
            case 0:
                dialog.confirmRestart();
                return;
            case 1:
            case 2:
                dialog.onVideoClicked();
                return;
            case 3:
            case 4:
                dialog.confirmDelete();
                return;
            default:
                setAsWallpaper(dialog);
        }
    }

    /** Sets the finished picture, scaled to cover the screen, as the wallpaper, off the main thread. */
    private static void setAsWallpaper(TaskDetailDialog dialog) {
        FragmentActivity activity = dialog.getActivity();
        PaintingTask task = dialog.task;
        if (activity == null || task == null) {
            return;
        }
        Point screen = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(screen);
        WallpaperSetter setter = new WallpaperSetter(task, activity, screen, activity, "detail");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> setter.execute((Continuation) continuation));
    }
}
