/*
 * Runs three kinds of task-list popups through the ProgressSource interface, chosen by kind: 0
 * launches a welcome-old-user coroutine, 1 shows a theme guide dialog and any other value shows
 * the rate-us dialog. For each kind, isComplete decides whether the popup is due, getProgress
 * returns a fixed value and reset shows it. For kinds 0 and 1, target must be a TaskListFragment,
 * and otherwise a PaintingTaskListActivity; the casts throw on any other type. A fragment that is
 * not added calls LifecycleBinder.registry.onPopFinished instead of showing anything.
 */
package com.ixvonix.lib

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.norsalix.art.activity.PaintingTaskListActivity
import kotlinx.coroutines.launch

class ModalActionHandler(
    val target: Any,
    val activity: FragmentActivity,
    val kind: Int
) : ProgressSource {

    /**
     * Fixed values: 0 for kind 0, 20 for kind 1, 8 for any other kind.
     */
    final override fun getProgress(): Int = when (kind) {
        0 -> 0
        1 -> 20
        else -> 8
    }

    final override fun reset() {
        when (kind) {
            0 -> {
                val fragment = target as TaskListFragment
                if (fragment.isAdded) {
                    fragment.lifecycleScope.launch(block = WelcomeOldUserCoroutine(activity, fragment))
                } else {
                    LifecycleBinder.registry.onPopFinished()
                }
            }

            1 -> {
                val fragment = target as TaskListFragment
                if (fragment.isAdded) {
                    // The stored key is read and then cleared, so it is used once; after this,
                    // isComplete for kind 1 returns false until the key is stored again.
                    val themeKey = MiscPrefs.getString2(
                        activity,
                        "prefLibraryToModuleThemeKey"
                    ) ?: ""
                    MiscPrefs.putString(
                        activity,
                        "prefLibraryToModuleThemeKey",
                        ""
                    )
                    val childFragmentManager = fragment.childFragmentManager
                    ThemeGuideDialog().apply {
                        // The dialog cannot be dismissed by back press or an outside tap.
                        isCancelable = false
                        arguments = Bundle().apply {
                            putString(
                                "extra_theme_key",
                                themeKey
                            )
                        }
                    }.also { f ->
                        f.callback =
                            ThemeDialogCallback(19)
                    }.show(
                        childFragmentManager,
                        "Library_To_ModuleEvent"
                    )
                } else {
                    LifecycleBinder.registry.onPopFinished()
                }
            }

            else -> {
                val rateUsDialog = RateUsDialog.getInstance()
                val taskListActivity = activity as PaintingTaskListActivity
                val tracker = RatingTracker(taskListActivity, 0)
                val hostActivity = target as PaintingTaskListActivity
                rateUsDialog.listener = RateUsListener.FINISH_PAINTING_AND_CONTINUE
                rateUsDialog.ratingTracker = tracker
                // The dialog is a single shared instance; the shown flag stops a second show.
                if (!rateUsDialog.shown) {
                    rateUsDialog.showDialog(hostActivity)
                }
                // The listener is attached even if the dialog was already shown; a null dialog
                // skips this step.
                rateUsDialog.dialog?.setOnDismissListener(TaskListDismissListener(taskListActivity, 1))
            }
        }
    }

    final override fun isComplete(): Boolean = when (kind) {
        // Kind 0 is never reported as complete.
        0 -> false

        // Kind 1 is due while a non-empty theme key is stored.
        1 -> {
            (MiscPrefs.getString2(
                activity,
                "prefLibraryToModuleThemeKey"
            ) ?: "") != ""
        }

        else -> {
            val finishedSet = MiscPrefs.getStringSet2(
                target as PaintingTaskListActivity,
                "prefTaskFinishIdSet"
            )
            var shouldShow = false
            // All three must hold: rate-us is enabled in remote config, the dialog has not been
            // shown, and continue was clicked.
            if (AdRemoteConfig.getInstance().isRateUsDialogEnabled() &&
                !RateUsDialog.getInstance().shown &&
                MiscPrefs.getBoolean2(activity as PaintingTaskListActivity, "prefAppContinueClicked", false)
            ) {
                val finishCount = finishedSet.size.toLong()
                val remoteConfig = AdRemoteConfig.getInstance()
                // With a threshold of 3, three finished task ids return true and two return false.
                if (finishCount >= remoteConfig.getLong(
                        remoteConfig.defaults["rate_us_finish_count"] as Long,
                        "rate_us_finish_count"
                    )
                ) {
                    shouldShow = true
                }
            }
            shouldShow
        }
    }

    /**
     * Builds a kind 1 handler, with the fragment as target.
     */
    constructor(activity: FragmentActivity, fragment: TaskListFragment) : this(fragment, activity, 1)
}
