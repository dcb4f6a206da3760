/*
 * Dialog fragment shown on a network failure, with a cancel icon and a try-again area. Both are
 * wired to LoadWindowClickListener and told apart by 0 and 1. onCreateView inflates the layout and
 * configures the dialog window when there is one. onViewCreated binds the two views and, when the
 * current ThemePrefs instance has notMysticBloom set, restyles the container, top image, texts and
 * buttons with theme resources found by view name. It then reports an analytics event. The theming
 * reads ivCancel and flTryAgain, so it has to run after they are bound.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkErrorDialog extends BaseDialogFragment {
    /**
     * Bound in onViewCreated. Reading it while unbound throws the Kotlin uninitialized-property
     * exception.
     */
    public AppCompatImageView ivCancel;
    public LoadWindowActions viewModel;
    public View flTryAgain;

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // initDialog runs here, ahead of onCreateView and onViewCreated.
        initDialog();
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_network_error, viewGroup);
        Dialog dialog = getDialog();
        // Window setup happens only when the fragment has a dialog with a window. Otherwise the
        // view is returned as inflated.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowHelper.configure(0, window, 1);
            }
        }
        return inflate;
    }

    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.ivCancel = (AppCompatImageView) view.findViewById(R.id.iv_cancel);
        AppCompatImageView appCompatImageView = this.ivCancel;
        // Views are bound in order. A missing iv_cancel throws before fl_try_again is looked up,
        // and a missing fl_try_again throws before any theming or analytics.
        if (appCompatImageView != null) {
            appCompatImageView.setOnClickListener(new LoadWindowClickListener(this, 0));
            this.flTryAgain = view.findViewById(R.id.fl_try_again);
            View tryAgainView = this.flTryAgain;
            if (tryAgainView != null) {
                tryAgainView.setOnClickListener(new LoadWindowClickListener(this, 1));
                ThemePrefsCompanion themeCompanion = ThemePrefs.Companion;
                // Theming runs only when notMysticBloom is set. Otherwise the layout keeps its own
                // resources and only the analytics event is sent.
                if (themeCompanion.getInstance().notMysticBloom) {
                    FragmentActivity activity = getActivity();
                    // A null activity returns early and skips the analytics event as well as the
                    // theming.
                    if (activity == null) {
                        return;
                    }
                    ThemePrefs themeManager = themeCompanion.getInstance();
                    Resources resources = activity.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    // Views are found by resource name through ResourceLookup rather than by R
                    // ids, and each one that is not found is skipped.
                    View viewByName = ResourceLookup.findViewByName(activity, resources, "cl_container", "id", view);
                    if (viewByName != null) {
                        // A null value from ThemePrefs means the layout default is kept. The
                        // button background, cancel icon and accent color follow the same rule.
                        Number dialogBackground = themeManager.getDialogBackground();
                        if (dialogBackground != null) {
                            viewByName.setBackgroundResource(dialogBackground.intValue());
                        }
                    }
                    Resources resources2 = activity.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
                    ImageView imageView = (ImageView) ResourceLookup.findViewByName(activity, resources2, "iv_top_image", "id", view);
                    if (imageView != null) {
                        Number num;
                        // Only the five listed theme names swap the top image. For example,
                        // "Beach" picks img_network_error_beach, while any other name leaves num
                        // null and keeps the layout's image.
                        switch (themeManager.themeName) {
                            case "Aurora Plume":
                                num = R.drawable.img_network_error_aurora_plume;
                                break;
                            case "Coral Mirage":
                                num = R.drawable.img_network_error_sea;
                                break;
                            case "Elven Grove":
                                num = R.drawable.img_network_error_grove;
                                break;
                            case "Starry Sky":
                                num = R.drawable.img_network_error_sky;
                                break;
                            case "Beach":
                                num = R.drawable.img_network_error_beach;
                                break;
                            default:
                                num = null;
                                break;
                        }

                        if (num != null) {
                            imageView.setImageResource(num.intValue());
                        }
                    }
                    // The title and subtitle share the theme's dark text color.
                    int darkTextColor = themeManager.getDarkTextColor();
                    Resources resources3 = activity.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources3, "getResources(...)");
                    TextView titleView = (TextView) ResourceLookup.findViewByName(activity, resources3, "tv_title", "id", view);
                    if (titleView != null) {
                        titleView.setTextColor(darkTextColor);
                    }
                    Resources resources4 = activity.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources4, "getResources(...)");
                    TextView subtitleView = (TextView) ResourceLookup.findViewByName(activity, resources4, "tv_subtitle", "id", view);
                    if (subtitleView != null) {
                        subtitleView.setTextColor(darkTextColor);
                    }
                    Number buttonBackground = themeManager.getButtonBackground();
                    if (buttonBackground != null) {
                        int intValue = buttonBackground.intValue();
                        // Re-read from the field bound above, so the throw branch is reached only
                        // if the field has been cleared since.
                        View tryAgainButton = this.flTryAgain;
                        if (tryAgainButton != null) {
                            tryAgainButton.setBackgroundResource(intValue);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("flTryAgain");
                            throw null;
                        }
                    }
                    Number cancelIcon = themeManager.getCancelIcon();
                    if (cancelIcon != null) {
                        int intValue2 = cancelIcon.intValue();
                        AppCompatImageView cancelView = this.ivCancel;
                        if (cancelView != null) {
                            cancelView.setImageResource(intValue2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("ivCancel");
                            throw null;
                        }
                    }
                    Number accentColor = themeManager.getAccentColor();
                    if (accentColor != null) {
                        int intValue3 = accentColor.intValue();
                        Resources resources5 = activity.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources5, "getResources(...)");
                        // tv_try_again takes the accent color only when the theme supplies one.
                        TextView tryAgainText = (AppCompatTextView) ResourceLookup.findViewByName(activity, resources5, "tv_try_again", "id", view);
                        if (tryAgainText != null) {
                            tryAgainText.setTextColor(intValue3);
                        }
                    }
                }
                // The same event name is reported whether or not theming ran.
                Analytics.reportSimpleEvent("PaintingTaskActivity_LoadWindow_onCreate");
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("flTryAgain");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivCancel");
        throw null;
    }
}
