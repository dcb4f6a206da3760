package com.norsalix.art.ad

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import com.ixvonix.lib.AdRequest2
import com.ixvonix.lib.AdType
import com.ixvonix.lib.AppUtils3
import com.ixvonix.lib.BannerCache
import com.ixvonix.lib.PreferenceStore
import com.norsalix.art.coloring.color.number.paint.wolf.R
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

/**
 * Banner for painting tasks. It uses the general "mediation_banner_order_and_type" ad order.
 */
class PaintingTaskBannerAdView : BannerCache, LifecycleObserver {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    /** Set when the list that shows this banner is gone: nothing is loaded into it any more. */
    var destroyed = false

    /** The container of the loaded ad's view (fl_container of the banner's layout). */
    val adContainer: ViewGroup?
        get() = findViewById(R.id.fl_container)

    /** The mark shown while an ad loads. */
    val loadingView: View?
        get() = loadingIndicator

    /** Loads an ad for a newly bound row. */
    fun loadAd(context: Context) {
        if (!destroyed) {
            loadAd(context, false)
        }
    }

    override fun getAdList(): List<AdRequest2> {
        return AppUtils3.parseAdUnits(context,
            run {
                val defaultNoop = PreferenceStore.getInstance()
                // The stored value wins, and the registered default is used when it is absent.
                defaultNoop.getString("mediation_banner_order_and_type", defaultNoop.defaults["mediation_banner_order_and_type"] as String)
            }
        ).run {
            // Unparseable config falls back to the base class list.
            if (this == null) {
                return super.getAdList()
            } else {
                return this
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The touch is reported before normal dispatch, and the result is unchanged.
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, event)
        return super.dispatchTouchEvent(event)
    }

    override fun onAdViewDisplayed(adView: View, adId: String, adType: AdType, adFormat: Int, isCached: Boolean, consecutiveLoadIndex: Int, isBackfill: Boolean) {
        super.onAdViewDisplayed(adView, adId, adType, adFormat, isCached, consecutiveLoadIndex, isBackfill)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (1 == 0) {
            setMeasuredDimension(0, 0)
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
