/*
 * Toggles a painting's collected state when the finger lifts on its collect button. The new state
 * is saved on an IO coroutine, written to the task, shown by swapping the icon, passed to the
 * holder's listener and reported as an analytics event. Every touch event is consumed.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.norsalix.art.model.PaintingTaskBrief;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CollectButtonTouchListener implements View.OnTouchListener
{
    public final ItemViewHolder host;
    public final PaintingTaskBrief task;
    public final int position;

    public CollectButtonTouchListener(final ItemViewHolder host, final PaintingTaskBrief task, final int position) {
        this.host = host;
        this.task = task;
        this.position = position;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Action 1 is ACTION_UP; other actions are consumed without effect.
        if (motionEvent.getAction() == 1) {
            // The button's window position is read before any change and sent to the listener only
            // when the item becomes collected.
            final int[] location = { 0, 0 };
            final ItemViewHolder host = this.host;
            host.collectButton.getLocationInWindow(location);
            final PaintingTaskBrief task = this.task;
            // Flips 0 to 1 and 1 to 0; the new value is passed to the save coroutine directly, so
            // the save does not depend on setCollect running first.
            final int collect = (task.isCollect() + 1) % 2;
            final CoroutineDispatcher dispatcher = Dispatchers.getIO();
            BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, c) -> CollectStatusSaveCoroutineKt.collectStatusSave(host, task, collect, c));
            task.setCollect(collect);
            final int collected = task.isCollect();
            final PaintingTaskListener listener = host.listener;
            final AppCompatImageView collectButton = host.collectButton;
            if (collected == 0) {
                collectButton.setImageResource(R.drawable.ic_collect_inactivated);
            }
            else {
                collectButton.setImageResource(R.drawable.ic_collect_activated);
                if (listener != null) {
                    listener.onOffsetChanged(location[0], location[1]);
                }
            }
            if (listener != null) {
                listener.onBriefChanged(task, collect == 1);
            }
            final int position = this.position;
            // Position 0 reports page gallery, 1 reports daily, and any other value reports
            // mywork.
            final String s = (position != 0) ? ((position != 1) ? "mywork" : "daily") : "gallery";
            // Read after setCollect, so it names the action just taken: collect when set to 1,
            // cancel when set to 0.
            final String s2 = (task.isCollect() == 0) ? "cancel" : "collect";
            final Bundle bundle = new Bundle();
            bundle.putString("page", s);
            bundle.putString("type", s2);
            Analytics.reportBundleEvent(bundle, "Collect_Button_onClick");
        }
        return true;
    }
}
