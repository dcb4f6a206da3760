/*
 * Binds each painting task brief to a grid cell and picks the cover image from the flipped state
 * and the execute status. A flipped, done task loads the finished preview. A flipped task with no
 * usable local preview loads the default preview. Other flipped tasks load the local preview with
 * caching turned off. Unflipped cells clear the cover and show a fixed drawable. The loading view
 * is made visible only for the two Glide requests that attach a VisibilityListener.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefKt;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PaintingTaskAdapter extends RecyclerAdapter {

    public PaintingTaskAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object object) {
        PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) object;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(paintingTaskBrief, "item");

        View loadingView = holder.getView(R.id.loading_view);
        // The cover border is hidden for flipped cells and shown for unflipped ones.
        holder.setGone(R.id.iv_cover_border, !paintingTaskBrief.getFlipped());

        if (paintingTaskBrief.getFlipped()) {
            // When the adapter's context is no longer valid, no image request is made and the
            // cell's image and loading view stay as they were.
            if (ContextUtils.isContextValid(getContext())) {

                // Prefers the path from getPreviewPath and falls back to getPreviewClean when that
                // is null; the result may still be null or blank.
                String PaintingTaskPreviewPath =
                        PaintingTaskBriefKt.getPreviewPath(paintingTaskBrief,
                                getContext());
                String paintingTaskPreviewLocal = PaintingTaskPreviewPath;
                if (paintingTaskPreviewLocal == null) {
                    paintingTaskPreviewLocal = paintingTaskBrief.getPreviewClean();
                }

                // Done status takes precedence: a done task loads previewFinish even when a local
                // preview path exists.
                if (paintingTaskBrief.getExecuteStatus() == ExecuteStatus.Done) {

                    loadingView.setVisibility(View.VISIBLE);

                    // A null previewFinish is passed as an empty string, so Glide never receives a
                    // null model.
                    RequestBuilder requestBuilder = Glide.with(getContext())
                            .load(paintingTaskBrief.getPreviewFinish() == null ? "" :
                                    paintingTaskBrief.getPreviewFinish())
                            .placeholder(R.drawable.img_lucky_flop_placeholder)
                            .error(R.drawable.img_lucky_flop_placeholder)
                            .transform(new RoundedCorners((int) ContextHolder.dpToPx(4.0F)));

                    VisibilityListener listener = new VisibilityListener(loadingView, 2);

                    requestBuilder.addListener(listener).into((ImageView) holder.getView(R.id.iv_cover));

                } else if (paintingTaskPreviewLocal == null ||
                        StringsKt.isBlank(paintingTaskPreviewLocal)) {

                    // With no usable local preview, the loading view is hidden and
                    // getPreview(false, false) loads without a listener.
                    loadingView.setVisibility(View.GONE);

                    RequestBuilder requestBuilder = Glide.with(getContext())
                            .load(paintingTaskBrief.getPreview(false, false))
                            .placeholder(R.drawable.bg_item_good_luck)
                            .error(R.drawable.bg_item_good_luck)
                            .transform(new RoundedCorners((int) ContextHolder.dpToPx(4.0F)));

                    requestBuilder.into((ImageView) holder.getView(R.id.iv_cover));

                } else {

                    loadingView.setVisibility(View.VISIBLE);

                    // Both the memory and disk caches are bypassed, so each bind reloads the file
                    // and picks up changes saved under the same path.
                    RequestBuilder requestBuilder = Glide.with(getContext())
                            .load(paintingTaskPreviewLocal)
                            .placeholder(R.drawable.img_lucky_flop_placeholder)
                            .error(R.drawable.img_lucky_flop_placeholder)
                            .transform(new RoundedCorners((int) ContextHolder.dpToPx(4.0F)))
                            .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);

                    VisibilityListener listener = new VisibilityListener(loadingView, 3);

                    requestBuilder.addListener(listener).into((ImageView) holder.getView(R.id.iv_cover));
                }
            }
        } else {
            // Unflipped cells cancel any pending Glide load and show a fixed drawable.
            if (ContextUtils.isContextValid(getContext())) {
                Glide.with(getContext()).clear((View) holder.getView(R.id.iv_cover));
            }
            loadingView.setVisibility(View.GONE);
            // When the context is valid, the clear above runs first, so a request started while
            // this recycled cell was flipped cannot later replace this drawable.
            holder.setImageResource(R.id.iv_cover, R.drawable.bg_item_good_luck);
        }
    }
}
