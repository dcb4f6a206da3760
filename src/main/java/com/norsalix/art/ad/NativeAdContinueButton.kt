package com.norsalix.art.ad

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.norsalix.art.coloring.color.number.paint.wolf.R

/**
 * The "continue" button of the finish screen's native ad, above (btn_top, position 0) or below
 * (btn_bottom, position 1) the ad: a button area (cl_button) with its label (tv_ad_continue).
 */
class NativeAdContinueButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** 0 for the button above the ad, 1 for the one below it. */
    val mPosition: Int
        get() = if (id == R.id.btn_top) 0 else 1

    private val label = TextView(context).apply {
        id = R.id.tv_ad_continue
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#333333"))
        text = "CONTINUE"
    }

    init {
        val button = ConstraintLayout(context)
        button.id = R.id.cl_button
        button.setBackgroundColor(Color.parseColor("#FFD54F"))
        button.addView(label, ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setButtonText(text: String) {
        label.text = text
    }
}
