/*
 * Builds shared-element transition options for opening a list item's preview card. A global flag
 * is set when options are made, and no further options are built while it stays set.
 */
package com.ixvonix.lib

import android.app.Activity
import android.os.Build
import android.view.View

import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

object TransitionOptionsHelper {
    @JvmField
    var transitionRunning = false

    @JvmStatic
    fun makeTransitionOptions(recyclerView: RecyclerView, position: Int): ActivityOptionsCompat? {
        val previewCardId = R.id.preview_card

        // Returning null means no shared-element animation. This happens below Android P, when the
        // debug flag disables it, for a negative position, or while a transition is running.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P ||
            DebugConfig.transitionDisabled ||
            position < 0 || transitionRunning
        ) {
            return null
        }

        // Items that are not currently bound, such as those scrolled off screen, have no view
        // holder, so no options are made for them.
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)?.itemView
            ?.findViewById<View>(previewCardId) ?: return null

        transitionRunning = true

        val paintingSharedElementTransitionName =
            viewHolder.context.getString(R.string.painting_shared_element_transition_name)

        ViewCompat.setTransitionName(viewHolder, paintingSharedElementTransitionName)

        return ActivityOptionsCompat.makeSceneTransitionAnimation(recyclerView.context as Activity, viewHolder, ViewCompat.getTransitionName(viewHolder) ?: paintingSharedElementTransitionName)
    }


}
