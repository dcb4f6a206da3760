/*
 * If the preWelcomeOldUserDialogShown preference reads false (false is also the passed default),
 * shows WelcomeOldUserDialog in the fragment's child fragment manager, then writes that preference
 * as true under USER_SETTINGS.
 */
package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope

class WelcomeOldUserCoroutine(val activity: FragmentActivity, val fm: TaskListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val writeValue = false
        val b = readBooleanPreference(activity, "preWelcomeOldUserDialogShown", writeValue)
        if (!b) {
            val qa = WelcomeOldUserDialog()
            qa.show(fm.childFragmentManager, "welcomeOldUserDialog")

            val category2 = PrefCategory.USER_SETTINGS
            val b1 = true
            activity.writePreference(category2, "preWelcomeOldUserDialogShown", b1)
        }
    }
}
