package com.ixvonix.lib

import com.common.firebase.remoteconfig.validation.activity.AdmConfigSearchActivity

suspend fun AdmConfigSearchActivity.loadAndUpdateConfigList() {
    configViewModel
    // The list refreshes only after the config has finished loading.
    awaitConfig()
    updateConfigList()
}
