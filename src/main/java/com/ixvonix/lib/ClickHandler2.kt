/*
 * Routes clicks from many views through one View.OnClickListener: the kind number picks a branch,
 * which casts target to the type that branch expects and then finishes an activity, dismisses a
 * dialog, forwards the click to another handler, reports an analytics event or opens a link.
 * target and kind are fixed at construction, so each instance runs the same branch on every click.
 * A target whose type does not match its kind throws ClassCastException when clicked. Branch 11
 * launches its intents through startActivitySafely in the companion.
 */
package com.ixvonix.lib

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.exoplayer2.Player
import com.norsalix.art.coloring.color.number.paint.wolf.R
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.util.Util
import com.google.android.material.appbar.AppBarLayout
import com.inmobi.media.N6
import com.norsalix.art.activity.ModuleThemeActivity
import com.norsalix.art.activity.ThemeDetailActivity
import com.norsalix.art.activity.ThemeRewardActivity
import com.norsalix.art.model.NewsInfo
import com.norsalix.art.view.MultipleTextViewGroup
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import com.smaato.sdk.core.mvvm.view.SmaatoSdkViewDelegate
import com.smaato.sdk.nativead.view.NativeAdRendererImpl
import com.smaato.sdk.nativead.view.RendererHelper
import com.vallania.sdk.flow.components.TemplatePlayComponent
import io.bidmachine.PrivacySheetData
import io.bidmachine.media3.ui.PlayerControlView
import io.bidmachine.nativead.view.NativeAdOverlayContainer
import net.pubnative.lite.sdk.models.NativeAd

/**
 * kind must be one of the values handled in onClick; any other value falls into the else branch,
 * which expects a ThemeRewardActivity.
 */
class ClickHandler2(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    companion object {
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            // The call is logged before the null check, so it is logged even when intent is null.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            // The intent goes to the brand-safety check with a fixed package string before it is
            // started; an ActivityNotFoundException from startActivity reaches the caller.
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            context.startActivity(intent)
        }
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as ModuleThemeActivity).finish()
            }
            1 -> {
                // A null listener makes the click do nothing; the view's tag must be a non-null
                // String, or the cast throws.
                val onTextClickListener = (target as MultipleTextViewGroup).onTextClickListener
                if (onTextClickListener != null) {
                    val tag = view.tag
                    onTextClickListener.onTextClick(tag as String)
                }
            }
            2 -> {
                N6.a(target as N6, view)
            }
            3 -> {
                (target as NativeAd).onNativeClick(view)
            }
            4 -> {
                // target is cast to PrivacySheetData, not to the class whose static method
                // receives it.
                NativeAdOverlayContainer.a(target as PrivacySheetData, view)
            }
            5 -> {
                NativeAdRendererImpl.b(target as NativeAdRendererImpl, view)
            }
            6 -> {
                (target as NewsFragment).handleClick()
            }
            7 -> {
                val newsInfo = target as NewsInfo
                // Items whose id is "invalid_id" are not reported; every other id is sent under
                // PostKey.
                if (newsInfo.id != "invalid_id") {
                    val bundle = Bundle()
                    bundle.putString("PostKey", newsInfo.id)
                    Analytics.reportBundleEvent(bundle, "Newspage_post_onClick")
                }
            }
            8 -> {
                (target as androidx.fragment.app.DialogFragment).dismissAllowingStateLoss()
            }
            9 -> {
                (target as OldUserRewardDialog).dismissAllowingStateLoss()
            }
            10 -> {
                val dailyBadgeFragment = target as DailyBadgeFragment
                // The rule icon is shown at once, and a DispatchRunnable4 built from the fragment
                // and 9 is posted on it to run 5000 ms later; the analytics event is sent at once,
                // not after the delay.
                val binding1 = dailyBadgeFragment.binding
                (binding1.ruleIcon as AppCompatImageView).setVisibility(View.VISIBLE)
                (dailyBadgeFragment.binding.ruleIcon as AppCompatImageView).postDelayed(
                    DispatchRunnable4(dailyBadgeFragment, 9),
                    5000L
                )
                Analytics.reportSimpleEvent("Daily_RuleIcon_onClick")
            }
            11 -> {
                // Opens the gift group link, in the Facebook app when it is installed, else in a browser.
                val context = target as Context
                val defaultPkg = "com.facebook.katana"
                val preferenceStore = PreferenceStore.getInstance()
                // If defaults holds no entry for this key, the cast to String throws before any
                // link is opened.
                val defaultLink = preferenceStore.defaults["gift_fb_group_link"]
                val facebookGroupL = preferenceStore.getString(
                    "gift_fb_group_link",
                    defaultLink as String
                )
                try {
                    var app_Installed = false
                    var isValidAppInstalled = false
                    app_Installed = !TextUtils.isEmpty(defaultPkg)
                    if (app_Installed) {
                        try {
                            // getApplicationInfo throws NameNotFoundException when the package is
                            // absent, which leaves isValidAppInstalled false and sends the link
                            // down the browser path.
                            val info = context.packageManager.getApplicationInfo(defaultPkg, PackageManager.GET_META_DATA)
                            isValidAppInstalled = !TextUtils.isEmpty(info.packageName) && info.packageName == defaultPkg
                        } catch (e: PackageManager.NameNotFoundException) {
                        }
                    }
                    if (isValidAppInstalled) {
                        // Permalink links go to an intent pinned to the Facebook package; any
                        // exception from it, ActivityNotFoundException included, is swallowed with
                        // no toast.
                        if (facebookGroupL.contains("permalink")) {
                            try {
                                val facebookIntent = Intent().apply {
                                    action = Intent.ACTION_VIEW
                                    data = Uri.parse(facebookGroupL)
                                    `package` = defaultPkg
                                }
                                startActivitySafely(context, facebookIntent)
                            } catch (e: Exception) {
                            }
                        } else if (facebookGroupL.contains("107995360624312")) {
                            val page_url = "fb://page/107995360624312"
                            // The app page URI is tried first; only when openPackageOrUrl returns
                            // false is the stored link itself opened.
                            if (!ScreenUtils.openPackageOrUrl(context, page_url)) {
                                ScreenUtils.openPackageOrUrl(context, facebookGroupL)
                            }
                        } else {
                            try {
                                // No package is set here, so any app that handles the link can
                                // open it, such as a browser.
                                val facebookIntent = Intent().apply {
                                    action = Intent.ACTION_VIEW
                                    data = Uri.parse(facebookGroupL)
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                                startActivitySafely(context, facebookIntent)
                            } catch (e: Exception) {
                                try {
                                    e.printStackTrace()
                                    // Rethrowing lets the catch below tell
                                    // ActivityNotFoundException apart: it shows the no-browser
                                    // toast, while any other exception is only printed.
                                    if (e is ActivityNotFoundException) throw e
                                } catch (activityNotFoundException: ActivityNotFoundException) {
                                    PreferenceStore.makeToast(
                                        context,
                                        R.string.toast_message_no_browser,
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                }
                            }
                        }
                    } else {
                        try {
                            // When the app is missing, the link opens the same way as in the last
                            // case above, with the same toast on ActivityNotFoundException.
                            val facebookIntent = Intent().apply {
                                action = Intent.ACTION_VIEW
                                data = Uri.parse(facebookGroupL)
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            startActivitySafely(context, facebookIntent)
                        } catch (e: Exception) {
                            try {
                                e.printStackTrace()
                                if (e is ActivityNotFoundException) throw e
                            } catch (activityNotFoundException: ActivityNotFoundException) {
                                PreferenceStore.makeToast(
                                    context,
                                    R.string.toast_message_no_browser,
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        }
                    }
                } catch (facebookAppNotFoundException: ActivityNotFoundException) {
                    // Any ActivityNotFoundException that reaches this outer catch shows the same
                    // no-browser toast.
                    PreferenceStore.makeToast(
                        context,
                        R.string.toast_message_no_browser,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                // The event is reported after every path above, including those where the link
                // failed and a toast was shown.
                Analytics.reportSimpleEvent("Facebook_Giftbutton_onClick")
            }
            12 -> {
                val impl = target as PasswordToggleEndIconDelegate
                val editText = impl.editText
                if (editText != null) {
                    // The cursor end is saved before the transformation is swapped and restored
                    // afterwards, because swapping it can move the cursor; -1 means there is no
                    // selection and is skipped.
                    val selectionEnd = editText.selectionEnd
                    // Password characters are revealed only when the field currently uses
                    // PasswordTransformationMethod; otherwise, including when no method is set,
                    // masking is turned on.
                    if (impl.editText != null && impl.editText.transformationMethod is PasswordTransformationMethod){
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd)
                    }
                    // Called after each toggle, once the new transformation and the cursor are in
                    // place.
                    impl.updateTransformationState()
                }
            }
            13 -> {
                PlayerControlView.b(target as PlayerControlView, view)
            }
            14 -> {
                val pushPreviewDialog = target as PushPreviewDialog
                pushPreviewDialog.dismissAllowingStateLoss()
            }
            15 -> {
                RendererHelper.b(view, target as Runnable)
            }
            16 -> {
                (target as TaskDispatcher3).invoke()
            }
            18 -> {
                (target as HighlightSettingsDialog).dismissAllowingStateLoss()
            }
            19 -> {
                SmaatoSdkViewDelegate.b(target as SmaatoSdkViewDelegate, view)
            }
            25 -> {
                // app_bar is looked up inside the target view; if it is not found, nothing
                // happens, and otherwise the bar collapses, animated by default.
                val findViewById = (target as View).findViewById<AppBarLayout>(R.id.app_bar)
                if (findViewById != null) {
                    findViewById.setExpanded(false)
                }
            }
            26 -> {
                (target as CheckInDialog).dismissAllowingStateLoss()
            }
            27 -> {
                (target as TemplatePlayComponent).b(view)
            }
            28 -> {
                (target as ThemeDetailActivity).finish()
            }
            else -> {
                val activity = target as ThemeRewardActivity
                activity.finish()
                // The intent can still be read after finish, so the event carries the theme id, or
                // "" when the extra is missing.
                val bundle = Bundle()
                val stringExtra = activity.intent.getStringExtra("extra_theme_id")
                bundle.putString("themeKey", stringExtra ?: "")
                Analytics.reportBundleEvent(bundle, "Theme_GiftDialog_Button_onClick")
            }
        }
    }
}
