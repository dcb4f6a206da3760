/*
 * Extends TaskBriefListAdapter to show user-generated task briefs, with its own view holders for
 * an upload entry and for task items that show a like count and icon. Binding runs the base
 * binding first and then overwrites the like views for UgcTaskViewHolder rows. View types other
 * than 5 and 6 fall back to the base adapter. Observers are wrapped in DataObserverWrapper before
 * they are registered.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

public final class PaintingTaskBriefAdapter extends TaskBriefListAdapter {
    public UploadClickHandler uploadClickHandler;
    public final Context context;
    public final boolean isLocal;

    public PaintingTaskBriefAdapter(Context context) {
        super(context, true, true, false, false, false, 0, false, 0, null, false, null, false, 13216);
        this.context = context;
        // isLocal is fixed to true, so type 6 rows always use the local task brief layout.
        isLocal = true;
    }

    @Override
    public final int getItemCount() {
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        return 6;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        if (viewHolder instanceof UgcTaskViewHolder) {
            PaintingTaskBrief brief = super.getTaskBrief(position);
            // A position without a brief keeps what the base binding set.
            if (brief == null) {
                return;
            }
            // A liked brief shows the current user's like in its count
            int likeCount;
            // Suppose a brief has 4 stored likes. Liked and not own shows 5. Liked and own shows
            // the stored count but never below 1, so a stored 0 shows as 1. Not liked shows 4.
            if (brief.getUgcLiked()) {
                if (brief.getUgcOwn()) {
                    likeCount = Math.max(brief.getLikes(), 1);
                } else {
                    likeCount = brief.getLikes() + 1;
                }
            } else {
                likeCount = brief.getLikes();
            }
            UgcTaskViewHolder holder = (UgcTaskViewHolder) viewHolder;
            holder.likeCountView.setText(String.valueOf(likeCount));
            // The icon follows only the liked flag, independent of ownership.
            int iconRes = brief.getUgcLiked() ? Drawables.ic_like_liked : Drawables.ic_like_normal;
            holder.likeIconView.setImageResource(iconRes);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 5 is the upload entry, 6 a UGC task brief
        if (viewType == 5) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_ugc_upload_item, parent, false);
            UploadViewHolder holder = new UploadViewHolder(view);
            // The listener captures uploadClickHandler at creation time, so the handler must be
            // assigned before holders are created.
            view.setOnClickListener(new UploadClickListener(uploadClickHandler, 0));
            return holder;
        }
        if (viewType == 6) {
            int layoutId = isLocal ? R.layout.layout_local_ugc_task_brief_item : R.layout.layout_ugc_task_brief_item;
            View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
            // Task rows share the inherited itemListener for clicks.
            return new UgcTaskViewHolder(view, itemListener);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public final void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Every observer passes through DataObserverWrapper, so the base adapter notifies only the
        // wrapper.
        super.registerAdapterDataObserver(new DataObserverWrapper(observer));
    }
}
