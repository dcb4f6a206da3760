package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalix.art.model.ItemSignInfo;
import com.norsalix.art.model.SignStatusEnum;

import java.util.List;

/**
 * The days of the daily check-in (ItemSignInfo): one row per day, "Day n", dimmed unless the day
 * can be claimed now. A tap on a claimable day asks the CheckInDialog to show its reward
 * (MultiTaskHandler.onItemClick).
 */
public final class CheckInAdapter extends RecyclerAdapter {

    public CheckInAdapter(List<ItemSignInfo> days) {
        super(android.R.layout.simple_list_item_1, days);
    }

    /** Binds one row (BaseQuickAdapter.convert). */
    public void convert(BaseViewHolder holder, Object item) {
        ItemSignInfo info = (ItemSignInfo) item;
        View text = holder.getView(android.R.id.text1);
        if (text instanceof TextView) {
            ((TextView) text).setText("Day " + info.getDayIndex());
        }
        boolean claimable = info.getStatus() == SignStatusEnum.SIGN_STATUS_ENABLED.getValue();
        holder.itemView.setAlpha(claimable ? 1f : 0.5f);
    }
}
