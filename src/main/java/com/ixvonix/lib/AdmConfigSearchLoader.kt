/*
 * Lets the config search screen be run as a suspending function value: invoking it waits for the
 * config through awaitConfig and only then refreshes the screen's config list.
 */
package com.ixvonix.lib

import com.common.firebase.remoteconfig.validation.activity.AdmConfigSearchActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun AdmConfigSearchActivity.loadAndUpdateConfigList() {
    configViewModel
    awaitConfig()
    updateConfigList()
}

/** The search that VipTaskInitCallback kind 2 launches in the screen's lifecycle scope. */
class AdmConfigSearchLoader(val activity: AdmConfigSearchActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.loadAndUpdateConfigList()
}
