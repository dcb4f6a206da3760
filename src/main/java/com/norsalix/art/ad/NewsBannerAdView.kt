/*
 * Shows the news-screen banner and drives its own refresh timing. The constructor posts a
 * NewsBannerAdTask to run after 4000 ms. On each refresh tick, retryCount decides whether one more
 * task is posted after 2000 ms or the banner is hidden. refreshRunnable is removed on pause,
 * detach and destroy. createNativeAdView fills the shared AdMob layout with the v4 effect view and
 * the ad's headline, body, icon and media, and chooses the click target as it goes.
 */
package com.norsalix.art.ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleObserver
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.ixvonix.lib.AdListener2
import com.ixvonix.lib.AdRequest2
import com.ixvonix.lib.AppUtils3
import com.ixvonix.lib.BannerCache
import com.ixvonix.lib.ContextUtils
import com.norsalix.art.coloring.color.number.paint.wolf.R
import com.ixvonix.lib.NewsBannerAdTask
import com.ixvonix.lib.PreferenceStore
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

open class NewsBannerAdView : BannerCache, LifecycleObserver {
    /**
     * The first refresh task, kept in a field so removeCallbacks can cancel it.
     */
    val refreshRunnable: NewsBannerAdTask
    /**
     * Number of retries already posted; starts at DEFAULT_RETRY_COUNT, which is 0.
     */
    var retryCount = DEFAULT_RETRY_COUNT
    /**
     * Set by onPauseRefresh; nothing in this class clears it.
     */
    var paused = false
    final override fun createNativeAdView(ad: NativeAd, jy: AdListener2?): NativeAdView {
        val nativeAdView = LayoutInflater.from(context.applicationContext).inflate(getAdmobNativeLayoutResId(), this, false) as NativeAdView

        val nativeBannerEffectView = nativeAdView.findViewById<com.norsalix.art.ad.NativeBannerAdEffectView>(R.id.native_banner_ad_effect)
        // The v4 layout is used whether or not jy is null.
        nativeBannerEffectView?.apply { View.inflate(context, R.layout.detail_ad_view_ad_admob_v4, this) }

        if (jy != null) {
            // Binds with the effect view's own position rather than a preference value.
            nativeBannerEffectView?.bind(jy, nativeBannerEffectView.position )
        }

        val titleView = nativeAdView.findViewById<AppCompatTextView>(R.id.ad_title)
        val descView = nativeAdView.findViewById<AppCompatTextView>(R.id.ad_desc)
        val buttonView = nativeAdView.findViewById<AppCompatButton>(R.id.ad_button)
        val iconView = nativeAdView.findViewById<AppCompatImageView>(R.id.ad_icon)

        val mediaView = nativeAdView.findViewById<MediaView>(R.id.ad_media)
        if (mediaView != null) {
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            nativeAdView.mediaView = mediaView
            setMiddleSizeNativeAd(true)
        }

        // Default click target: the ad button if present, else the whole ad view.
        nativeAdView.callToActionView = buttonView ?: nativeAdView

        nativeAdView.headlineView = titleView
        nativeAdView.bodyView = descView
        nativeAdView.iconView = iconView

        val findViewById = nativeAdView.findViewById<AppCompatImageView>(R.id.ad_button_icon)
        if (jy != null) {
            findViewById?.let {
                if (jy.shape == "circle") {
                    // A circle-shaped listener moves the click target to the button icon.
                    nativeAdView.callToActionView = it
                }
            }
        }

        val imgUrl = ad.icon
        if (imgUrl != null && iconView != null) {
            try {
                // The icon loads only while connected; a failed load is printed and the texts are
                // still set.
                if (ContextUtils.isConnected(context)) {
                    Glide.with(this).load(imgUrl.uri).into(iconView)
                }
            } catch (e: Exception) {
                e.printStackTrace(System.err)
            }
        }
        if (titleView != null) {
            titleView.text = ad.headline
        }
        if (buttonView != null) {
            buttonView.text = ad.callToAction
        }
        if (descView != null) {
            descView.text = ad.body
        }
        nativeAdView.setNativeAd(ad)
        return nativeAdView
    }

    override fun getAdmobNativeLayoutResId(): Int {
        // Shares the finish banner's AdMob native layout.
        return R.layout.finish_ad_admob_unified_native_ad_view;
    }

    override fun getAdList(): List<AdRequest2> {
        return AppUtils3.parseAdUnits(context,
            run {
                val defaultNoop = PreferenceStore.getInstance()
                defaultNoop.getString("mediation_news_banner_order_and_type", defaultNoop.defaults["mediation_news_banner_order_and_type"] as String)
            }
        ).run {
            if (this == null) {
                return super.getAdList()
            } else {
                return this
            }
        }
    }

    override fun getAdChoicesPlacement(): Int {
        return 1
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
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

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // Constructed with 0, while retries posted from onRefreshTick pass 1.
        refreshRunnable = NewsBannerAdTask(this, 0)
        // The first refresh runs 4000 ms after construction.
        postDelayed(refreshRunnable, 4000L)
    }

    // Retries once after a delay, then hides the banner
    final override fun onRefreshTick() {
        // Trace: on the first tick retryCount 0 < 1, so it becomes 1 and a task runs 2000 ms
        // later; on the second tick 1 is not < 1, so the banner is hidden.
        if (retryCount < 1) {
            retryCount++
            postDelayed(NewsBannerAdTask(this, 1), 2000L)
        } else {
            visibility = View.GONE
        }
    }

    final override fun onPauseRefresh() {
        this.paused = true
        // Cancels the pending first refresh task; paused stays set afterwards.
        this.removeCallbacks(this.refreshRunnable)
    }

    companion object {
        const val DEFAULT_RETRY_COUNT = 0
    }

    final override fun onDestroy() {
        // The pending task is removed before base teardown so it cannot run on a destroyed view.
        removeCallbacks(refreshRunnable)
        super.onDestroy()
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the task on detach stops it from running while the view is out of the window.
        removeCallbacks(refreshRunnable)
    }
}
