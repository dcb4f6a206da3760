/*
 * Handles a dialog's show event in one of two ways, chosen by mode. Mode 0 treats the subject as a
 * Window: it clears one flag, sets window flags and system UI visibility, and on API 28 or later
 * applies a cutout mode to the attributes. Any other mode treats the subject as a RateUsDialog and
 * the extra as an optional Context. It shifts the hand image down and starts a hand animation
 * across the stars, marks the dialog shown, stores a global preference and triggers a device-info
 * sync. It then reports an analytics event naming why the dialog was shown.
 */
package com.ixvonix.lib;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int mode;
    public final Object subject;
    public final Object extra;

    public DialogShowListener(int i, Object obj, Object obj2) {
        this.mode = i;
        this.subject = obj;
        this.extra = obj2;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        Object extra = this.extra;
        Object subject = this.subject;
        switch (this.mode) {
            case 0:
                Window window = (Window) subject;
                window.clearFlags(8);
                ((BaseDialogFragment) extra).getClass();
                window.setFlags(1024, 1024);
                window.getDecorView().setSystemUiVisibility(2566);
                // Api28Helper edits the attributes, which are then passed back through
                // setAttributes so the window picks up the change.
                if (Build.VERSION.SDK_INT >= 28) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    Intrinsics.checkNotNullExpressionValue(attributes, "getAttributes(...)");
                    Api28Helper.applyCutoutMode(attributes);
                    window.setAttributes(attributes);
                    return;
                }
                return;
            default:
                RateUsDialog rateUsDialog = (RateUsDialog) subject;
                // move the hand down by half the stars container height
                Reference containerRef = rateUsDialog.starsContainerRef;
                // Each weak reference and its referent are checked in turn, so if either view has
                // already been collected this step is skipped without error.
                if (containerRef != null) {
                    ViewGroup container = (ViewGroup) containerRef.get();
                    if (container != null) {
                        Reference imageRef = rateUsDialog.handImageRef;
                        if (imageRef != null) {
                            ImageView image = (ImageView) imageRef.get();
                            if (image != null) {
                                // For a stars container 200 px tall, the hand moves from its
                                // current y to y + 100.
                                image.setY(image.getY() + (((float) container.getHeight()) / 2.0f));
                            }
                        }
                    }
                }
                // A second pass re-reads both weak references; the animation starts only when the
                // stars container and the hand image are both still reachable.
                Reference starsRef = rateUsDialog.starsContainerRef;
                if (starsRef != null) {
                    ViewGroup stars = (ViewGroup) starsRef.get();
                    if (stars != null) {
                        ImageView hand = null;
                        Reference handRef = rateUsDialog.handImageRef;
                        if (handRef != null) {
                            hand = (ImageView) handRef.get();
                        }
                        if (hand != null) {
                            rateUsDialog.cancelAnimation();
                            rateUsDialog.clearSelection();
                            // The hand slides along X translation to the full width of the stars
                            // row. A repeat count of 1 plays it twice, 1500 ms each, for 3000 ms
                            // in total.
                            ObjectAnimator animator = ObjectAnimator.ofFloat(hand, "translationX", new float[]{(float) stars.getWidth()});
                            animator.setRepeatCount(1);
                            animator.setDuration(1500);
                            animator.addUpdateListener(new AnimatorUpdateCallback(rateUsDialog, hand, stars, 1));
                            animator.addListener(new AnimatorEndCallback(2, rateUsDialog, hand));
                            AnimatorSet animatorSet = new AnimatorSet();
                            // The dialog keeps only a weak reference to the set, so the dialog
                            // does not hold the animator alive by itself.
                            rateUsDialog.animatorSetRef = new WeakReference<>(animatorSet);
                            animatorSet.play(animator);
                            animatorSet.start();
                        }
                    }
                }
                // These steps run whether or not the animation started: the dialog is flagged as
                // shown and the global preference records that the rating dialog appeared.
                rateUsDialog.shown = true;
                MiscPrefs.putGlobalBoolean("prefRateUsDialogShowed", true);
                Context context = (Context) extra;
                // The device-info sync is skipped when no Context was supplied as the extra.
                if (context != null) {
                    CloudSyncManager.checkDeviceInfoAsync(context, "type_shared_preference");
                }
                // The analytics "from" value stays an empty string when there is no listener, no
                // show reason, or an unrecognised reason.
                String str = "";
                String showReason = null;
                RateUsListener rateUsListener = rateUsDialog.listener;
                if (rateUsListener != null) {
                    showReason = rateUsListener.showReason;
                }
                if (showReason != null) {
                    // Each case is the hash of the string tested by the equals below it. A hash
                    // match with a different string breaks out and keeps the empty default.
                    switch (showReason.hashCode()) {
                        case -1734339038:
                            if (!showReason.equals("extra_show_reason_click_settings")) {
                                break;
                            } else {
                                str = "settings";
                                break;
                            }
                        case -457076698:
                            if (!showReason.equals("extra_show_reason_finish_painting_and_continue")) {
                                break;
                            } else {
                                str = "continue";
                                break;
                            }
                        case 579501517:
                            if (!showReason.equals("extra_show_reason_open_app_second_time")) {
                                break;
                            } else {
                                str = "open app";
                                break;
                            }
                    }
                }
                // Example: the reason extra_show_reason_open_app_second_time produces a bundle
                // with from = "open app" for the RatingDialog_onCreate event.
                Bundle bundle = Strings.bundleOf("from", str);
                Analytics.reportBundleEvent(bundle, "RatingDialog_onCreate");
                return;
        }
    }
}
