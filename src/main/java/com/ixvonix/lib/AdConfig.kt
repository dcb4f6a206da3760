package com.ixvonix.lib

import android.content.Context

/**
 * The app's ad switches, read before an ad is loaded or shown (the stand-in SDKs have their own
 * AdConfig classes). Ads are off once this device recorded a purchase (IabDatabase).
 */
object AdConfig {
    /** Whether the ad code logs: as the app's debug logging. */
    @JvmField
    val DEBUG: () -> Boolean = { DebugFlag.isLogEnabled() }

    @JvmStatic
    val disabled: Boolean
        get() = MiscPrefs.getGlobalBoolean("prefIabPurchased", false)

    @JvmStatic
    val enabled: Boolean
        get() = !disabled

    /** Native banner rows in the picture lists. */
    @JvmStatic
    val nativeBannerEnabled: Boolean
        get() = enabled

    /** Full-screen ads between the steps of a finished picture. */
    @JvmStatic
    val shouldShowInteractionAds: Boolean
        get() = enabled

    /** The unit id of the splash's full-screen ad (a string resource, empty when the app has none). */
    @JvmStatic
    fun getSplashAdUnit(): String = AdManager.getAdUnitId("admob_ad_id_splash_1_ins")

    /** Whether ads may show on this screen; [default] is the answer while the remote config is not there. */
    @JvmStatic
    fun isAdEnabled(context: Context, default: Boolean): Boolean = enabled && (AppState.enabled || default)
}
