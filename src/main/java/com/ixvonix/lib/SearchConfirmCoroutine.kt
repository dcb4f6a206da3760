package com.ixvonix.lib

import android.content.DialogInterface
import android.widget.EditText
import com.common.firebase.remoteconfig.validation.activity.AdmConfigSearchActivity

/**
 * The keyword is read only after the awaited call returns. The search runs next, and the dialog is
 * closed last.
 */
internal suspend fun AdmConfigSearchActivity.searchConfirm(dialog: DialogInterface) {
    // Fails fast when the view model is not initialised yet.
    configViewModel
    LiveDataViewModel.awaitWithDispatcher()
    keyword = (binding.helper as EditText).text.toString()
    search()
    dialog.dismiss()
}
