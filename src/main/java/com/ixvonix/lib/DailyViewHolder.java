package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import com.norsalix.art.view.ProgressImageView;

/**
 * The daily task banner: the picture of the day, its progress label and its date.
 */
public final class DailyViewHolder extends BitmapViewHolder {
    public final ProgressImageView doneLabel;
    public final TextView dateText;

    public DailyViewHolder(View itemView) {
        super(itemView);
        View done = itemView.findViewById(R.id.iv_done_label);
        this.doneLabel = done instanceof ProgressImageView ? (ProgressImageView) done : new ProgressImageView(itemView.getContext(), null);
        View date = itemView.findViewById(R.id.tv_date);
        this.dateText = date instanceof TextView ? (TextView) date : new TextView(itemView.getContext());
    }
}
