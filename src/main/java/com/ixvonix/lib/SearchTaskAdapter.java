package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Base of the search result lists: pictures whose preview has loaded are in animatedPositions,
 * and a long press on one of them opens its preview panel (LongClickSelectionListener, told to
 * itemListener).
 */
public abstract class SearchTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Set<Integer> animatedPositions = new LinkedHashSet<>();
    public SearchItemListener itemListener;

    /** The picture at an adapter position, or null for the other rows. */
    public abstract PaintingTaskBrief getTaskBrief(int position);

    protected SearchItemViewHolder createTaskHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_painting_task_brief_item_margin, parent, false);
        return new SearchItemViewHolder(view, null);
    }

    /** Binds a picture row: its preview and the long press. */
    public void bindHolder(RecyclerView.ViewHolder holder, int position) {
        PaintingTaskBrief brief = getTaskBrief(position);
        if (!(holder instanceof SearchItemViewHolder) || brief == null) {
            return;
        }
        SearchItemViewHolder item = (SearchItemViewHolder) holder;
        item.brief = brief;
        LinkedHashSet loaded = (LinkedHashSet) animatedPositions;
        item.loadPreview(brief.getPreview(false, true), loaded, true);
        item.itemView.setOnLongClickListener(new LongClickSelectionListener(this, holder, position, brief));
    }
}
