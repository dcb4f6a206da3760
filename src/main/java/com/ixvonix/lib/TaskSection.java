package com.ixvonix.lib;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norsalix.art.banner.BannerInfo;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

/**
 * A banner of the task list screen that previews a task list (banner type 0): the list's tasks,
 * once fetched, and the image view of the holder it is bound to. Each bind shows the next task.
 */
public final class TaskSection extends BannerItem {
    public int index = -1;
    public List items;
    public String id;
    public final String taskKey;
    public ImageView previewImage;
    /** Whether the task list was asked for already. */
    public boolean fetched;

    public TaskSection(BannerInfo info) {
        super(info);
        this.taskKey = info.taskKey;
    }

    /** Shows the next of the section's tasks in its preview (nothing while it has none). */
    public void bind(TaskListFragment fragment) {
        if (items == null || items.isEmpty()) {
            return;
        }
        index = (index + 1) % items.size();
        PaintingTaskBrief brief = (PaintingTaskBrief) items.get(index);
        if (previewImage != null && fragment.isAdded()) {
            Glide.with(fragment).load(brief.getPreview(false, false)).into(previewImage);
        }
    }
}
