/*
 * Drives the highlight image dialog from outside the dialog class. showHighlightFragment either
 * shows a new HighlightImageDialog under a fixed tag or, if one is already registered under that
 * tag, pushes the new position, task data, bitmap and listener into it; both paths set the
 * dialog's static isShowing flag. updateLongClickContainer attaches or detaches a long-press
 * overlay. When showing, it registers the dialog's shared touch listener on the list, reveals the
 * hint and places the long-press view over the highlighted item; when hiding, it undoes each of
 * these.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;
import kotlin.jvm.internal.Intrinsics;

/**
 * Helper class for managing the highlight fragment display and interaction.
 */
public final class HighlightFragmentHelper {

    /**
     * Shows or updates the highlight image fragment.
     */
    public static void showHighlightFragment(int[] pos,
                                              PaintingTaskBrief taskInfo,
                                              int colorId,
                                              boolean isFixed,
                                              Bitmap preset,
                                              boolean isScan,
                                              PaintingTaskListener listener,
                                              LifecycleObserver lifecycleObserver,
                                              FragmentManager parentFragmentManager,
                                              boolean isFromCollect) {
        // These Kotlin checks throw at once for a null item, listener or fragment manager; pos,
        // preset and lifecycleObserver are not checked here.
        Intrinsics.checkNotNullParameter(taskInfo, "item");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(parentFragmentManager, "parentFragmentManager");

        // Skip showing HighlightImageFragment while a pop view is showing
        if (AppUtils.launchCount > 0) {
            // While the launch counter is above zero, nothing is shown or updated and isShowing
            // keeps its value; the log line is written only when the debug flag is on.
            if (((Boolean) DebugFlag.enabled.invoke()).booleanValue()) {
                Log.d("BG", "Skip showing HighlightImageFragment due to PopView is showing");
            }
            return;
        }

        HighlightImageDialog highlightImageFragment = null;
        // Try to find existing fragment
        Fragment fragmentById = parentFragmentManager.findFragmentByTag("highlightImageFragment");

        // The tag lookup lets a repeat call reuse the dialog the fragment manager still holds
        // instead of stacking a second one; a fragment under the tag that is not a
        // HighlightImageDialog is treated as absent.
        if (fragmentById instanceof HighlightImageDialog) {
            highlightImageFragment = (HighlightImageDialog) fragmentById;
        }

        if (highlightImageFragment == null) {
            // Create new fragment if not exists
            HighlightImageDialog highlightImageFragment2 = new HighlightImageDialog();
            // The new dialog cannot be dismissed by the back key or by touching outside it.
            highlightImageFragment2.setCancelable(false);
            Bundle bundle = new Bundle();
            // is_hint and is_collect live in the arguments bundle, so they are set only when the
            // dialog is created; the update branch keeps the original values.
            bundle.putBoolean("is_hint", isScan);
            bundle.putBoolean("is_collect", isFromCollect);
            highlightImageFragment2.setArguments(bundle);
            highlightImageFragment2.location = pos;
            highlightImageFragment2.setTaskInfo(taskInfo, colorId, isFixed);
            highlightImageFragment2.setBitmapSize(preset);
            highlightImageFragment2.dataLoader = listener;
            highlightImageFragment2.getLifecycle().addObserver(lifecycleObserver);
            // show commits a fragment transaction, so the dialog's views are not created before
            // this call returns.
            highlightImageFragment2.show(parentFragmentManager, "highlightImageFragment");
        } else {
            // Update existing fragment
            highlightImageFragment.location = pos;
            highlightImageFragment.setTaskInfo(taskInfo, colorId, isFixed);

            highlightImageFragment.setBitmapSize(preset);
            highlightImageFragment.dataLoader = listener;
            highlightImageFragment.getLifecycle().addObserver(lifecycleObserver);

            // Update positions if already created
            ConstraintLayout longPressHintLayout = highlightImageFragment.longPressHintLayout;
            // Each layout is repositioned only if that field is already set, and both calls read x
            // and y from the location just assigned.
            if (longPressHintLayout != null) {
                highlightImageFragment.positionBlockView(highlightImageFragment.location[0],
                        highlightImageFragment.location[1], longPressHintLayout);
            }
            ConstraintLayout containerLayout = highlightImageFragment.containerLayout;
            if (containerLayout != null) {
                highlightImageFragment.positionLongPressView(highlightImageFragment.location[0],
                        highlightImageFragment.location[1], containerLayout);
            }
        }

        // Both the create and update branches reach this line; only the early return skips it.
        HighlightImageDialog.isShowing = true;
    }

    /**
     * Updates the long click container layout with hint view and long press view.
     */
    public static void updateLongClickContainer(boolean show,
                                                 View highlightView,
                                                 View longPressView,
                                                 RecyclerView recyclerView,
                                                 View hintView,
                                                 ViewGroup longClickContainer) {
        Intrinsics.checkNotNullParameter(longClickContainer, "longClickContainer");

        // Get the position and size of the highlight view
        float x = 0f;
        float y = 0f;
        int width = 0;
        int height = 0;

        // A null highlightView leaves position and size at zero, so the long-press view gets a 0
        // by 0 size and the container gets zero margins.
        if (highlightView != null) {
            x = highlightView.getX();
            y = highlightView.getY();
            width = highlightView.getWidth();
            height = highlightView.getHeight();
        }

        if (show) {
            // Show the hint view and add the long press view to the container
            if (recyclerView != null) {
                // The dialog's shared instanceHolder is registered here and removed by the hide
                // branch through the same reference.
                recyclerView.addOnItemTouchListener(HighlightImageDialog.instanceHolder);
            }
            if (hintView != null) {
                hintView.setVisibility(View.VISIBLE);
            }

            if (longPressView != null) {
                // addView throws IllegalStateException if longPressView still has a parent, so it
                // must be removed first, as removeAllViews in the hide branch does, before the
                // next show.
                longClickContainer.addView(longPressView);
                // Set the size of the view to that of the highlight view
                ViewGroup.LayoutParams layoutParams = longPressView.getLayoutParams();
                if (layoutParams != null) {
                    // The overlay copies the highlight view's current size, so a 200 by 120 item
                    // gives a 200 by 120 long-press view.
                    layoutParams.width = width;
                    layoutParams.height = height;
                }

                // Set the container position
                ViewGroup.LayoutParams layoutParams2 = longClickContainer.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams = null;
                if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                    marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams2;
                }

                if (marginLayoutParams != null) {
                    // Margins apply only when the container's parent gives it MarginLayoutParams;
                    // the float position is truncated, so x = 12.7 gives a left margin of 12.
                    marginLayoutParams.leftMargin = (int) (x + 0f);
                    marginLayoutParams.topMargin = (int) y;
                }

                // Force re-layout
                longClickContainer.requestLayout();
                // Because the layout params were changed in place, the requestLayout calls are
                // what apply the new size and margins, and the invalidate calls redraw both views.
                longClickContainer.invalidate();
                longPressView.requestLayout();
                longPressView.invalidate();
            }
        } else {
            // Remove listener and hide the hint view
            if (recyclerView != null) {
                recyclerView.removeOnItemTouchListener(HighlightImageDialog.instanceHolder);
            }
            // After the hint is hidden, removeAllViews drops the long-press view and any other
            // child, so the next show can add it again without a parent conflict.
            if (hintView != null) {
                hintView.setVisibility(View.GONE);
            }

            // Remove all views in the container
            longClickContainer.removeAllViews();

            // Force re-layout
            longClickContainer.requestLayout();
            longClickContainer.invalidate();
        }
    }
}
