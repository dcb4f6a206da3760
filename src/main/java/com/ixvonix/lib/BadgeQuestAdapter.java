/*
 * Binds a list of BadgeInfo objects to RecyclerView rows, one badge per row showing its icon, name
 * and task progress. items starts as an empty list and is always read through a List cast, so
 * anything assigned to it must be a List of BadgeInfo. listener is handed to each holder when the
 * holder is created, so holders built before it is assigned receive null.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeQuestAdapter extends RecyclerView.Adapter
{
    public final FragmentActivity activity;
    public Object items;
    public MultiTypeHandler listener;

    public BadgeQuestAdapter (FragmentActivity activity)
    {
        this.activity = activity;
        items = EmptyList.INSTANCE;
    }

    @Override
    public int getItemCount ()
    {
        return ((List) items).size ();
    }

    @Override
    public void onBindViewHolder (RecyclerView.ViewHolder viewHolder, int i)
    {
        Intrinsics.checkNotNullParameter (viewHolder, "viewHolder");
        // getOrNull returns null for an index outside the list, and then nothing is written, so
        // the recycled row keeps whatever it showed before.
        BadgeInfo badgeInfo = (BadgeInfo) CollectionsKt.getOrNull ((List) items, i);
        if (badgeInfo != null)
        {
            BadgeViewHolder badgeViewHolder;
            if (viewHolder instanceof BadgeViewHolder)
            {
                badgeViewHolder = (BadgeViewHolder) viewHolder;
            } else
            {
                badgeViewHolder = null;
            }
            if (badgeViewHolder != null)
            {
                badgeViewHolder.itemView.setOnClickListener (new TaggedClickListener (1, badgeViewHolder, badgeInfo));
                // The image load is skipped when the row's context is no longer alive, because
                // Glide rejects a destroyed activity.
                if (ContextUtils.isContextAlive (badgeViewHolder.itemView.getContext ()))
                {
                    Glide.with (badgeViewHolder.itemView.getContext ()).load (badgeInfo.img).into (badgeViewHolder.badgeIcon);
                }
                String title = badgeInfo.name;
                if (title == null)
                {
                    title = "";
                }
                badgeViewHolder.titleText.setText (title);
                int completed = badgeInfo.getFinishedTaskIds ().size ();
                ProgressBar progressBar = badgeViewHolder.progressBar;
                int total = badgeInfo.getTaskIds ().size ();
                // The bar's maximum is the number of tasks and its progress the number finished; a
                // badge with 5 tasks and 3 finished shows a bar at 3 of 5, the text "3", and
                // over_n formatted with 5.
                progressBar.setMax (total);
                progressBar.setProgress (completed);
                badgeViewHolder.progressCompleteText.setText (String.valueOf (completed));
                Context context = badgeViewHolder.itemView.getContext ();
                String string = context.getString (R.string.over_n, new Object[] {total});
                badgeViewHolder.progressMaxText.setText (string);
                // 0 is View.VISIBLE and 8 is View.GONE, so only the row at position 0 shows its
                // divider.
                int visibility = i == 0 ? 0 : 8;
                badgeViewHolder.divider.setVisibility (visibility);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup viewGroup, int i)
    {
        Intrinsics.checkNotNullParameter (viewGroup, "parent");
        // attachToRoot is false because the RecyclerView attaches the row itself; the single
        // layout ignores the view type i.
        View view = LayoutInflater.from (activity).inflate (R.layout.layout_badge_quest_all_list_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue (view, "inflate(...)");
        return new BadgeViewHolder (view, this.listener);
    }
}
