/*
 * RecyclerView holder for an empty-list placeholder. It finds the NoDataView in the item layout
 * and forwards its button clicks to the supplied callback. It restyles the icon, button and tips
 * text for a few named themes, and makes the item span every column of a staggered grid. All
 * styling happens once, in the constructor, and only while the current theme's notMysticBloom flag
 * is set. Themes not named keep the view's defaults.
 */
package com.ixvonix.lib;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norsalix.art.view.NoDataView;
import kotlin.jvm.internal.Intrinsics;

public final class NoDataViewHolder extends RecyclerView.ViewHolder {
    public final Callback2 callback;
    public final NoDataView noDataView;

    public NoDataViewHolder(View view, Callback2 callback2) {
        super(view);
        Number intValue;
        this.callback = callback2;
        View findViewById = view.findViewById(R.id.no_data_view);
        // Throws if the inflated layout has no view with the id no_data_view.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.noDataView = (NoDataView) findViewById;
        // Clicks are passed on with no arguments; the holder itself does nothing else with them.
        this.noDataView.setButtonOnClickListener(v -> this.callback.onComplete2());
        // Themed styling of the empty view's icon, button and tips text
        if (ThemePrefs.defaultTheme.getZlInstance().notMysticBloom) {
            ThemePrefs themePrefs = ThemePrefs.defaultTheme.getZlInstance();
            if (Intrinsics.areEqual(themePrefs.themeName, "Coral Mirage") || Intrinsics.areEqual(themePrefs.themeName, "Beach")) {
                // 4 is View.INVISIBLE, so the icon keeps its layout space while hidden.
                this.noDataView.iconView.setVisibility(4);
            }
            String str = themePrefs.themeName;
            // themeName must be non-null here and in the switch below. The hash comparisons only
            // pre-filter and the equals checks decide, so only Elven Grove, Starry Sky and Aurora
            // Plume get a custom icon.
            int hashCode = str.hashCode();
            if (hashCode != -1682380655) {
                if (hashCode != 384549018) {
                    if (hashCode == 2041075147 && str.equals("Elven Grove")) {
                        intValue = R.drawable.img_empty_grove;
                    } else {
                        intValue = null;
                    }
                } else if (str.equals("Starry Sky")) {
                    intValue = R.drawable.img_empty_sky;
                } else {
                    intValue = null;
                }
            } else if (str.equals("Aurora Plume")) {
                intValue = R.drawable.img_empty_aurora_plume;
            } else {
                intValue = null;
            }
            if (intValue != null) {
                this.noDataView.setEmptyIcon(intValue.intValue());
            }
            if (Intrinsics.areEqual(themePrefs.themeName, "Elven Grove")) {
                // Elven Grove is the only theme that gets a custom button text color.
                intValue = Integer.valueOf(Color.parseColor("#731A10"));
            } else {
                intValue = null;
            }
            if (intValue != null) {
                this.noDataView.setButtonTextColor(intValue.intValue());
            }
            // The reset is needed because the switch has no default. A theme outside its five
            // cases then leaves the button background as it is, rather than reusing the value set
            // above.
            intValue = null;
            switch (themePrefs.themeName) {
                case "Coral Mirage":
                    intValue = Integer.valueOf(R.drawable.bg_no_data_button_sea);
                    break;
                case "Beach":
                    intValue = Integer.valueOf(R.drawable.bg_dialog_start_now_button_beach);
                    break;
                case "Starry Sky":
                    intValue = Integer.valueOf(R.drawable.bg_dialog_start_now_button_sky);
                    break;
                case "Elven Grove":
                    intValue = Integer.valueOf(R.drawable.bg_dialog_start_now_button_grove);
                    break;
                case "Aurora Plume":
                    intValue = Integer.valueOf(R.drawable.bg_dialog_start_now_button_aurora_plume);
                    break;
            }
            if (intValue != null) {
                this.noDataView.setButtonBackground(intValue.intValue());
            }
            if (Intrinsics.areEqual(themePrefs.themeName, "Aurora Plume")) {
                intValue = Integer.valueOf(Color.parseColor("#666666"));
            } else {
                intValue = null;
            }
            if (intValue != null) {
                this.noDataView.setTipsTextColor(intValue.intValue());
            }
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        StaggeredGridLayoutManager.LayoutParams layoutParams2 = layoutParams instanceof StaggeredGridLayoutManager.LayoutParams ? (StaggeredGridLayoutManager.LayoutParams) layoutParams : null;
        // Only a staggered grid's params are changed; under other layout managers the item is laid
        // out unchanged.
        if (layoutParams2 != null) {
            layoutParams2.setFullSpan(true);
        }
    }
}
