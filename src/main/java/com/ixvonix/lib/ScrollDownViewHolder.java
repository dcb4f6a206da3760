/*
 * View holder for a list row whose animated button smoothly scrolls the enclosing RecyclerView
 * down by the row's own height.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollDownViewHolder extends RecyclerView.ViewHolder {
    public final LottieAnimationView scrollDownButton;
    public final MultiActionHandler listener;

    public ScrollDownViewHolder(View view, MultiActionHandler listener) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.listener = listener;
        scrollDownButton = (LottieAnimationView) view.findViewById(R.id.la_scroll_down);

        // findViewById gives null when the layout lacks the view, so the click handler is wired
        // only when the button exists; at click time the row's parent must be a RecyclerView or
        // the cast throws.
        if (scrollDownButton != null) {
            // A click scrolls the list down past this header.
            scrollDownButton.setOnClickListener(v -> ((RecyclerView) itemView.getParent()).smoothScrollBy(0, itemView.getHeight()));
        }
    }
}
