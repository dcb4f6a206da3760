/*
 * Builds the badge dialog for newBadgeInfo, passing false, and shows it under the tag
 * "badge_quest_detail".
 */
package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity

internal suspend fun DialogShowCoroutine(activity: FragmentActivity, newBadgeInfo: BadgeInfo) {
     AppUtils.createBadgeDialog(newBadgeInfo, false).show(activity.supportFragmentManager, "badge_quest_detail")
}
