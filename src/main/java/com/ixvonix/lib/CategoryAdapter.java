/*
 * RecyclerView adapter that shows one tile per LibraryTaskData in the public categories list,
 * which callers fill or replace. The item count follows that list's size. Each bound tile gets a
 * title, an image and a click listener carrying the item's key. Every view holder created shares
 * the activity and the MultiTypeHandler passed in.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.norsalix.art.tasklist.Name;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public final FragmentActivity activity;
    public final MultiTypeHandler clickListener;
    /**
     * Read on every bind and count, so changes show only after a matching adapter notification.
     */
    public ArrayList categories = new ArrayList();

    public CategoryAdapter(FragmentActivity fragmentActivity, MultiTypeHandler multiTypeHandler) {
        this.activity = fragmentActivity;
        this.clickListener = multiTypeHandler;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(imageViewHolder, "holder");
        Name name = ((LibraryTaskData) this.categories.get(i)).getName();
        String str;
        // A missing name or missing name text gives an empty title.
        if (name == null || (str = name.getText()) == null) {
            str = "";
        }
        String icon = ((LibraryTaskData) this.categories.get(i)).getIcon();
        if (icon == null) {
            icon = "";
        }
        String key = ((LibraryTaskData) this.categories.get(i)).getKey();
        imageViewHolder.tvTitle.setText(str);
        // The icon value Themes selects a bundled drawable, looked up by name, and hides the
        // premium badge. Any other value, including the empty string used for a null icon, is
        // handed to Glide as the image source.
        boolean equals = icon.equals("Themes");
        AppCompatImageView appCompatImageView = imageViewHolder.ivImage;
        if (equals) {
            imageViewHolder.ivPremium.setVisibility(View.GONE);
            Context context = imageViewHolder.context;
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            appCompatImageView.setImageResource(AbstractValueEncoder.getResourceId(resources, "ic_categories_themes", "drawable", context.getPackageName()));
        } else {
            Glide.with(appCompatImageView).load(icon).addListener(new ImageLoadListener2(imageViewHolder, 6)).into(appCompatImageView);
        }
        // String.valueOf turns a null key into the text null, so the listener always receives a
        // string.
        appCompatImageView.setOnClickListener(new TaggedClickListener(6, imageViewHolder, String.valueOf(key)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        FragmentActivity fragmentActivity = this.activity;
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // attaches the view itself.
        View inflate = LayoutInflater.from(fragmentActivity).inflate(R.layout.layout_category_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        MultiTypeHandler multiTypeHandler = this.clickListener;
        return new ImageViewHolder(fragmentActivity, inflate, multiTypeHandler);
    }
}
