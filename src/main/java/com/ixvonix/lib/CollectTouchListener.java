/*
 * Toggles a painting task's collected state when the user lifts a finger on the dialog's collect
 * icon. On release it flips the task's flag and launches CollectTaskCoroutine on the dialog's
 * lifecycle scope with the new value. It then swaps the icon drawable and, when the task becomes
 * collected, plays a Lottie animation placed over the icon and reports an analytics event. Last,
 * it stores a new collect action on the dialog and reports a click event naming the page and
 * whether the tap collected or cancelled. The dialog's ivCollect and collectView must be set
 * before a release arrives.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.airbnb.lottie.LottieAnimationView;
import com.norsalix.art.model.PaintingTaskBrief;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CollectTouchListener implements View.OnTouchListener {
    public final HighlightImageDialog dialog;
    public final PaintingTaskBrief task;
    /**
     * Page code used only for analytics: 0 maps to gallery, 1 to daily, and any other value to
     * mywork.
     */
    public final int page;
    public final FragmentActivity activity;

    public CollectTouchListener(HighlightImageDialog highlightImageDialog, PaintingTaskBrief paintingTaskBrief, int i, FragmentActivity fragmentActivity) {
        this.dialog = highlightImageDialog;
        this.task = paintingTaskBrief;
        this.page = i;
        this.activity = fragmentActivity;
    }

    /**
     * Returns true for every event, so the touch is always consumed, but only ACTION_UP (value 1)
     * does any work; downs and moves change nothing.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == 1) {
            int[] location = {0, 0};
            ImageView imageView = this.dialog.ivCollect;
            if (imageView != null) {
                // The icon's window coordinates are read first so the animation can be placed over
                // it further down.
                imageView.getLocationInWindow(location);
                PaintingTaskBrief paintingTaskBrief = this.task;
                // Flips between 0 and 1: a current value of 0 gives (0+1)%2 = 1, and a current
                // value of 1 gives 2%2 = 0.
                int i = (paintingTaskBrief.isCollect() + 1) % 2;
                // The coroutine receives the new value i and is launched before setCollect, so it
                // is given the target state rather than reading it from the task; the lifecycle
                // scope cancels it when the dialog is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectTaskCoroutine(this.activity, this.task, i, null));
                paintingTaskBrief.setCollect(i);
                if (paintingTaskBrief.isCollect() == 0) {
                    ImageView imageView2 = this.dialog.ivCollect;
                    if (imageView2 != null) {
                        imageView2.setImageResource(R.drawable.ic_collect_inactivated);
                    } else {
                        // A null view throws UninitializedPropertyAccessException, so the throw
                        // null after it is never reached.
                        Intrinsics.throwUninitializedProperty("ivCollect");
                        throw null;
                    }
                } else {
                    ImageView imageView3 = this.dialog.ivCollect;
                    if (imageView3 != null) {
                        imageView3.setImageResource(R.drawable.ic_collect_activated);
                        float f = (float) location[0];
                        float f2 = (float) location[1];
                        int size = (int) ContextHolder.dpToPx(52.0f);
                        LottieAnimationView lottieAnimationView = this.dialog.collectView;
                        if (lottieAnimationView != null) {
                            lottieAnimationView.setLayoutParams(new ConstraintLayout.LayoutParams(size, size));
                            LottieAnimationView lottieAnimationView2 = this.dialog.collectView;
                            if (lottieAnimationView2 != null) {
                                // Centres the square animation on the icon's window position, then
                                // shifts it by dpToPx(13); with a size of 104 px and an offset of
                                // 26 px, an icon at x 200 gives 200 - 52 + 26 = 174.
                                lottieAnimationView2.setX((f - ((float) (size / 2))) + ((float) ((int) ContextHolder.dpToPx(13.0f))));
                                LottieAnimationView lottieAnimationView3 = this.dialog.collectView;
                                if (lottieAnimationView3 != null) {
                                    lottieAnimationView3.setY((f2 - ((float) (size / 2))) + ((float) ((int) ContextHolder.dpToPx(13.0f))));
                                    LottieAnimationView lottieAnimationView4 = this.dialog.collectView;
                                    if (lottieAnimationView4 != null) {
                                        lottieAnimationView4.setVisibility(View.VISIBLE);
                                        LottieAnimationView lottieAnimationView5 = this.dialog.collectView;
                                        if (lottieAnimationView5 != null) {
                                            lottieAnimationView5.cancelAnimation();
                                            LottieAnimationView lottieAnimationView6 = this.dialog.collectView;
                                            if (lottieAnimationView6 != null) {
                                                lottieAnimationView6.playAnimation();
                                                // The Handler is bound to the current thread's
                                                // looper, and the runnable runs 500 ms later with
                                                // kind 1.
                                                new Handler().postDelayed(new HighlightDialogRunnable(this.dialog, 1), 500L);
                                                Bundle bundle = new Bundle();
                                                bundle.putString("cardName", paintingTaskBrief.getId());
                                                Analytics.reportBundleEvent(bundle, "ListLongPress_Collect");
                                            } else {
                                                Intrinsics.throwUninitializedProperty("collectAnimation");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedProperty("collectAnimation");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedProperty("collectAnimation");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedProperty("collectAnimation");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedProperty("collectAnimation");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedProperty("collectAnimation");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedProperty("ivCollect");
                        throw null;
                    }
                }
                // Replaces any earlier collect action on the dialog with one built from this task
                // and the new value i.
                this.dialog.collectAction = new ActionLambda2(this.dialog, this.task, i, 1);
                int i2 = this.page;
                String str = "mywork";
                String str2 = i2 != 0 ? i2 != 1 ? str : "daily" : "gallery";
                // Read after setCollect, so the type reports the new state: collect when the task
                // just became collected, cancel otherwise.
                String str3 = this.task.isCollect() == 0 ? "cancel" : "collect";
                Bundle bundle2 = new Bundle();
                bundle2.putString("page", str2);
                bundle2.putString("type", str3);
                Analytics.reportBundleEvent(bundle2, "Collect_Button_onClick");
            } else {
                Intrinsics.throwUninitializedProperty("ivCollect");
                throw null;
            }
        }
        return true;
    }
}
