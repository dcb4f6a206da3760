package com.norsalix.art.ad

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.ixvonix.lib.AdListener2
import com.norsalix.art.coloring.color.number.paint.wolf.R

/**
 * The part of a native banner that the remote "effect" styles: the banner views inflated into it
 * take the effect's background, text, button and border colours and the button's shape.
 */
class NativeBannerAdEffectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** Where the call-to-action button sits, as the last bind was given it. */
    var position = 0

    fun bind(effect: AdListener2, position: Int) {
        this.position = position
        color(effect.bgColor)?.let { bg ->
            background = GradientDrawable().apply {
                setColor(bg)
                color(effect.borderColor)?.let { setStroke(resources.displayMetrics.density.toInt().coerceAtLeast(1), it) }
            }
        }
        color(effect.titleColor)?.let { findViewById<TextView>(R.id.ad_title)?.setTextColor(it) }
        color(effect.descColor)?.let { findViewById<TextView>(R.id.ad_desc)?.setTextColor(it) }
        val button = findViewById<TextView>(R.id.ad_button) ?: return
        color(effect.btnColor)?.let { btn ->
            button.background = GradientDrawable().apply {
                setColor(btn)
                if (effect.shape == "circle") shape = GradientDrawable.OVAL
                else cornerRadius = effect.btnRadius * resources.displayMetrics.density
            }
        }
    }

    /** A colour of the effect ("#RRGGBB" or "#AARRGGBB"); null when unset or unreadable. */
    private fun color(value: String?): Int? =
        if (value.isNullOrBlank()) null else try {
            Color.parseColor(value)
        } catch (e: IllegalArgumentException) {
            null
        }
}
