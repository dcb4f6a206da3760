package com.ixvonix.lib

/** The screen behind the exit dialog of a painting: told whether the user leaves or goes on painting. */
interface ExitDetailDialogCallback {
    fun onExitConfirm()

    fun onDialogContinue()
}
