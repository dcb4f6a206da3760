/*
 * Handles a long press on a grid item for one of two adapters, picked by kind: 0 for
 * PaintingTaskAdapter3 items and 1 for SearchTaskAdapter items. Both paths record the item's
 * screen location and build a placeholder view. They then report it through onPanelToggled,
 * snapshot the item's preview view into a bitmap and pass location, brief and bitmap on for
 * display. The press is consumed once the holder's position is in the adapter's animatedPositions,
 * even when a later step finds nothing to show.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import kotlin.jvm.internal.Intrinsics;

public final class LongClickSelectionListener implements View.OnLongClickListener {
    public final int kind;
    public final PaintingTaskBrief brief;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder viewHolder;
    /**
     * Adapter position given at construction; it drives the placeholder and view type. The
     * animatedPositions test uses the holder's current binding position instead.
     */
    public final int position;

    /**
     * Kind 1 constructor; the kind 0 constructor, with a different argument order, is at the end
     * of the class.
     */
    public LongClickSelectionListener(SearchTaskAdapter searchTaskAdapter, RecyclerView.ViewHolder viewHolder, int i, PaintingTaskBrief paintingTaskBrief) {
        this.kind = 1;
        this.adapter = searchTaskAdapter;
        this.viewHolder = viewHolder;
        this.position = i;
        this.brief = paintingTaskBrief;
    }

    @Override
    public final boolean onLongClick(View view) {
        Bitmap bitmap;
        // getLocationOnScreen fills this with the item's top-left x and y in screen pixels, which
        // later go on as the start point of the shown panel.
        int[] startPosition = new int[2];
        int i = this.position;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        RecyclerView.Adapter adapter = this.adapter;
        switch (this.kind) {
            case 0:
                PaintingTaskBrief paintingTaskBrief = this.brief;
                // A disabled brief returns false, so the long press is left for other handlers.
                if (!paintingTaskBrief.isEnable()) {
                    return false;
                }
                PaintingTaskAdapter3 paintingTaskAdapter3 = (PaintingTaskAdapter3) adapter;
                ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
                if (!paintingTaskAdapter3.animatedPositions.contains(itemViewHolder.getBindingAdapterPosition())) {
                    return false;
                }
                View view2 = itemViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                view2.getLocationOnScreen(startPosition);
                // A null placeholder ends here with the press consumed and no listener called.
                View createPlaceholderView = paintingTaskAdapter3.createPlaceholderView(viewHolder, i);
                if (createPlaceholderView == null) {
                    return true;
                }
                PaintingTaskListener paintingTaskListener = paintingTaskAdapter3.listener;
                if (paintingTaskListener != null) {
                    paintingTaskListener.onPanelToggled(true, viewHolder.itemView, createPlaceholderView);
                }
                View view3 = itemViewHolder.previewView;
                Intrinsics.checkNotNullParameter(view3, "view");
                // Bitmap.createBitmap rejects a zero width or height, so an unmeasured preview
                // yields no snapshot and the press ends consumed.
                if (view3.getWidth() == 0 || view3.getHeight() == 0) {
                    bitmap = null;
                } else {
                    // ARGB_8888 takes four bytes per pixel; for example a 300 by 400 preview needs
                    // 480,000 bytes.
                    Bitmap createBitmap = Bitmap.createBitmap(view3.getWidth(), view3.getHeight(), Bitmap.Config.ARGB_8888);
                    view3.draw(new Canvas(createBitmap));
                    bitmap = createBitmap;
                }
                if (bitmap == null) {
                    return true;
                }
                // The listener is read again here and null-checked a second time, so a missing
                // listener skips only the save callback.
                PaintingTaskListener onPaintingSaved = paintingTaskAdapter3.listener;
                if (onPaintingSaved == null) {
                    return true;
                }
                int collectMode = paintingTaskAdapter3.collectMode;
                // The fourth argument is true only for collectMode 2 with wallpaperMode off;
                // collectMode 2 with wallpaperMode on, or collectMode 1, gives false.
                onPaintingSaved.onPaintingSaved(startPosition, paintingTaskBrief, collectMode, collectMode == 2 && !paintingTaskAdapter3.wallpaperMode, bitmap, false);
                return true;
            default:
                SearchTaskAdapter searchTaskAdapter = (SearchTaskAdapter) adapter;
                SearchItemViewHolder searchItemViewHolder = (SearchItemViewHolder) viewHolder;
                if (!searchTaskAdapter.animatedPositions.contains(searchItemViewHolder.getBindingAdapterPosition())) {
                    return false;
                }
                viewHolder.itemView.getLocationOnScreen(startPosition);
                ViewParent parent = viewHolder.itemView.getParent();
                // The item's parent is needed as the parent argument of onCreateViewHolder; an
                // item not attached to a ViewGroup gets no placeholder, and the press ends
                // consumed.
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                View placeholderView;
                if (viewGroup != null) {
                    // Builds a detached copy of the item, with its content margins cleared
                    RecyclerView.ViewHolder holder = searchTaskAdapter.onCreateViewHolder(viewGroup, searchTaskAdapter.getItemViewType(i));
                    // Binding the new holder at the same position gives the copy the same content
                    // as the pressed item.
                    searchTaskAdapter.bindHolder(holder, i);
                    if (holder instanceof SearchItemViewHolder) {
                        View contentView = ((SearchItemViewHolder) holder).contentView;
                        ViewGroup.LayoutParams layoutParams;
                        // Margins are zeroed on the existing params object; setting it back and
                        // requesting layout makes the copy re-measure without them. When
                        // contentView has no params, null is set back, which leaves it unchanged.
                        if (contentView != null && (layoutParams = contentView.getLayoutParams()) != null) {
                            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                                marginParams.topMargin = 0;
                                marginParams.bottomMargin = 0;
                                marginParams.setMarginStart(0);
                                marginParams.setMarginEnd(0);
                            }
                        } else {
                            layoutParams = null;
                        }
                        if (contentView != null) {
                            contentView.setLayoutParams(layoutParams);
                        }
                        if (contentView != null) {
                            contentView.requestLayout();
                        }
                    }
                    placeholderView = holder.itemView;
                } else {
                    placeholderView = null;
                }
                if (placeholderView == null) {
                    return true;
                }
                View view4 = viewHolder.itemView;
                // Unlike the kind 0 path, this listener is not null-checked before use.
                SearchItemListener itemListener = searchTaskAdapter.itemListener;
                itemListener.onPanelToggled(true, view4, placeholderView);
                View view5 = searchItemViewHolder.previewView;
                Intrinsics.checkNotNullParameter(view5, "view");
                if (view5.getWidth() == 0 || view5.getHeight() == 0) {
                    bitmap = null;
                } else {
                    Bitmap createBitmap2 = Bitmap.createBitmap(view5.getWidth(), view5.getHeight(), Bitmap.Config.ARGB_8888);
                    view5.draw(new Canvas(createBitmap2));
                    bitmap = createBitmap2;
                }
                if (bitmap == null) {
                    return true;
                }
                PaintingTaskBrief paintingTaskBrief2 = this.brief;
                SearchActivity searchActivity = itemListener.getActivity();
                FragmentManager supportFragmentManager = searchActivity.getSupportFragmentManager();
                SearchHighlightCallback highlightCallback = new SearchHighlightCallback(itemListener);
                Intrinsics.checkNotNull(supportFragmentManager);
                // Search results show the highlight with collect mode 0 and every boolean flag
                // false. Clicks go to the activity's item callback, and highlight events go to a
                // callback wrapping itemListener.
                HighlightFragmentHelper.showHighlightFragment(startPosition, paintingTaskBrief2, 0, false, bitmap, false, searchActivity.getOnItemClickCallback(), highlightCallback, supportFragmentManager, false);
                return true;
        }
    }

    /**
     * Kind 0 constructor.
     */
    public LongClickSelectionListener(int i, RecyclerView.ViewHolder viewHolder, PaintingTaskAdapter3 paintingTaskAdapter3, PaintingTaskBrief paintingTaskBrief) {
        this.kind = 0;
        this.brief = paintingTaskBrief;
        this.adapter = paintingTaskAdapter3;
        this.viewHolder = viewHolder;
        this.position = i;
    }
}
