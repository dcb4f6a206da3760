package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Base of the news rows (news, events, the store): the banner picture, the icon, the hint, the
 * content part and the unread indicator over what NewsViewHolder2 shows. setLoadingState shows or
 * hides the placeholder while the banner loads.
 */
public abstract class BaseNewsViewHolder extends NewsViewHolder2 {

    public final AppCompatImageView bannerView;
    public final AppCompatImageView iconView;
    public final View hintView;
    public final View contentView;
    private final View indicatorView;
    private final View loadingPlaceholder;

    public BaseNewsViewHolder(View itemView) {
        super(itemView);
        AppCompatImageView banner = find("iv_wallpaper", "iv_task");
        this.bannerView = banner != null ? banner : new AppCompatImageView(itemView.getContext());
        AppCompatImageView icon = find("iv_default_icon", "iv_avatar");
        this.iconView = icon != null ? icon : new AppCompatImageView(itemView.getContext());
        View hint = find("tv_description");
        this.hintView = hint != null ? hint : new View(itemView.getContext());
        View content = find("view_task", "fl_container");
        this.contentView = content != null ? content : itemView;
        this.indicatorView = find("v_border");
        this.loadingPlaceholder = find("preview_card");
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String... names) {
        for (String name : names) {
            int id = itemView.getResources().getIdentifier(name, "id", itemView.getContext().getPackageName());
            View view = id != 0 ? itemView.findViewById(id) : null;
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }

    public void setIndicatorVisibility(int visibility) {
        if (indicatorView != null) {
            indicatorView.setVisibility(visibility);
        }
    }

    /** The placeholder's visibility while the banner loads (VISIBLE, then GONE). */
    public void setLoadingState(int visibility) {
        if (loadingPlaceholder != null) {
            loadingPlaceholder.setVisibility(visibility);
        }
    }
}
