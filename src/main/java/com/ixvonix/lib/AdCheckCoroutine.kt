package com.ixvonix.lib

import com.norsalix.art.activity.ShowFullScreenAdActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The full-screen ad of the ad screen: the MAX interstitial when the splash ad type asks for it,
 * else the first ready AdMob ad of the splash keys. Without a ready ad the screen goes on at once.
 */
class AdCheckCoroutine(val activity: ShowFullScreenAdActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val controller = AdapterConfig.interstitialController
        if (AdRemoteConfig.getInstance().getAdType() == "max_ins_ad" && controller != null && controller.isAdReady()) {
            controller.interstitialAd?.showAd(activity)
            ShowFullScreenAdActivity.adShown = true
            activity.openTaskListAndFinish()
            return
        }
        val keys = FragmentFactory.getAdKeys()
        if (AdManager.isFirstAdReady(activity, keys)) {
            AdManager.showAd(activity, "splash", keys, activity.adCallback)
        } else {
            activity.openTaskListAndFinish()
        }
    }
}
