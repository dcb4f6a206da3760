/*
 * Implements ProgressSource around a stored achievement id: completion means the id key is
 * present, and reset consumes it, possibly showing the achievement finish screen.
 */
package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskListActivity
import com.norsalix.art.model.Achievement

class AchievementFinishChecker(private val activity: PaintingTaskListActivity) : ProgressSource {
    override fun getProgress(): Int {
        return 50
    }

    override fun isComplete(): Boolean {
        return MiscPrefs.globalPrefs().contains("prefAchieveFinishId")
    }

    override fun reset() {
        val id = MiscPrefs.getIntOrZero(activity, "prefAchieveFinishId")
        if (Achievement.needToShowAchievementFinish(id)) {
            if (!activity.mBillingViewModel.isSubscribed()) {
                Achievement.startAchievementFinish(activity, id)
            }
        }
        // The key is removed after the check, so isComplete reports false until the id is stored
        // again.
        MiscPrefs.remove(activity, "prefAchieveFinishId")
        LifecycleBinder.registry.onPopFinished()
    }
}
