/*
 * Adapter for the badge quest task list. It reuses PaintingTaskAdapter3 for every row and adds a
 * full-width banner row for view type 26. The superclass receives a fixed set of flags and the
 * quest controller and does all the binding; this class only inflates the banner with its own
 * context.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import kotlin.jvm.internal.Intrinsics;

public final class QuestBadgeAdapter extends PaintingTaskAdapter3 {
    public KindDispatcher loadingFooter;
    /**
     * Context used to inflate the banner, stored separately from the copy given to the superclass.
     */
    public final Context context2;

    public QuestBadgeAdapter(Context context, DailyQuestController dailyQuestViewModel) {
        super(context, false, true, true, true, false, 0, false, 0, dailyQuestViewModel, false, null, true, 4512);
        this.context2 = context;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i3) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // All binding is delegated to the superclass; banner holders get no extra data here.
        super.onBindViewHolder(viewHolder, i3);
        if (viewHolder instanceof SimpleViewHolder2) {
            SimpleViewHolder2 simpleViewHolder2 = (SimpleViewHolder2) viewHolder;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i3) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Only view type 26 is handled here; every other type falls through to the superclass.
        if (i3 == 26) {
            int i4 = R.layout.layout_badge_quest_task_list_banner;
            // attachToRoot is false because RecyclerView attaches item views itself. Passing the
            // parent still gives the view layout params generated for the list.
            View view = LayoutInflater.from(this.context2).inflate(i4, viewGroup, false);
            Intrinsics.checkNotNull(view);
            SimpleViewHolder2 simpleViewHolder2 = new SimpleViewHolder2(view);
            AppCompatImageView ivBadge = (AppCompatImageView) view.findViewById(R.id.iv_badge);
            AppCompatTextView tvTitle = (AppCompatTextView) view.findViewById(R.id.tv_title);
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
            AppCompatTextView tvProgressComplete = (AppCompatTextView) view.findViewById(R.id.tv_progress_complete);
            AppCompatTextView tvProgressMax = (AppCompatTextView) view.findViewById(R.id.tv_progress_max);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            StaggeredGridLayoutManager.LayoutParams layoutParams2 = layoutParams instanceof StaggeredGridLayoutManager.LayoutParams ? (StaggeredGridLayoutManager.LayoutParams) layoutParams : null;
            // Under a staggered grid the banner spans every column. Under another layout manager
            // the params are of a different type, the cast gives null, and the banner keeps its
            // normal span.
            if (layoutParams2 != null) {
                layoutParams2.setFullSpan(true);
            }
            return simpleViewHolder2;
        }
        return super.onCreateViewHolder(viewGroup, i3);
    }
}
