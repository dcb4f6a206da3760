/*
 * Puts one gift header at the top of the painting task list that the parent adapter builds. The
 * header gets its own view type and a theme-dependent image, and each later row is handed to the
 * parent one position lower. Observers registered on this adapter are wrapped before they reach
 * the parent. Each wrapper is remembered so the same wrapper can be removed later.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class GiftHeaderAdapter extends PaintingTaskAdapter3 {

    /**
     * Kept for inflating the header layout in onCreateViewHolder.
     */
    public final Context hostContext;

    /**
     * Maps each caller's observer to the wrapper registered in its place. Unregistering needs the
     * same wrapper instance, so the caller's original cannot be used.
     */
    private final Map<RecyclerView.AdapterDataObserver, PositionShiftingObserver> shiftingObservers = new HashMap<>();

    public GiftHeaderAdapter(Context context, DailyQuestController coordinator) {
        super(context, false, true, true, true, false, 0, false, 0, coordinator, false, null, true, 4512);
        this.hostContext = context;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the header row at position 0.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int i) {
        // View type 16 marks the header. onCreateViewHolder uses the same value to pick the gift
        // layout.
        return i == 0 ? 16 : super.getItemViewType(i);
    }

    @Override
    public PaintingTaskBrief getBrief(int i) {
        // Converts adapter positions to parent positions. Position 3 reads the parent's brief at
        // index 2. Position 0 would ask for index -1, so callers should not request the header's
        // brief.
        return super.getBrief(i - 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        super.onBindViewHolder(viewHolder, i);
        boolean isGiftHolder = viewHolder instanceof PaintingTaskAdapterLite;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i == 16) {
            // The staggered flag from the parent picks between two gift layouts.
            int layoutId = useStaggered ? R.layout.layout_push_staggered_gift_item : R.layout.layout_push_gift_item;
            View view = LayoutInflater.from(hostContext).inflate(layoutId, viewGroup, false);
            Intrinsics.checkNotNull(view);
            PaintingTaskAdapterLite holder = new PaintingTaskAdapterLite(view);
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.iv_preview);
            String str = ThemePrefs.Companion.getInstance().themeName;
            Number imageRes;
            // Only four theme names have a gift image. Any other theme leaves imageRes null, so
            // the image view keeps whatever the layout sets.
            switch (str) {
                case "Coral Mirage":
                    imageRes = R.drawable.img_gift_library_sea;
                    break;
                case "Beach":
                    imageRes = R.drawable.img_gift_library_beach;
                    break;
                case "Starry Sky":
                    imageRes = R.drawable.img_gift_library_sky;
                    break;
                case "Elven Grove":
                    imageRes = R.drawable.img_gift_library_grove;
                    break;
                default:
                    imageRes = null;
                    break;
            }
            if (imageRes != null) {
                int resId = imageRes.intValue();
                if (appCompatImageView != null) {
                    appCompatImageView.setImageResource(resId);
                }
            }
            return holder;
        }
        return super.onCreateViewHolder(viewGroup, i);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver adapterDataObserver) {
        Intrinsics.checkNotNullParameter(adapterDataObserver, "observer");
        PositionShiftingObserver wrapper = new PositionShiftingObserver(adapterDataObserver);
        // Registering the same observer again replaces its map entry with the newer wrapper.
        shiftingObservers.put(adapterDataObserver, wrapper);
        super.registerAdapterDataObserver(wrapper);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver adapterDataObserver) {
        Intrinsics.checkNotNullParameter(adapterDataObserver, "observer");
        PositionShiftingObserver wrapper = shiftingObservers.remove(adapterDataObserver);
        // If no wrapper was recorded, the observer is passed through unchanged.
        super.unregisterAdapterDataObserver(wrapper != null ? wrapper : adapterDataObserver);
    }
}
