package com.ixvonix.lib

import android.content.DialogInterface
import com.norsalix.art.activity.PaintingTaskListActivity

/*
 * Ends of the list screen's modals (ModalActionHandler): once one closes, the pop registry
 * (LifecycleBinder.registry) may show the next.
 */

/** Dismiss listener of a list-screen dialog (kind 1: the rate-us dialog). */
class TaskListDismissListener(val activity: PaintingTaskListActivity, val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        LifecycleBinder.registry.onPopFinished()
    }
}

/** Callback run when the theme guide dialog is dismissed (ThemeGuideDialog.onDismiss). */
class ThemeDialogCallback(val kind: Int) : () -> Unit {
    override fun invoke() {
        LifecycleBinder.registry.onPopFinished()
    }
}
