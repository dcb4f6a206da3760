package com.ixvonix.lib;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.ItemExhibitionInfo;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;

/**
 * The exhibition cards of the Discover page (ItemExhibitionInfo): each shows its picture's
 * preview, done pictures their finished one. A tap opens the picture (DispatchAdapter kind 15,
 * which maps the position onto the list modulo its size).
 */
public class ExhibitionAdapter extends RecyclerAdapter {

    public ExhibitionAdapter() {
        super(R.layout.layout_painting_task_brief_item_margin, new ArrayList());
    }

    /** Binds one row (BaseQuickAdapter.convert). */
    public void convert(BaseViewHolder holder, Object item) {
        PaintingTaskBrief task = ((ItemExhibitionInfo) item).getTaskInfo();
        View image = holder.getView(R.id.iv_icon);
        if (task == null || !(image instanceof ImageView) || !ContextUtils.isValidContext(image.getContext())) {
            return;
        }
        String preview = task.getExecuteStatus() == ExecuteStatus.Done && task.getPreviewFinish() != null
                ? task.getPreviewFinish() : task.getPreview(false, false);
        Glide.with(image).load(preview).into((ImageView) image);
    }
}
