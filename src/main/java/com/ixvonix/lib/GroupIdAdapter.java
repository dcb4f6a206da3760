/*
 * Shows each painting group as a numbered chip in the group's color, enlarges the selected group
 * with its progress ring, and hides the group matching doneId. Callers update selectedId,
 * progress, maxProgress or doneId and then call notifyGroupChanged with a payload, so the
 * three-argument onBindViewHolder redoes only the affected part of the row. The items field is
 * kept apart from the list ListAdapter holds, and notifyGroupChanged looks up positions in it.
 */
package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.ListAdapter;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.view.CircularProgressView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GroupIdAdapter extends ListAdapter<GroupItem, GroupViewHolder>
{
    public final PaintingTaskActivity activity;
    public List<GroupItem> items;
    public int selectedId, progress, maxProgress, doneId;
    public PaintingTaskCallbacks selectionListener;

    public GroupIdAdapter(PaintingTaskActivity activity)
    {
        super(new GroupDiffCallback());

        this.activity = activity;
        // A value of -1 means no group is selected or done, as long as no item has id -1.
        selectedId = -1;
        doneId = -1;
    }


    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final View view = LayoutInflater.from(activity).inflate(R.layout.layout_section_group_id, parent, false);
        Intrinsics.checkNotNull(view);
        return new GroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position)
    {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final GroupItem item = getItem(position);
        if (item != null)
        {
            // Set group ID
            final int id = item.id;
            final String text = String.valueOf(id);
            Intrinsics.checkNotNullParameter(text, "id");
            final TextView idText = holder.idView;
            idText.setText(text);

            // Set colors
            int color = item.color;
            idText.setBackgroundColor(color);
            // Dark backgrounds get the light text color: pure black has luminance 0 and takes
            // group_id_color_light, while white at 1.0 takes the dark one.
            int textColorRes = ColorUtils.calculateLuminance(color) < .5f
                    ? R.color.group_id_color_light
                    : R.color.group_id_color_dark;
            idText.setTextColor(holder.itemView.getResources().getColor(textColorRes));
            holder.progressView.setColor(color);

            // Set click listeners
            holder.itemView.setOnClickListener(new TaggedClickListener(29, this, item));
            holder.itemView.setOnLongClickListener(new GroupLongClickListener(this, item));

            // Set scale
            float scale = (id == selectedId) ? 1f * 1.15f : 1f;
            holder.itemView.setScaleX(scale);
            holder.itemView.setScaleY(scale);

            // Set progress
            bindProgress(item, holder);

            // Apply the done state
            if (id == doneId)
                holder.itemView.setVisibility(View.INVISIBLE);
            else
                holder.itemView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position, List<Object> payloads)
    {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");

        final GroupItem item = getItem(position);
        if (item != null)
        {
            // With no payload, super ends in the two-argument bind, which gives a full rebind.
            if (payloads.isEmpty())
            {
                super.onBindViewHolder(holder, position, payloads);
                return;
            }

            // Only the first payload is read, so if RecyclerView merged several updates, the rest
            // are ignored.
            Object payload = payloads.get(0);

            if (Intrinsics.areEqual(payload, "color_done"))
            {
                int id = item.id;
                if (id == doneId)
                {
                    holder.itemView.setVisibility(View.INVISIBLE);
                    return;
                }
                holder.itemView.setVisibility(View.VISIBLE);
            }
            else if (Intrinsics.areEqual(payload, "group_change"))
            {
                // A selection change can alter both the scale and the progress ring, since only
                // the selected chip shows progress.
                final boolean equality = item.id == selectedId;
                float scale = equality ? (1f * 1.15f) : 1f;
                holder.itemView.setScaleX(scale);
                holder.itemView.setScaleY(scale);

                bindProgress(item, holder);
            }
            else if (Intrinsics.areEqual(payload, "progress_change"))
            {
                bindProgress(item, holder);
            }
            else
                super.onBindViewHolder(holder, position, payloads);
        }
    }

    public void notifyGroupChanged(int groupId, String payload)
    {
        final List<GroupItem> items = this.items;
        int index = -1;
        if (items != null)
        {
            int i = 0;
            for (GroupItem groupItem : items)
            {
                if (groupItem.id == groupId)
                {
                    index = i;
                    break;
                }
                i++;
            }
        }
        // The index is a position in items, so it refreshes the right row only while items matches
        // the adapter's current list. An unknown id or a null items list does nothing.
        if (index >= 0)
            notifyItemChanged(index, payload);
    }

    public void bindProgress(GroupItem item, GroupViewHolder holder)
    {
        if (item.id == selectedId)
        {
            final CircularProgressView progressView = holder.progressView;
            progressView.setVisibility(View.VISIBLE);
            progressView.progress = progress;
            progressView.maxProgress = maxProgress;
            // The fields are set directly, and invalidate requests a redraw so the ring shows the
            // new values.
            progressView.invalidate();
        }
        else
        {
            // INVISIBLE rather than GONE keeps the ring's space, so the chip layout does not shift
            // when the selection moves.
            holder.progressView.setVisibility(View.INVISIBLE);
        }
    }
}
