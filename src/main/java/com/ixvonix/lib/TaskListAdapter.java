/*
 * Shows items as PaintingTaskBrief rows, each inflated from the margin layout into a CollectHolder
 * built with the adapter's fixed itemType. setItems replaces the contents and redraws every row.
 * Binding a row runs a kind-13 DispatchRunnable on the brief's preview and attaches a kind-5 click
 * listener that carries the holder, this adapter and the brief. The click listener receives the
 * adapter itself, so listener can be set at any time after construction.
 */
package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of pictures (search results, item type 7 and 8, or recommendations): a tap tells the
 * listener which picture and from where.
 */
public final class TaskListAdapter extends RecyclerView.Adapter<CollectHolder> {

    public interface OnTaskClickListener {
        void onTaskClicked(PaintingTaskBrief brief, String from);
    }

    public final List<PaintingTaskBrief> items = new ArrayList<>();
    public final int itemType;
    public OnTaskClickListener listener;

    /**
     * itemType is fixed for the adapter's lifetime. onCreateViewHolder ignores viewType, so every
     * row gets this same type.
     */
    public TaskListAdapter(int itemType) {
        this.itemType = itemType;
    }

    public void setItems(List<PaintingTaskBrief> briefs) {
        items.clear();
        // A null list just clears the adapter: setItems(null) leaves items empty and getItemCount
        // returns 0.
        if (briefs != null) {
            items.addAll(briefs);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CollectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_painting_task_brief_item_margin, parent, false);
        return new CollectHolder(view, itemType);
    }

    @Override
    public void onBindViewHolder(CollectHolder holder, int position) {
        PaintingTaskBrief brief = items.get(position);
        // run() is called directly, so the preview dispatch happens synchronously during binding
        // rather than being posted.
        new DispatchRunnable(13, holder, brief.getPreview(false, false)).run();
        // Holders are recycled, so each bind replaces the click listener and the tap always
        // reports the brief now shown in that row.
        holder.itemView.setOnClickListener(new DispatchingClickListener(holder, this, brief, 5));
    }
}
