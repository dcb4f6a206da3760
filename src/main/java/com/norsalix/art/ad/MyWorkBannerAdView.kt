/*
 * Configures the My Work screen banner with its ad unit list, layouts and cache setting, and
 * leaves loading and display to BannerCache. The ad order is read from the
 * mediation_my_work_banner_order_and_type preference. If that value is not set, the stored default
 * is used, and if parsing gives null, the base class list is used.
 */
package com.norsalix.art.ad

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.lifecycle.LifecycleObserver
import com.ixvonix.lib.AdRequest2
import com.ixvonix.lib.AppUtils3
import com.ixvonix.lib.BannerCache
import com.norsalix.art.coloring.color.number.paint.wolf.R
import com.ixvonix.lib.PreferenceStore
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class MyWorkBannerAdView : BannerCache, LifecycleObserver {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    override fun getAdList(): List<AdRequest2> {
        // The preference string is parsed into ad requests; when parseAdUnits returns null,
        // super.getAdList() supplies the list.
        return AppUtils3.parseAdUnits(context,
            run {
                val defaultNoop = PreferenceStore.getInstance()
                defaultNoop.getString("mediation_my_work_banner_order_and_type", defaultNoop.defaults["mediation_my_work_banner_order_and_type"] as String)
            }
        ).run {
            if (this == null) {
                return super.getAdList()
            } else {
                return this
            }
        }
    }

    override fun getAdmobNativeLayoutResId(): Int {
        return R.layout.my_work_ad_admob_unified_native_ad_view
    }

    override fun getLayoutResId(): Int {
        return R.layout.my_work_banner_ad
    }

    override fun getNativeAdUseCache(): Boolean {
        return false
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Each touch is reported to DetectTouchUtils first, then dispatched as usual.
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, event)
        return super.dispatchTouchEvent(event)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (1 == 0) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
