/*
 * Holds a coupon amount, a multiplier and a resource handle. Its suspend run adds their product to
 * a stored preference counter inside handle.use. Each call reads the counter and then writes back
 * the sum as two separate steps, each with its own resolved Context.
 */
package com.ixvonix.lib

import android.content.Context
import com.norsalix.art.PaintingApplication

class CardEventUnlockCouponSuspend(amount: Int, multiplier: Int, handle: ResourceHandle) {
    @JvmField
    val amount: Int = amount
    @JvmField
    val multiplier: Int = multiplier
    @JvmField
    val handle: ResourceHandle = handle

    // Adds amount * multiplier to the stored unlock coupon count, then closes the handle.
    suspend fun run() {
        handle.use {
            // The Context comes from ContextHolder first, then ActivityProvider, then the
            // application context; if all three are missing, the !! throws.
            var context: Context? = ContextHolder.contextRef?.get() as Context?
            if (context == null) {
                context = ActivityProvider.currentContext()
                if (context == null) {
                    context = PaintingApplication.appContext!!
                }
            }
            // A missing stored value counts as no coupons.
            val current = (DataStorePreferences.get(
                context,
                PrefCategory.CARD_TEMPLATE_EVENTS,
                "prefCardEventUnlockCoupon",
                0
            ) as Number).toInt()

            // The context is resolved again for the write with the same fallback chain, so the
            // write can use a different Context than the read if the holder changed in between.
            var updateContext: Context? = ContextHolder.contextRef?.get() as Context?
            if (updateContext == null) {
                updateContext = ActivityProvider.currentContext()
                if (updateContext == null) {
                    updateContext = PaintingApplication.appContext!!
                }
            }
            // Example: amount 5, multiplier 2 and a stored 3 write 13.
            DataStorePreferences.put(
                updateContext,
                PrefCategory.CARD_TEMPLATE_EVENTS,
                "prefCardEventUnlockCoupon",
                amount * multiplier + current
            )
        }
    }
}
