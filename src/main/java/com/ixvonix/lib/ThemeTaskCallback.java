/*
 * Carries the painting task callbacks for a theme detail screen and acts on the held activity's
 * fields, views and view models. A brief click opens a task, shows a detail dialog, asks for
 * diamonds or starts a promotion, and then reports analytics. Other callbacks move and animate the
 * collect view, show the highlight dialog after a save, toggle the long-click panel or hand point
 * selection on. Several required activity fields throw UninitializedPropertyAccessException when
 * they are null.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import android.widget.Toast;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.norsalix.art.activity.ChristmasPromotionActivity;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.ItemClickCollectView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeTaskCallback implements PaintingTaskListener {
    public final ThemeDetailActivity activity;

    public ThemeTaskCallback(ThemeDetailActivity themeDetailActivity) {
        this.activity = themeDetailActivity;
    }

    @Override
    public final void onBriefAction(int actionCode, PaintingTaskBrief paintingTaskBrief) {
        ThemeDetailActivity themeDetailActivity = this.activity;
        // Finished tasks never open for painting here: a task still in processingTaskIds is only
        // logged, and the rest get a detail dialog.
        if (paintingTaskBrief.getExecuteStatus() == ExecuteStatus.Done) {
            String id = paintingTaskBrief.getId();
            if (themeDetailActivity.processingTaskIds.contains(id)) {
                String msg = "Task " + id + " is in processing.";
                if (((Boolean) DebugFlag.enabled.invoke()).booleanValue()) {
                    Log.d("ThemeDetailActivity", msg);
                }
            } else {
                TaskDetailDialog dialog = TaskDetailDialogs.create(null, id);
                // Not cancelable, so a back press or an outside tap leaves it open.
                dialog.setCancelable(false);
                FragmentManager fragmentManager = themeDetailActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                dialog.show(fragmentManager, "task_detail_dialog");
            }
        } else {
            boolean opened = false;
            // The Halloween check opens a task only for subscribers. Any other Halloween task
            // falls through to the checks below like any other task.
            if (paintingTaskBrief.isCertainTask("Halloween")) {
                BillingViewModel billingViewModel = themeDetailActivity.pageViewModel;
                if (billingViewModel == null) {
                    // A null pageViewModel throws here instead of treating the user as
                    // unsubscribed.
                    Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                    throw null;
                }
                if (billingViewModel.isSubscribed()) {
                    ThemeDetailActivity.openTask(themeDetailActivity, paintingTaskBrief);
                    opened = true;
                }
            }
            if (!opened) {
                // A positive diamond price takes precedence over the promotion branch and the
                // plain-open branch.
                if (paintingTaskBrief.getDiamondPrice() > 0) {
                    // Tasks already unlocked with diamonds open directly.
                    boolean unlocked = false;
                    for (Object info : (Iterable) themeDetailActivity.unlockedTasks) {
                        if (Intrinsics.areEqual(((UnlockTaskInfo) info).taskId, paintingTaskBrief.getId())) {
                            unlocked = true;
                            break;
                        }
                    }
                    if (unlocked) {
                        ThemeDetailActivity.openTask(themeDetailActivity, paintingTaskBrief);
                    } else {
                        // Duration 1 is Toast.LENGTH_LONG.
                        Toast.makeText(themeDetailActivity, R.string.diamond_insufficient, 1).show();
                    }
                } else if (AppState.enabled && paintingTaskBrief.getSubScript() == 6) {
                    startActivityTracked(themeDetailActivity,
                            ChristmasPromotionActivity.IntentFactory.createIntent(this.activity, false, "4.99usd_week", null, "vip", 48));
                } else {
                    ThemeDetailActivity.openTask(themeDetailActivity, paintingTaskBrief);
                }
            }
        }
        // Analytics are sent after every branch, even when nothing opened: Theme_Image_onClick
        // with the theme and card id, Image_onClick marked as from module, and a click count for
        // the task id.
        String themeKey = themeDetailActivity.getThemeId();
        Bundle bundle = BundleKt.bundleOf(new kotlin.Pair("themeKey", themeKey));
        bundle.putString("cardName", paintingTaskBrief.getId());
        Analytics.reportBundleEvent(bundle, "Theme_Image_onClick");
        Bundle bundle1 = new Bundle();
        bundle1.putString("from", "module");
        Analytics.reportBundleEvent(bundle1, "Image_onClick");
        Analytics.countEventClick(paintingTaskBrief.getId());
    }

    @Override
    public final void onBriefChanged(PaintingTaskBrief paintingTask, boolean needSync) {
        Intrinsics.checkNotNullParameter(paintingTask, "task");
        // Only a change flagged for sync reaches the view model; other changes are ignored.
        if (needSync) {
            ThemeDetailActivity themeDetailActivity = this.activity;
            ThemeTasksViewModel model = themeDetailActivity.model;
            if (model != null) {
                ThemeTasksViewModel.onTaskSelected(model, paintingTask.getId());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
        }
    }

    /**
     * onBriefSelected, onCancel and onFinished here, and onRefresh and onReset further down, do
     * nothing for this screen.
     */
    @Override
    public final void onBriefSelected(PaintingTaskBrief brief) {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final void onOffsetChanged(float x, float y) {
        ThemeDetailActivity themeDetailActivity = this.activity;
        // If dpToPx maps 52 dp to 104 px and 13 dp to 26 px, half of size is 52. The view's left
        // edge then lands at x - 26 and its top at y - 26.
        int size = (int) ContextHolder.dpToPx(52.0f);
        View collectView = themeDetailActivity.collectView;
        if (collectView != null) {
            ViewParent parent = collectView.getParent();
            // The new params are built for the parent's own LayoutParams class, falling back to
            // the base class for any other parent.
            if (parent instanceof ConstraintLayout) {
                collectView.setLayoutParams(new ConstraintLayout.LayoutParams(size, size));
            } else if (parent instanceof CoordinatorLayout) {
                collectView.setLayoutParams(new CoordinatorLayout.LayoutParams(size, size));
            } else {
                collectView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            }
            View collectView2 = themeDetailActivity.collectView;
            if (collectView2 != null) {
                // size / 2 is integer division, so an odd size of 105 is centered with 52.
                collectView2.setX((x - ((float) (size / 2))) + ((float) ((int) ContextHolder.dpToPx(13.0f))));
                View collectView3 = themeDetailActivity.collectView;
                if (collectView3 != null) {
                    collectView3.setY((y - ((float) (size / 2))) + ((float) ((int) ContextHolder.dpToPx(13.0f))));
                    ItemClickCollectView collectView4 = themeDetailActivity.collectView;
                    if (collectView4 != null) {
                        collectView4.setVisibility(0);
                        LottieAnimationView collectView5 = themeDetailActivity.collectView;
                        if (collectView5 != null) {
                            collectView5.playAnimation();
                            LottieAnimationView collectView6 = themeDetailActivity.collectView;
                            if (collectView6 != null) {
                                collectView6.playAnimation();
                                // new Handler() binds to the calling thread's Looper, so this
                                // callback must run on a looper thread. ThemeDetailAction with
                                // code 4 runs 500 ms later.
                                new Handler().postDelayed(new ThemeDetailAction(themeDetailActivity, 4), 500L);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
            throw null;
        }
        // Reached when collectView is null from the start; each nested null check above ends the
        // same way.
        Intrinsics.throwUninitializedPropertyAccessException("collectAnimation");
        throw null;
    }

    @Override
    public final void onPaintingSaved(int[] location, PaintingTaskBrief brief, int statusBarHeight, boolean needScaleAnim, Bitmap snapshotBitmap, boolean fromHint) {
        ThemeDetailActivity themeDetailActivity = this.activity;
        FragmentManager f2 = themeDetailActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(f2, "getSupportFragmentManager(...)");
        // A fresh highlight dialog is built for each save, and the user cannot cancel it.
        HighlightImageDialog fragment = new HighlightImageDialog();
        fragment.setCancelable(false);
        Bundle bundle = new Bundle();
        // is_hint carries fromHint, and is_collect is always false on this path.
        bundle.putBoolean("is_hint", fromHint);
        bundle.putBoolean("is_collect", false);
        fragment.setArguments(bundle);
        fragment.location = location;
        fragment.setTaskInfo(brief, statusBarHeight, needScaleAnim);
        ThemeTaskCallback listener = themeDetailActivity.adapterListener;
        // A null adapterListener throws NullPointerException here, before the dialog is shown.
        Intrinsics.checkNotNullParameter(listener, "taskClickListener");
        fragment.dataLoader = listener;
        fragment.setBitmapSize(snapshotBitmap);
        // Registered before show, and given this callback object.
        fragment.getLifecycle().addObserver(new HighlightDialogObserver(this));
        fragment.show(f2, "");
    }

    @Override
    public final void onPanelToggled(boolean isOpened, View disableView, View disableMask) {
        ThemeDetailActivity themeDetailActivity = this.activity;
        RecyclerView recyclerView = themeDetailActivity.rvTaskList;
        // rvTaskList and longClickContainer are required, while notHighlightArea is passed on as
        // it is, even if null.
        if (recyclerView != null) {
            View notHighlightArea = themeDetailActivity.notHighlightArea;
            ViewGroup longClickContainer = themeDetailActivity.longClickContainer;
            if (longClickContainer != null) {
                HighlightFragmentHelper.updateLongClickContainer(isOpened, disableView, disableMask, recyclerView, notHighlightArea, longClickContainer);
                View notHighlightAreaBody = themeDetailActivity.notHighlightAreaBody;
                if (notHighlightAreaBody != null) {
                    // 0 is View.VISIBLE and 8 is View.GONE; a null body is skipped without error.
                    notHighlightAreaBody.setVisibility(isOpened ? 0 : 8);
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("longClickContainer");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rvTaskList");
        throw null;
    }

    @Override
    public final void onPointSelected(PaintingTaskBrief brief, Point point) {
        // Point selection is handled entirely by TaskPointActions, without touching activity
        // state.
        TaskPointActions.handlePoint(brief, point);
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onReset() {
    }

    public static void startActivityTracked(Context context, Intent intent) {
        // Logs a fixed marker string before anything else, even for a null intent.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is dropped without starting anything or reporting it.
        if (intent == null) {
            return;
        }
        // The intent goes through BrandSafetyUtils.detectAdClick with the Lottie package name
        // before startActivity launches it.
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
