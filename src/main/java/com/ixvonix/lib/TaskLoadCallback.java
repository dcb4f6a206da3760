/*
 * Serves a PaintingTaskActivity for one task id in two roles. As a SingleObserver, it applies a
 * loaded brief's gray count and music to the activity and sends load errors to Crashlytics. As a
 * boolean callback, it opens the painting task, waiting first if an ad can show but has not
 * loaded. It also counts the finish in the shared event report.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.ViewStub;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.EventReport;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.ReportEventItem;
import com.norsalix.art.view.PlayMusicButtonView;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TaskLoadCallback implements SingleObserver, BooleanCallback2 {
    public final PaintingTaskActivity activity;
    public final String taskId;

    @Override
    public void onSubscribe(Disposable handle) {
    }

    public TaskLoadCallback(PaintingTaskActivity paintingTaskActivity, String str) {
        this.activity = paintingTaskActivity;
        this.taskId = str;
    }

    @Override
    public void onSuccess(Object o) {
        PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) o;
        PaintingTaskActivity activity = this.activity;
        activity.pendingCount = paintingTaskBrief.getShowGray();
        String music = paintingTaskBrief.getMusic();
        activity.musicUrl = music;
        // The button is only inflated when music is non-blank and CloseUtils allows playback;
        // otherwise playMusicButton keeps its earlier value.
        if (music != null && !StringsKt.isBlank(music) && CloseUtils.canPlayMusic(activity)) {
            ViewStub viewStub = activity.playMusicStub;
            if (viewStub == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stubPlayMusic");
                throw null;
            }
            View inflate = viewStub.inflate();
            // If the stub inflates to another view type, the button is left null and the checks
            // below skip it.
            PlayMusicButtonView inflatedButton = inflate instanceof PlayMusicButtonView ? (PlayMusicButtonView) inflate : null;
            activity.playMusicButton = inflatedButton;
            if (inflatedButton != null) {
                inflatedButton.setVisibility(0);
            }
            PlayMusicButtonView playMusicButtonView = activity.playMusicButton;
            if (playMusicButtonView != null) {
                playMusicButtonView.setButtonOnClickListener(new PaintingTaskClickListener2(activity, 6));
            }
        }
        String currentMusic = paintingTaskBrief.getMusic();
        // The preference defaults to true, so music starts unless turned off. When it is off, the
        // button shows the paused icon and its progress bar is hidden with 8, View.GONE.
        if (currentMusic != null && !StringsKt.isBlank(currentMusic)) {
            if (MiscPrefs.getBoolean2(activity, "prefPlayPaintingMusic", true)) {
                activity.initMusicPlayer();
            } else {
                PlayMusicButtonView playMusicButtonView = activity.playMusicButton;
                if (playMusicButtonView != null) {
                    playMusicButtonView.playIconView.setImageResource(R.drawable.ic_music_suspend);
                    playMusicButtonView.loadingProgressBar.setVisibility(8);
                }
            }
        }
    }

    @Override
    public void onToggled(boolean value) {
        // The boolean argument is not used.
        PaintingTaskActivity activity = this.activity;
        activity.savedProgress = false;
        activity.hideLoadingOrDefer();
        AdSpace finishAd = activity.finishAd;
        boolean d = finishAd.canShow(false);
        String str = this.taskId;
        // If an ad can show but is not loaded, the activity stays open: the stuck check runs and
        // the task opens after 2000 ms. Otherwise the task opens now and the activity finishes.
        if (!d || finishAd.isLoaded()) {
            // Task type 0 opens with 0; every other type opens with 1.
            if (activity.getTaskType(str) == 0) {
                activity.openPaintingTask(0, str);
            } else {
                activity.openPaintingTask(1, str);
            }
            activity.finish();
        } else {
            activity.stuckCheckRunnable.run();
            activity.mainHandler.postDelayed(new DispatchRunnable3(24, activity, str), 2000L);
        }
        EventReport eventReport = GlobalState.emptyReport;
        // Finish counts are kept per task id in GlobalState.emptyReport. An existing item's count
        // goes up by one; a missing item is created.
        ReportEventItem item = (ReportEventItem) eventReport.getEvents().get(str);
        if (item != null) {
            item.setFinish(item.getFinish() + 1);
        } else {
            eventReport.getEvents().put(str, new ReportEventItem(0, 0, 0, 1, 0));
        }
    }

    @Override
    public void onError(Throwable th) {
        // Only the task id reaches the report; the received throwable is not attached.
        RuntimeException exception = new RuntimeException("PaintingTaskActivity, task is null: ".concat(this.taskId));
        // Sampling gate; with a threshold of 100 every error is reported
        if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }
}
