package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a badge in its detail dialog (BadgeDialogFragment). A picture that is not
 * enabled (not opened yet, or not unlocked for this badge: CallbackDispatcher kind 4) is dimmed
 * and does not react to taps.
 */
public final class BadgeTaskAdapter extends RecyclerView.Adapter<CollectHolder> {

    public interface OnTaskClickListener {
        void onTaskClicked(PaintingTaskBrief brief);
    }

    public final List<PaintingTaskBrief> tasks = new ArrayList<>();
    public OnTaskClickListener listener;

    public void setTasks(List<PaintingTaskBrief> list) {
        tasks.clear();
        if (list != null) {
            tasks.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public CollectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_painting_task_brief_item_margin, parent, false);
        return new CollectHolder(view, 0);
    }

    @Override
    public void onBindViewHolder(CollectHolder holder, int position) {
        final PaintingTaskBrief brief = tasks.get(position);
        new DispatchRunnable(13, holder, brief.getPreview(false, false)).run();
        boolean enabled = brief.isEnable();
        holder.itemView.setAlpha(enabled ? 1.0f : 0.4f);
        holder.itemView.setOnClickListener(enabled ? v -> {
            if (listener != null) {
                listener.onTaskClicked(brief);
            }
        } : null);
    }
}
