package com.ixvonix.lib

import android.app.Activity

/**
 * Preloads native ads into AdController's cache so that a screen opened next can show one at once:
 * the AdMob native units of the list (AdRequest2 entries of the remote config, or plain unit ids).
 */
object NativeAdLoader {
    fun preload(activity: Activity, adUnits: List<*>) {
        for (unit in adUnits) {
            val adId = when (unit) {
                is AdRequest2 -> if (unit.adType == AdType.AD_TYPE_ADMOB_NATIVE_AD) unit.adId else null
                is String -> unit
                else -> null
            }
            if (!adId.isNullOrEmpty()) {
                AdController.instance.preload(activity, adId)
            }
        }
    }
}
