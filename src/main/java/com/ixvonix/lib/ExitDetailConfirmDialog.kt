/*
 * Exit confirmation dialog for a painting task that shows a progress percentage passed in its
 * arguments. onViewCreated binds the views and builds the HTML subtitle by swapping one colour in
 * the string resource. It wires exit and continue buttons that log analytics, dismiss, then call
 * the hosting activity as an ExitDetailDialogCallback. When notMysticBloom is set, it restyles
 * backgrounds, text colours and icons by theme name. The host activity must implement
 * ExitDetailDialogCallback, or the click handlers' casts throw.
 */
package com.ixvonix.lib

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import kotlin.math.roundToInt

class ExitDetailConfirmDialog : BaseDialogFragment() {


    lateinit var tvCancel: AppCompatTextView
    lateinit var tvExit: AppCompatTextView
    lateinit var tvSubtitle: AppCompatTextView
    lateinit var ivClose: AppCompatImageView
    var callback: ExitDetailDialogCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTheme()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_exit_detail_confirm, container)
        dialog?.window?.apply {
            WindowHelper.configure(0, this, 1)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an attached activity nothing is bound, no listeners are set and the open event
        // is not logged.
        val mContext = activity ?: return

        ivClose = view.findViewById(R.id.iv_close)
        ivClose.setOnClickListener { dismiss() }

        tvSubtitle = view.findViewById(R.id.tv_subtitle_1)
        // The subtitle is filled only when the layout shows it.
        if (tvSubtitle.isVisible) {
            // A missing "percentage" argument puts an empty string into the formatted text.
            val percentage = arguments?.getString("percentage") ?: ""
            val texts =
                resources.getString(R.string.exit_detail_confirm_subtitle_1, percentage)
            // Unlisted theme names fall back to "#F6525F", which leaves the text unchanged after
            // the replace below; Mystic Bloom takes its colour from a string resource instead.
            val colorOfStart = if (ThemePrefs.Companion.getInstance().notMysticBloom) {
                val colorTheme = ThemePrefs.Companion.getInstance().themeName
                when (colorTheme) {
                    "Coral Mirage" -> "#55DFFD"
                    "Aurora Plume" -> "#FF7C3A"
                    "Beach" -> "#55DFFD"
                    "Starry Sky" -> "#55DFFD"
                    "Elven Grove" -> "#F38C14"
                    else -> null
                } ?: "#F6525F"
            } else {
                mContext.getString(
                    R.string.exit_dialog_progress_value_text_color,
                )
            }
            // Only works if the formatted string contains the literal "#F6525F"; otherwise the
            // text keeps its colours.
            val text = texts.replace(
                "#F6525F",
                colorOfStart,
            )
            // Parsing as HTML applies the substituted colour markup to the displayed text.
            tvSubtitle.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        tvExit = view.findViewById(R.id.tv_exit)
        tvExit.setOnClickListener {
            Analytics.reportBundleEvent(
                bundleOf("click" to "exit"),
                "PaintingTaskActivity_ExitWindow_click"
            )
            // The cast throws if the host does not implement the callback; dismissing first closes
            // the dialog before the activity reacts.
            val callback = activity as ExitDetailDialogCallback
            dismiss()
            callback.onExitConfirm()
        }

        tvCancel = view.findViewById(R.id.tv_cancel)
        tvCancel.setOnClickListener {
            Analytics.reportBundleEvent(
                bundleOf("click" to "continue"),
                "PaintingTaskActivity_ExitWindow_click"
            )
            val callback = activity as ExitDetailDialogCallback
            dismiss()
            callback.onDialogContinue()
        }

        // All theme restyling below happens only in this branch; Mystic Bloom keeps the layout's
        // own styling.
        if (ThemePrefs.Companion.getInstance().notMysticBloom) {
            val skin =
                ThemePrefs.Companion.getInstance()
            // The container is looked up by name and may be null, so each use is guarded.
            val clContainer = ResourceLookup.findViewByName(mContext, mContext.resources, "cl_container", "id", view)
            clContainer?.setBackgroundResource(
                when (skin.themeName) {
                    "Coral Mirage" -> R.drawable.img_exit_dialog_sea
                    "Aurora Plume" -> R.drawable.bg_dialog_aurora_plume
                    "Beach" -> R.drawable.img_exit_dialog_beach
                    "Starry Sky" -> R.drawable.img_exit_dialog_sky
                    "Elven Grove" -> R.drawable.img_exit_dialog_grove
                    else -> R.drawable.img_exit_dialog
                }
            )

            // Only Elven Grove gets a 22dp top margin; reassigning layoutParams makes the new
            // margin take effect.
            if (clContainer != null && skin.themeName == "Elven Grove") {
                (clContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = ContextHolder.dpToPx(22f).roundToInt()
                    clContainer.layoutParams = this
                }
            }

            tvExit.setBackgroundResource(
                when (skin.themeName) {
                    "Coral Mirage" -> R.drawable.bg_logout_confirm_button_sea
                    "Aurora Plume" -> R.drawable.bg_exit_button_sky
                    "Beach" -> R.drawable.bg_logout_confirm_button_beach
                    "Starry Sky" -> R.drawable.bg_exit_button_sky
                    "Elven Grove" -> R.drawable.bg_logout_confirm_button_sea
                    else -> R.drawable.bg_logout_confirm_button_sea
                }
            )

            // Aurora Plume, Beach and Starry Sky get white exit text; every other theme gets
            // "#666666".
            val isWhiteText = skin.themeName == "Aurora Plume" ||
                    skin.themeName == "Beach" ||
                    skin.themeName == "Starry Sky"

            val exitTextColor = if (isWhiteText) Color.WHITE else Color.parseColor("#666666")
            tvExit.setTextColor(exitTextColor)

            // Each optional skin resource is applied only when the theme defines it.
            skin.smallButtonDrawable?.let { buttonDrawable ->
                tvCancel.setBackgroundResource(buttonDrawable)
            }
            skin.accentColor?.let { color ->
                tvCancel.setTextColor(color)
            }

            skin.cancelIcon?.let { iconRes ->
                ivClose.setImageResource(iconRes)
            }

            // Starry Sky and unlisted themes get null here and in decoColor, so the layout's
            // subtitle and title colours stay.
            val color: Int? = when (skin.themeName) {
                "Coral Mirage", "Aurora Plume", "Beach",
                "Elven Grove" -> Color.parseColor("#333333")

                else -> {
                    null
                }
            }
            color?.let { tv ->
                tvSubtitle.setTextColor(tv)
                view.findViewById<TextView?>(R.id.tv_subtitle_2)?.setTextColor(tv)
            }

            val decoColor: Int? = when (skin.themeName) {
                "Coral Mirage", "Aurora Plume", "Beach",
                "Elven Grove" -> Color.parseColor("#333333")

                else -> {
                    null
                }
            }
            decoColor?.let { tv ->
                view.findViewById<TextView?>(R.id.tv_title)?.setTextColor(tv)
            }
            // A null activity here returns early, skipping the top icon and the open event below.
            val activity = this.activity ?: return
            // getIdentifier returns 0 when the layout has no "iv_top_icon" id, so the icon swap is
            // skipped.
            val iconResId = activity.resources.getIdentifier(
                "iv_top_icon", "id", activity.packageName
            )
            if (iconResId != 0) {
                val iconView = view.findViewById<ImageView?>(iconResId)
                iconView?.let {
                    val iconRes = when (skin.themeName) {
                        "Coral Mirage" -> R.drawable.img_almost_finished_sea
                        "Aurora Plume" -> R.drawable.img_almost_finished_aurora
                        "Beach" -> R.drawable.img_almost_finished_beach
                        "Starry Sky" -> R.drawable.img_almost_finished_sky
                        "Elven Grove" -> R.drawable.img_almost_finished_grove
                        else -> R.drawable.img_almost_finished
                    }
                    it.setImageResource(iconRes)
                }
            }
        }
        // Logged once per view creation, after the listeners are set.
        Analytics.reportSimpleEvent("PaintingTaskActivity_ExitWindow_onCreate")
    }
}
