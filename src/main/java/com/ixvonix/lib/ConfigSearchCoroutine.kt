package com.ixvonix.lib

import com.common.firebase.remoteconfig.validation.activity.AdmConfigSearchActivity

internal suspend fun AdmConfigSearchActivity.configSearchCoroutine() {
    // Reading the lateinit view model fails fast when it has not been set yet.
    configViewModel
    // Only reached when the view model read above did not throw.
    awaitWithDispatcher()
}
