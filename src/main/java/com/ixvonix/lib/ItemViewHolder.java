package com.ixvonix.lib;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.ItemLoadingView;

import java.util.LinkedHashSet;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.Set;

/**
 * One picture of the painting grids: its preview (loaded with a loading animation), the border,
 * the tags (new, hot, ...), the progress of a started picture, its diamond price and the collect
 * button. layoutType 1 marks the tall (wallpaper) items; the views a layout lacks stay null.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    public final PaintingTaskListener listener;
    public final int layoutType;
    public final int ratioType;
    public final int kind;
    public final AppCompatImageView imageView;
    public final AppCompatImageView previewImage;
    public final View previewView;
    public final View contentView;
    public final View coverView;
    public final ItemLoadingView loadingView;
    public final AppCompatImageView collectButton;
    public final View progressView;
    public final View shineView;
    public final ShimmerFrameLayout shimmerLayout;
    public final ImageView newTag;
    public final View musicIcon;
    public View borderView;
    public PaintingTaskBrief brief;
    /** The grid's image state (its pictures are on screen), handed to the first row's holder. */
    public MutableStateFlow<Boolean> imageStateFlow;
    private final ImageView subscriptView;
    private final TextView priceView;

    public ItemViewHolder(View itemView, PaintingTaskListener listener, int layoutType) {
        super(itemView);
        this.listener = listener;
        this.layoutType = layoutType;
        this.ratioType = layoutType;
        this.kind = layoutType;
        AppCompatImageView image = find("iv_preview", "iv_icon");
        this.imageView = image != null ? image : new AppCompatImageView(itemView.getContext());
        this.previewImage = this.imageView;
        View card = find("preview_card", "cv_preview");
        this.previewView = card != null ? card : itemView;
        this.contentView = find("fl_container", "cl_content");
        this.coverView = find("iv_cover", "fl_container");
        this.borderView = find("border_img");
        this.loadingView = find("loading_view", "animation_view");
        this.collectButton = find("iv_collect");
        View progress = find("progress_view", "pb_progress");
        this.progressView = progress != null ? progress : new View(itemView.getContext());
        this.shineView = find("shine_view");
        this.shimmerLayout = find("shimmer_layout");
        this.newTag = find("iv_new_tag");
        this.musicIcon = find("iv_music");
        this.subscriptView = find("iv_subscript", "iv_tag");
        this.priceView = find("tv_price", "tv_text");
    }

    /** The first of the named views the item's layout has. */
    @SuppressWarnings("unchecked")
    private <T extends View> T find(String... names) {
        for (String name : names) {
            int id = itemView.getResources().getIdentifier(name, "id", itemView.getContext().getPackageName());
            if (id != 0) {
                View view = itemView.findViewById(id);
                if (view != null) {
                    return (T) view;
                }
            }
        }
        return null;
    }

    /** Subclasses bind what a position adds to the picture. */
    public void bindPosition(int position) {
    }

    /** The preview is on screen. */
    public void onImageLoaded() {
    }

    /** A preview the holder draws itself (the subclasses). */
    public void onCustomPreview() {
    }

    /** Loads the preview at url; loaded positions are added to positions. */
    public void loadPreview(String url, Set positions, boolean centerCrop) {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        LinkedHashSet loaded = positions instanceof LinkedHashSet ? (LinkedHashSet) positions : null;
        imageView.post(new CallbackTask(this, url, centerCrop, 1, loaded));
    }

    /** The corner tag: a drawable (0 for none), sized by the given dp when above 0, shimmering when asked. */
    public void showSubscript(int drawableRes, int sizeDp, boolean shimmer) {
        if (subscriptView == null) {
            return;
        }
        // The shimmer stays while the new tag, which shares it, is shown.
        if ((drawableRes == 0 || !shimmer) && (newTag == null || newTag.getVisibility() != View.VISIBLE)) {
            if (shineView != null) {
                shineView.setVisibility(View.GONE);
            }
            if (shimmerLayout != null) {
                shimmerLayout.stopShimmer();
            }
        }
        if (drawableRes == 0) {
            subscriptView.setVisibility(View.GONE);
            return;
        }
        subscriptView.setImageResource(drawableRes);
        subscriptView.setVisibility(View.VISIBLE);
        if (sizeDp > 0) {
            int px = (int) ContextHolder.dpToPx(sizeDp);
            subscriptView.getLayoutParams().width = px;
            subscriptView.getLayoutParams().height = px;
            subscriptView.requestLayout();
        }
        if (shimmer && shimmerLayout != null) {
            showShimmerTag(shineView, shimmerLayout, subscriptView, true);
        }
    }

    /** The diamond price of a locked picture; 0 hides it. */
    public void setPrice(int price) {
        if (priceView == null || (View) priceView == (View) imageView) {
            return;
        }
        priceView.setVisibility(price > 0 ? View.VISIBLE : View.GONE);
        priceView.setText(String.valueOf(price));
    }

    /** The progress of a started picture, in percent; 0 hides it. */
    public void setProgress(int percent) {
        if (progressView instanceof ProgressBar) {
            ((ProgressBar) progressView).setProgress(percent);
        }
        progressView.setVisibility(percent > 0 && percent < 100 ? View.VISIBLE : View.GONE);
    }

    /** Shows a tag with the shimmer running over it, or stops it. */
    public static void showShimmerTag(View shineView, ShimmerFrameLayout shimmerLayout, ImageView tag, boolean show) {
        if (shineView != null) {
            shineView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (shimmerLayout != null) {
            if (show) {
                shimmerLayout.setVisibility(View.VISIBLE);
                shimmerLayout.startShimmer();
            } else {
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
            }
        }
        if (tag != null) {
            tag.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
