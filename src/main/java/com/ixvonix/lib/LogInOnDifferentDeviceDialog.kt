/*
 * Shows the log-in-on-different-device layout with close, log-in-again and log-in-later actions.
 * Each button dismisses the dialog and then calls logIn or logOut on the optional callback, while
 * the close icon only dismisses. A static flag is set in onCreate and cleared in onDismiss. When
 * ThemePrefs reports notMysticBloom, the views are restyled from the theme after creation.
 */
package com.ixvonix.lib

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import kotlin.math.roundToInt

class LogInOnDifferentDeviceDialog : BaseDialogFragment() {

    private lateinit var ivClose: AppCompatImageView
    private lateinit var tvLogInAgain: AppCompatTextView
    private lateinit var tvLogInLater: AppCompatTextView

    /**
     * Set by the caller before showing; when null, the buttons still dismiss but notify nobody.
     */
    @JvmField var callback: LoginCallback? = null

    companion object {
        /**
         * One flag shared by all instances: set in onCreate and cleared in onDismiss, so it
         * reflects whichever of those calls ran last.
         */
        @JvmField
        var isShowing = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        isShowing = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_log_in_on_different_device, container)
        .apply {
            // Window settings are applied while the view is inflated, and only if the dialog
            // already has a window.
            dialog?.window?.let {
                WindowHelper.configure(0, it, 1)
            }
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ivClose = view.findViewById(R.id.iv_close)!!
        ivClose.setOnClickListener {
            dismiss()
        }

        tvLogInAgain = view.findViewById(R.id.tv_log_in_again)!!
        // Dismisses first, then asks the callback to log in.
        tvLogInAgain.setOnClickListener {
            dismiss()
            callback?.logIn()
        }

        tvLogInLater = view.findViewById(R.id.tv_log_in_later)!!
        // Dismisses first, then asks the callback to log out.
        tvLogInLater.setOnClickListener {
            dismiss()
            callback?.logOut()
        }

        // Themed styling only; otherwise the layout keeps its own look. Views are found by
        // resource name through ResourceLookup, and any that come back null are skipped.
        if (ThemePrefs.Companion.getInstance().notMysticBloom) {
            // Without an attached activity the method ends here; the listeners above are already
            // set.
            val currentContext = activity ?: return
            val theme = ThemePrefs.Companion.getInstance()
            ResourceLookup.findViewByName(currentContext, currentContext.resources, "cl_container", "id", view)?.apply {
                theme.dialogBackground?.let {
                    setBackgroundResource(it)
                }
            }
            (ResourceLookup.findViewByName(currentContext, currentContext.resources, "tv_description", "id", view)
                    as AppCompatTextView?)?.setTextColor(theme.darkTextColor)
            (ResourceLookup.findViewByName(currentContext, currentContext.resources, "iv_top_view", "id", view)
                    as AppCompatImageView?)?.apply {
                // Aurora Plume also moves the top image down 40dp, converted to pixels and
                // rounded.
                if (theme.themeName == "Aurora Plume") {
                    val params = layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = ContextHolder.dpToPx(40f).roundToInt()
                    layoutParams = params
                }
                // Theme names select a matching illustration; any other name uses the default one.
                val icon = when (theme.themeName) {
                    "Coral Mirage" -> R.drawable.img_log_in_on_different_device_sea
                    "Aurora Plume" -> R.drawable.img_log_in_on_different_device_aurora_plume
                    "Beach" -> R.drawable.img_log_in_on_different_device_beach
                    "Starry Sky" -> R.drawable.img_log_in_on_different_device_sky
                    "Elven Grove" -> R.drawable.img_log_in_on_different_device_grove
                    else -> null
                } ?: R.drawable.img_log_in_on_different_device
                setImageResource(icon)
            }
            // Optional theme values are applied only when present, whereas the logout background
            // and grey text below are set in every themed case.
            theme.cancelIcon?.toInt()?.let {
                ivClose.setImageResource(it)
            }
            tvLogInLater.setBackgroundResource(theme.logoutButtonBackground.toInt())
            tvLogInLater.setTextColor(Color.parseColor("#666666"))
            theme.smallButtonDrawable?.toInt()?.let {
                tvLogInAgain.setBackgroundResource(it)
            }
            theme.accentColor?.toInt()?.let {
                tvLogInAgain.setTextColor(it)
            }
        }
    }
}
