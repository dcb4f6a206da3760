/*
 * Builds the finish-screen native ad view and wires its headline, body, icon, media and click
 * targets. createNativeAdView inflates the AdMob layout and fills an effect view from the
 * listener's layout. It then reads the Compliant_FinishNative_Position_Switch preference to decide
 * whether a top or bottom continue button is shown, themed and made the click target. The click
 * target is assigned in stages, so the last matching rule wins: first the ad button or the whole
 * view, then the continue button, then a circle icon. closeButtonAvailable is set on each build
 * and replayed to onCloseButtonAvailable when that callback is assigned later.
 */
package com.norsalix.art.ad

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import org.json.JSONObject
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixvonix.lib.AdListener2
import com.ixvonix.lib.AdRequest2
import com.ixvonix.lib.AppUtils3
import com.ixvonix.lib.BannerCache
import com.ixvonix.lib.ContextUtils
import com.norsalix.art.coloring.color.number.paint.wolf.R
import com.ixvonix.lib.ListenerRegistry
import com.ixvonix.lib.NodeMap
import com.ixvonix.lib.PreferenceStore
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

open class FinishBannerAdView : BannerCache, LifecycleObserver {
    /**
     * Result of the last createNativeAdView call; the onCloseButtonAvailable setter reads it, so a
     * callback assigned after the ad was built still fires.
     */
    var closeButtonAvailable = false
    var onCloseButtonAvailable: Function0<Any?>? = null
        set(value) {
            field = value
            if (value != null && closeButtonAvailable) {
                value.invoke()
            }
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    /**
     * jy may be null; then the v1 layout fills the effect view, and the effect binding, the close
     * button and the circle-icon rule are all skipped.
     */
    final override fun createNativeAdView(ad: NativeAd, jy: AdListener2?): NativeAdView {
        val nativeAdView = LayoutInflater.from(context.applicationContext).inflate(getAdmobNativeLayoutResId(), this, false) as NativeAdView

        val nativeBannerEffectView = nativeAdView.findViewById<NativeBannerAdEffectView>(R.id.native_banner_ad_effect)

        // Any position other than "top" is handled as bottom; enable gates the whole
        // continue-button block below.
        val (position, enable) = PreferenceStore.getInstance(context).getCompliantPositionSwitch("Compliant_FinishNative_Position_Switch")
        if (jy != null) {
            nativeBannerEffectView?.apply { View.inflate(context, jy.getLayoutResId(), this) }
            // 0 stands for top and 1 for bottom, the same codes compared against mPosition further
            // down.
            nativeBannerEffectView?.bind(jy, if (position == "top") 0 else 1)
        }else{
            nativeBannerEffectView?.apply { View.inflate(context, R.layout.detail_ad_view_ad_admob_v1, this) }
        }

        val titleView = nativeAdView.findViewById<AppCompatTextView>(R.id.ad_title)
        val descView = nativeAdView.findViewById<AppCompatTextView>(R.id.ad_desc)
        val buttonView = nativeAdView.findViewById<AppCompatButton>(R.id.ad_button)
        val iconView = nativeAdView.findViewById<AppCompatImageView>(R.id.ad_icon)

        // The close button is only offered for ad type 4
        val adShowedCloseButton = if (jy != null && jy.adTypeId == 4 && ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            true
        } else {
            false
        }
        closeButtonAvailable = adShowedCloseButton
        if (adShowedCloseButton) {
            onCloseButtonAvailable?.invoke()
        }

        val mediaView = nativeAdView.findViewById<MediaView>(R.id.ad_media)
        if (mediaView != null) {
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            nativeAdView.mediaView = mediaView
            // Only layouts that contain ad_media switch the banner to the middle size.
            setMiddleSizeNativeAd(true)
        }

        // Default click target: the ad button if the layout has one, else the whole ad view; later
        // steps may replace it.
        nativeAdView.callToActionView = buttonView ?: nativeAdView

        nativeAdView.headlineView = titleView
        nativeAdView.bodyView = descView
        nativeAdView.iconView = iconView

        // Compliant广告位布局
        if (enable) {
            // Picks which continue button to show: "top" gives btn_top, and any other value gives
            // btn_bottom.
            val id = if (position == "top") {
                R.id.btn_top
            } else {
                R.id.btn_bottom
            }
            val finishNativeAdContinueButton = nativeAdView.findViewById<NativeAdContinueButton>(id)
            finishNativeAdContinueButton?.apply {
                // The switch is read again, now with its theme. The dark background and white text
                // are applied only when the button's own mPosition matches the configured side;
                // for example, "bottom" needs mPosition 1.
                val (position, enable, theme) = PreferenceStore.getInstance(context).getCompliantPositionSwitch("Compliant_FinishNative_Position_Switch")
                if (enable) {
                    if (position == "top" && this.mPosition == 0
                        || position == "bottom" && this.mPosition == 1
                    ) {
                        if (theme == "dark") {
                            findViewById<ConstraintLayout>(R.id.cl_button).setBackgroundResource(R.drawable.bg_finish_native_ad_continue_button_dark)
                            findViewById<TextView>(R.id.tv_ad_continue).setTextColor(Color.WHITE)
                        }
                    }
                }
            }
            finishNativeAdContinueButton?.apply { visibility = View.VISIBLE }?.apply {
                val preferenceStore = PreferenceStore.getInstance(this@FinishBannerAdView.context)
                val config = preferenceStore.getString(
                    "Compliant_FinishNative_Position_Switch",
                    preferenceStore.defaults["Compliant_FinishNative_Position_Switch"] as String
                )
                // The label comes from the ads object of the raw JSON; a missing key or malformed
                // string falls back to CONTINUE.
                val buttonText: String = try {
                    JSONObject(config).getJSONObject("ads").getString("buttonText")
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    // nextInt(0, 100) returns 0 to 99, so this check passes every time and each
                    // parse failure is recorded.
                    if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                    "CONTINUE"
                }
                setButtonText(buttonText)
            }
            // The continue button's cl_button becomes the click target; if no continue button was
            // found, the target is set to null.
            nativeAdView.callToActionView = finishNativeAdContinueButton?.findViewById<View>(R.id.cl_button)
        }

        val findViewById = nativeAdView.findViewById<AppCompatImageView>(R.id.ad_button_icon)
        // A circle-shaped listener moves the click target to the button icon, overriding both
        // earlier choices.
        if (jy != null) {
            findViewById?.let {
                if (jy.shape == "circle") {
                    nativeAdView.callToActionView = it
                }
            }
        }

        val imgUrl = ad.icon
        if (imgUrl != null && iconView != null) {
            try {
                // The icon loads only while a network connection exists; a failed load is printed,
                // and the text fields below are still filled.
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
        // Called after every asset view is assigned, so the ad is registered with the final click
        // target and asset views.
        nativeAdView.setNativeAd(ad)
        return nativeAdView
    }

    override fun getAdmobNativeLayoutResId(): Int {
        return R.layout.finish_ad_admob_unified_native_ad_view
    }

    override fun getLayoutResId(): Int {
        return R.layout.finish_banner_ad
    }

    override fun getAdList(): List<AdRequest2> {
        // Ad units come from the finish-banner order-and-type preference; when parseAdUnits
        // returns null, the base class list is used.
        return AppUtils3.parseAdUnits(context, PreferenceStore.getInstance().getFinishBannerOrderAndType()).run {
            if (this == null) {
                return super.getAdList()
            } else {
                return this
            }
        }
    }

    // No ad came: the banner gives up its place, as it does when ads are switched off.
    override fun onRefreshTick() {
        visibility = View.GONE
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Each touch is passed to DetectTouchUtils before normal dispatch.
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
