/*
 * A dialog fragment that shows its own layout in a window with no title and a transparent theme,
 * and closes only through its button.
 */
package com.ixvonix.lib

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** The one-time greeting of a returning user on the task list; its button closes it. */
class WelcomeOldUserDialog : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this off, back presses and taps outside leave the dialog open.
        isCancelable = false
        // Set here because a dialog fragment's style only applies if it is set before the dialog
        // is created.
        setStyle(STYLE_NO_TITLE, R.style.TransparentTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_welcome_old_user_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call leaves nothing wired when the layout has no such button, and dismissing
        // with state loss allowed does not throw after the state was saved.
        view.findViewById<View>(R.id.tv_button)?.setOnClickListener { dismissAllowingStateLoss() }
    }
}
