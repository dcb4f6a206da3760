/*
 * Shows the logout confirmation dialog. Close and cancel get LogoutDialogClickListener with codes
 * 0 and 1, and confirm gets a TaggedClickListener with code 20. Once wiring is done, a
 * "Logout_Window_onCreate" analytics event is reported. When ThemePrefs reports notMysticBloom,
 * the view is restyled from the current theme: container background, title and message colors, an
 * illustration, and button backgrounds, icon and text colors. Themed views are found by resource
 * name through ResourceLookup. A null dialogBackground, smallButtonDrawable, cancelIcon or
 * accentColor leaves the layout's default.
 */
package com.ixvonix.lib

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.roundToInt

class LogoutDialogFragment : BaseDialogFragment() {
    @JvmField
    var callback: LogOutCallback? = null

    lateinit var ivClose: AppCompatImageView

    lateinit var tvCancel: AppCompatTextView

    lateinit var tvConfirm: AppCompatTextView

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        initDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        val inflate: View = inflater.inflate(R.layout.dialog_log_out, viewGroup)
        dialog?.window?.also { WindowHelper.configure(0, it, 1) }
        return inflate
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Without an activity, the early return skips all listener wiring, theming and the
        // analytics event.
        val activity = this.activity ?: return

        ivClose = view.findViewById(R.id.iv_close)
        ivClose.setOnClickListener(LogoutDialogClickListener(this, 0))
        tvCancel = view.findViewById(R.id.tv_cancel)
        tvCancel.setOnClickListener(LogoutDialogClickListener(this, 1))
        tvConfirm = view.findViewById(R.id.tv_confirm)
        tvConfirm.setOnClickListener(TaggedClickListener(20, activity, this))

        if (ThemePrefs.Companion.getInstance().notMysticBloom) {
            val theme = ThemePrefs.Companion.getInstance()
            ResourceLookup.findViewByName(activity, activity.resources, "cl_container", "id", view)?.also { container ->
                theme.dialogBackground?.also { dialogBackground ->
                    container.setBackgroundResource(dialogBackground.toInt())
                }
            }
            val textColor = theme.darkTextColor

            val metaphorImage =
                ResourceLookup.findViewByName(activity, activity.resources, "iv_metaphor", "id", view) as AppCompatImageView?
            when (theme.themeName) {
                "Starry Sky" -> R.drawable.img_logout_beach
                "Coral Mirage" -> R.drawable.img_logout_sea
                "Elven Grove" -> R.drawable.img_logout_grove
                "Aurora Plume" -> R.drawable.img_logout_aurora_plume
                "Beach" -> R.drawable.img_logout_beach
                else -> null
            }?.also { drawable ->
                metaphorImage?.apply { setImageResource(drawable) }
            }
            // Aurora Plume also pushes the image down by a 40 dp top margin; the !! throws if the
            // layout has no iv_metaphor view.
            if (theme.themeName == "Aurora Plume") {
                val img = metaphorImage!!
                val marginLayoutParams: ViewGroup.MarginLayoutParams =
                    img.layoutParams as ViewGroup.MarginLayoutParams

                marginLayoutParams.topMargin = ContextHolder.dpToPx(40.0f).roundToInt()
                img.layoutParams = marginLayoutParams
            }

            (ResourceLookup.findViewByName(activity, activity.resources, "tv_title", "id", view) as AppCompatTextView?)
                ?.apply { setTextColor(textColor) }
            (ResourceLookup.findViewByName(activity, activity.resources, "tv_message", "id", view) as AppCompatTextView?)
                ?.apply { setTextColor(textColor) }

            theme.smallButtonDrawable?.also { drawable ->
                tvCancel.setBackgroundResource(drawable.toInt())
            }
            // Unlike the optional theme values, the confirm background is applied without a null
            // check and is paired with a fixed #666666 text color.
            theme.logoutButtonBackground.also { drawable ->
                tvConfirm.setBackgroundResource(drawable.toInt())
                tvConfirm.setTextColor(Color.parseColor("#666666"))
            }
            theme.cancelIcon?.toInt()?.also { resId ->
                ivClose.setImageResource(resId)
            }
            theme.accentColor?.also { color ->
                tvCancel.setTextColor(color.toInt())
            }
        }

        Analytics.reportSimpleEvent("Logout_Window_onCreate")
    }
}
