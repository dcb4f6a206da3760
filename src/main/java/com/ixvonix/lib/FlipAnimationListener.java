package com.ixvonix.lib;

import android.view.View;
import android.view.animation.Animation;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * End of the fade on a tapped lucky-flop card: the card turns over (its task is marked flipped and
 * the item redrawn) and the next card may be tapped.
 */
public final class FlipAnimationListener implements Animation.AnimationListener {
    public final DiscoverFragment fragment;
    public final int position;
    public final PaintingTaskBrief brief;
    public final View shadow;

    public FlipAnimationListener(DiscoverFragment fragment, int position, PaintingTaskBrief brief, View shadow) {
        this.fragment = fragment;
        this.position = position;
        this.brief = brief;
        this.shadow = shadow;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        brief.setFlipped(Boolean.TRUE);
        fragment.getLuckyFlopAdapter().notifyItemChanged(position);
        fragment.loaded = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
