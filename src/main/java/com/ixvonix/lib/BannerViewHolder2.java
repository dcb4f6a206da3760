/*
 * Binds a banner row's preview image, done label and date text. When ThemePrefs reports
 * notMysticBloom, it then restyles the banner for the current theme name. Each of the four styling
 * steps maps the theme name to a resource or a color. A name outside the five handled ones yields
 * null, and that step leaves the layout's own look in place.
 */
package com.ixvonix.lib;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.norsalix.art.view.ProgressImageView;
import kotlin.jvm.internal.Intrinsics;

public final class BannerViewHolder2 extends BitmapViewHolder {
    public final AppCompatImageView previewImage;
    public final ProgressImageView doneLabel;
    public final AppCompatTextView dateText;

    public BannerViewHolder2(View view) {
        super(view);
        // A missing id makes the not-null check throw a NullPointerException, so the layout must
        // define all three of these views.
        View findViewById = view.findViewById(R.id.iv_preview);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.previewImage = (AppCompatImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_date);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.dateText = (AppCompatTextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.iv_done_label);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.doneLabel = (ProgressImageView) findViewById3;
        if (ThemePrefs.Companion.getInstance().notMysticBloom) {
            // These ids are looked up by name at run time through the package's resources. The
            // layout therefore needs views named view_root, iv_get_now and, for the tips color,
            // tv_tips.
            int resourceId = AbstractValueEncoder.getResourceId(view.getResources(), "view_root", "id", view.getContext().getPackageName());
            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(AbstractValueEncoder.getResourceId(view.getResources(), "iv_get_now", "id", view.getContext().getPackageName()));
            ThemePrefs themeManager = ThemePrefs.Companion.getInstance();
            String themeName = themeManager.themeName;
            // Picks the banner background by theme. For example, Beach puts img_daily_banner_beach
            // on view_root.
            Number valueOf = Intrinsics.areEqual(themeName, "Aurora Plume") ? Integer.valueOf(R.drawable.img_daily_banner_aurora) : Intrinsics.areEqual(themeName, "Coral Mirage") ? Integer.valueOf(R.drawable.img_daily_banner_sea) : Intrinsics.areEqual(themeName, "Starry Sky") ? Integer.valueOf(R.drawable.img_daily_banner_sky) : Intrinsics.areEqual(themeName, "Beach") ? Integer.valueOf(R.drawable.img_daily_banner_beach) : Intrinsics.areEqual(themeName, "Elven Grove") ? Integer.valueOf(R.drawable.img_daily_banner_grove) : null;
            if (valueOf != null) {
                view.findViewById(resourceId).setBackgroundResource(valueOf.intValue());
            }
            String themeName2 = themeManager.themeName;
            // Sets the button background by theme; Starry Sky takes bg_dialog_enable_button_sky
            // here instead of a get-now drawable.
            Number valueOf2 = Intrinsics.areEqual(themeName2, "Aurora Plume") ? Integer.valueOf(R.drawable.bg_get_now_button_aurora) : Intrinsics.areEqual(themeName2, "Coral Mirage") ? Integer.valueOf(R.drawable.bg_get_now_button_sea) : Intrinsics.areEqual(themeName2, "Starry Sky") ? Integer.valueOf(R.drawable.bg_dialog_enable_button_sky) : Intrinsics.areEqual(themeName2, "Beach") ? Integer.valueOf(R.drawable.bg_get_now_button_beach) : Intrinsics.areEqual(themeName2, "Elven Grove") ? Integer.valueOf(R.drawable.bg_get_now_button_grove) : null;
            if (valueOf2 != null) {
                appCompatTextView.setBackgroundResource(valueOf2.intValue());
            }
            String themeName3 = themeManager.themeName;
            // Sets the button text color. -1 is opaque white as a packed ARGB int, while Beach and
            // Elven Grove both get #731A10 from parseColor.
            Number valueOf3 = Intrinsics.areEqual(themeName3, "Aurora Plume") ? Integer.valueOf(-1) : Intrinsics.areEqual(themeName3, "Coral Mirage") ? Integer.valueOf(-1) : Intrinsics.areEqual(themeName3, "Starry Sky") ? Integer.valueOf(-1) : Intrinsics.areEqual(themeName3, "Beach") ? Integer.valueOf(Color.parseColor("#731A10")) : Intrinsics.areEqual(themeName3, "Elven Grove") ? Integer.valueOf(Color.parseColor("#731A10")) : null;
            if (valueOf3 != null) {
                appCompatTextView.setTextColor(valueOf3.intValue());
            }
            String themeName4 = themeManager.themeName;
            // Sets the date text color, and the same color goes to tv_tips. For example, Aurora
            // Plume gives #502A67 and Coral Mirage gives white.
            Number valueOf4 = Intrinsics.areEqual(themeName4, "Aurora Plume") ? Integer.valueOf(Color.parseColor("#502A67")) : Intrinsics.areEqual(themeName4, "Coral Mirage") ? Integer.valueOf(-1) : Intrinsics.areEqual(themeName4, "Starry Sky") ? Integer.valueOf(-1) : Intrinsics.areEqual(themeName4, "Beach") ? Integer.valueOf(-1) : Intrinsics.areEqual(themeName4, "Elven Grove") ? Integer.valueOf(Color.parseColor("#FDDD7A")) : null;
            if (valueOf4 != null) {
                int intValue = valueOf4.intValue();
                this.dateText.setTextColor(intValue);
                Resources resources = view.getContext().getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                // The tips view is optional: a layout without it is skipped by the null check. It
                // is only recolored when the theme matched one of the five names.
                TextView textView = (AppCompatTextView) view.findViewById(AbstractValueEncoder.getResourceId(resources, "tv_tips", "id", view.getContext().getPackageName()));
                if (textView != null) {
                    textView.setTextColor(intValue);
                }
            }
        }
    }
}
