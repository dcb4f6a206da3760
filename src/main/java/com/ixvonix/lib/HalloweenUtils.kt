package com.ixvonix.lib

import android.content.Context
import com.norsalix.art.activity.HalloweenPromotionActivity

/**
 * A user who installed the app in this run (its first open): the splash shows such a user no ad
 * and opens the list with the Halloween promotion.
 */
fun Context.isNewHalloweenUser(): Boolean = HalloweenPromotionActivity.isNewInstall
