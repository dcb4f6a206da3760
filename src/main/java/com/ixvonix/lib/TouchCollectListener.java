/*
 * Touch listener whose kind selects its behaviour. Kind 0 toggles the collected state of a search
 * result when a touch is lifted, then updates its icon and reports analytics. Every other kind
 * passes the touch to com.applovin.impl.z0.h with owner and data.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.norsalix.art.model.PaintingTaskBrief;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class TouchCollectListener implements View.OnTouchListener {
    public final int kind;
    public final Object owner;
    public final Object data;

    public TouchCollectListener(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Object data = this.data;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                // Action 1 is MotionEvent.ACTION_UP, so the toggle fires once per lift and other
                // actions do nothing.
                if (motionEvent.getAction() == 1) {
                    int[] location = {0, 0};
                    CollectHolder collectHolder = (CollectHolder) owner;
                    collectHolder.collectImage.getLocationInWindow(location);
                    PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) data;
                    // Toggles between 0 (not collected) and 1 (collected)
                    int collect = (paintingTaskBrief.isCollect() + 1) % 2;
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // The change is saved on a fresh IO scope and is not awaited. The brief and
                    // icon below are updated at once, before the save finishes.
                    BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new CollectToggleCoroutine(collectHolder, paintingTaskBrief, collect, null));
                    paintingTaskBrief.setCollect(collect);
                    int isCollect = paintingTaskBrief.isCollect();
                    AppCompatImageView collectImage = collectHolder.collectImage;
                    // The icon follows the value just set, so it reflects the toggle even if the
                    // background save fails.
                    if (isCollect == 0) {
                        collectImage.setImageResource(R.drawable.ic_collect_inactivated);
                    } else {
                        collectImage.setImageResource(R.drawable.ic_collect_activated);
                    }
                    SearchPresenter presenter = collectHolder.presenter;
                    if (presenter != null) {
                        // The presenter's owner must already have its model assigned. Otherwise
                        // this throws before the collect change is reported.
                        if (presenter.owner.model == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("model");
                            throw null;
                        }
                        Analytics.notifyCollectChanged();
                    }
                    // The event type is cancel when the item ends up uncollected, and collect
                    // otherwise.
                    String str3 = paintingTaskBrief.isCollect() == 0 ? "cancel" : "collect";
                    Bundle bundle = new Bundle();
                    bundle.putString("page", "search");
                    bundle.putString("type", str3);
                    Analytics.reportBundleEvent(bundle, "Collect_Button_onClick");
                }
                // Returning true for every action consumes the whole gesture, so the view's own
                // click handling never sees it.
                return true;
            default:
                return com.applovin.impl.z0.h((com.applovin.impl.z0) owner, (FrameLayout) data, view, motionEvent);
        }
    }
}
