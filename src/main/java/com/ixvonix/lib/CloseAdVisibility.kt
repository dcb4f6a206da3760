/*
 * Shows the close-ad view at most once per formatted day while an ad is requested. Otherwise it
 * hides that view and the tagged divider.
 */
package com.ixvonix.lib

import android.view.View
import com.norsalix.art.activity.PaintingTaskActivity

suspend fun PaintingTaskActivity.updateCloseAdVisibility(
    showAd: Boolean,
    closeAdView: View,
) {
    val contentView = clContent
    val dividerView: View? = contentView.findViewWithTag(this.getString(R.string.view_tag_iv_divider))

    val lastTime: String? = readStringPreference(PrefCategory.APP_SETTINGS, "prefShowCloseAdDate", null)
    val today = Analytics.formatDayOrToday(2, System.currentTimeMillis())
    if (showAd && lastTime != today) {
        this.guideDismissed = true
        closeAdView.visibility = View.VISIBLE
        dividerView?.visibility = View.VISIBLE
        // After 200 ms the flag is cleared and the divider hidden, while the close-ad view stays
        // visible.
        ViewDelays.runDelayed(200L, closeAdView) {
            guideDismissed = false
            dividerView?.visibility = View.GONE
        }
        // Storing today makes a later call on the same day take the else branch.
        writePreference(PrefCategory.APP_SETTINGS, "prefShowCloseAdDate", today)
    } else {
        closeAdView.visibility = View.GONE
        dividerView?.visibility = View.GONE
    }
}
