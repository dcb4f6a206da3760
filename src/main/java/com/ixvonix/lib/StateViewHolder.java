/*
 * Item holder for a state row. After the base holder setup, it looks up its state text, badge
 * image and preview image once so binding code can reuse them.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public final class StateViewHolder extends ItemViewHolder {
    public final AppCompatImageView badgeImage;
    public final AppCompatTextView stateText;

    public final AppCompatImageView previewImage;

    public StateViewHolder(View view, PaintingTaskListener paintingTaskListener, int i) {
        super(view, paintingTaskListener, i);
        // Each cast assumes the layout declares that id with a matching view type, otherwise
        // ClassCastException is thrown. A missing id leaves the field null.
        this.stateText = (AppCompatTextView) view.findViewById(R.id.tv_state);
        this.badgeImage = (AppCompatImageView) view.findViewById(R.id.iv_badge);
        this.previewImage = (AppCompatImageView) view.findViewById(R.id.iv_preview);
    }
}
