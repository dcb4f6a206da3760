package com.ixvonix.lib;

import android.content.Context;
import android.view.View;

/**
 * The banner or list row that moves the user's data to the new app: its picture and the action
 * button.
 */
public final class TransferViewHolder extends BitmapViewHolder {
    public final View actionButton;
    public final PaintingTaskListener listener;

    public TransferViewHolder(View itemView) {
        this(itemView, itemView.getContext(), null);
    }

    public TransferViewHolder(View itemView, Context context, PaintingTaskListener listener) {
        super(itemView);
        this.listener = listener;
        View action = itemView.findViewById(R.id.iv_get_now);
        this.actionButton = action != null ? action : itemView;
    }
}
