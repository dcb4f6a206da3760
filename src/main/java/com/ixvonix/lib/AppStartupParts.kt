package com.ixvonix.lib

import com.facebook.applinks.AppLinkData

/*
 * Steps of the app start (runAppStartup).
 */

/** Hands the target link of a deferred Facebook app link to the start's link callback. */
class DeferredAppLinkHandler(val callback: ValueConsumer) : AppLinkData.CompletionHandler {
    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
        val uri = appLinkData?.targetUri ?: return
        callback.invoke(uri)
    }
}
