// Left out of the build (build/left-out.txt): the branches of ClickHandler2 that no caller
// builds. Kinds 20 to 24 are ExoPlayer's own click lambdas (its control view and settings
// adapters), which read ExoPlayer's private members; kind 17 clears the search screen's recent
// searches, whose holder and list the first commit lacks.
package com.ixvonix.lib

import android.view.View
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.util.Util
import com.norsalix.art.coloring.color.number.paint.wolf.R

/**
 * The target is cast to whatever each kind expects, so a mismatch throws ClassCastException; kinds
 * other than 17 and 20 to 24 do nothing. Only kinds 20 and 24 read the clicked view.
 */
internal fun clickHandler2LeftOut(target: Any, kind: Int, view: View) {
        when (kind) {
            17 -> {
                // A holder with no listener makes the click a no-op.
                val listener = (target as RecentClearHolder).listener
                if (listener != null) {
                    val activity = listener.activity
                    // The saved key, the activity's list and the adapter's items are three
                    // separate stores, and each is emptied so none still holds old searches.
                    PreferenceHelper.removeKey(activity, "prefSearchRecent")
                    activity.recentSearchList.clear()
                    val recentAdapter = activity.recentAdapter
                    if (recentAdapter != null) {
                        recentAdapter.items.clear()
                        // The selection is cleared along with the items. notifyDataSetChanged then
                        // rebinds all rows, since no single position changed.
                        recentAdapter.setSelection(null)
                        recentAdapter.notifyDataSetChanged()
                    }
                }
            }
            20 -> {
                StyledPlayerControlView.b(target as StyledPlayerControlView, view)
            }
            21 -> {
                val controlView = (target as com.google.android.exoplayer2.ui.e).k
                // With no player attached, the click is ignored and the settings window stays
                // open.
                if (controlView.player != null) {
                    val trackSelectionParameters = controlView.player.getTrackSelectionParameters()
                    // In ExoPlayer, track type 1 is audio. Clearing its overrides and re-enabling
                    // the type returns audio to automatic selection.
                    Util.castNonNull<Player>(controlView.player).setTrackSelectionParameters(
                        trackSelectionParameters.buildUpon()
                            .clearOverridesOfType(1)
                            .setTrackTypeDisabled(1, false)
                            .build()
                    )
                    val settingsAdapter = controlView.settingsAdapter
                    // The localized auto label is written to index 1 of the adapter's j array
                    // before the window closes.
                    val autoLabel = controlView.resources.getString(R.string.exo_track_selection_auto)
                    settingsAdapter.j[1] = autoLabel
                    controlView.settingsWindow.dismiss()
                }
            }
            22 -> {
                val settingViewHolder = target as com.google.android.exoplayer2.ui.h
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being
                // removed, and that value is passed on unchanged.
                settingViewHolder.e.onSettingViewClicked(settingViewHolder.getAdapterPosition())
            }
            23 -> {
                val controlView = (target as com.google.android.exoplayer2.ui.k).k
                if (controlView.player != null) {
                    val trackSelectionParameters = controlView.player.getTrackSelectionParameters()
                    // Track type 3 is text. In two's complement, -3 has every bit set except the
                    // bit worth 2, so that is the only selection flag not ignored.
                    controlView.player.setTrackSelectionParameters(
                        trackSelectionParameters.buildUpon()
                            .clearOverridesOfType(3)
                            .setIgnoredTextSelectionFlags(-3)
                            .build()
                    )
                    controlView.settingsWindow.dismiss()
                }
            }
            24 -> {
                val layoutManager = target as com.google.android.exoplayer2.ui.m
                layoutManager.g()
                // g() runs on every click. After it, the show button starts q and the hide button
                // starts r; any other view starts neither.
                if (view.id == R.id.exo_overflow_show) {
                    layoutManager.q.start()
                } else if (view.id == R.id.exo_overflow_hide) {
                    layoutManager.r.start()
                }
            }
        }
}
