package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity

internal suspend fun DialogShowCoroutine(activity: FragmentActivity, newBadgeInfo: BadgeInfo) {
     // Only delegates. This body never suspends itself.
     BadgeDialogController.showBadgeDialog(activity, newBadgeInfo)
}
