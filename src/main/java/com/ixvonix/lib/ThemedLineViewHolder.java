/*
 * Row holder for a staggered grid: when it is constructed, it makes the row span every column,
 * then colors the title and two line views by the current theme name. Beach uses #020B30, Aurora
 * Plume uses #333333, and any other theme uses -1, which as an ARGB int is opaque white.
 */
package com.ixvonix.lib;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import kotlin.jvm.internal.Intrinsics;

public final class ThemedLineViewHolder extends RecyclerView.ViewHolder {
    public ThemedLineViewHolder(View view) {
        super(view);
        StaggeredGridLayoutManager.LayoutParams layoutParams;
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        // Full span only applies when the layout params belong to StaggeredGridLayoutManager; with
        // other params the span setting is skipped.
        if (layoutParams2 instanceof StaggeredGridLayoutManager.LayoutParams) {
            layoutParams = (StaggeredGridLayoutManager.LayoutParams) layoutParams2;
        } else {
            layoutParams = null;
        }
        if (layoutParams != null) {
            layoutParams.setFullSpan(true);
        }
        String themeName = ThemePrefs.Companion.getInstance().themeName;
        // Theme names are compared exactly, so a name with different case or spacing gets the
        // white default.
        Integer color = Intrinsics.areEqual(themeName, "Beach") ? Integer.valueOf(Color.parseColor("#020B30")) : Intrinsics.areEqual(themeName, "Aurora Plume") ? Integer.valueOf(Color.parseColor("#333333")) : Integer.valueOf(-1);
        int textColor = color.intValue();
        ((TextView) view.findViewById(R.id.tv_title)).setTextColor(textColor);
        Resources resources = view.getContext().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // The two line ids come from AbstractValueEncoder.getResourceId by the names view_line1
        // and view_line2; when findViewById returns null, that line's tint is skipped.
        View line1 = view.findViewById(AbstractValueEncoder.getResourceId(resources, "view_line1", "id", view.getContext().getPackageName()));
        if (line1 != null) {
            // Tints the line's background with the same color as the title text.
            line1.setBackgroundTintList(ColorStateList.valueOf(textColor));
        }
        View line2 = view.findViewById(AbstractValueEncoder.getResourceId(view.getResources(), "view_line2", "id", view.getContext().getPackageName()));
        if (line2 != null) {
            line2.setBackgroundTintList(ColorStateList.valueOf(textColor));
        }
    }
}
