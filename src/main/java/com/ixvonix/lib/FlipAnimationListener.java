package com.ixvonix.lib;

import android.view.View;
import android.view.animation.Animation;

import androidx.room.util.DBUtil;

import com.norsalix.art.model.PaintingTaskBrief;

import kotlin.Unit;

/**
 * End of the fade on a tapped lucky-flop card: the card turns over (its task is marked flipped, its
 * shade hidden and the item redrawn) and the next card may be tapped; the day's flips count one more
 * (VipTaskInitCallback kind 13, off the main thread), after which the flips left are posted again
 * (LuckyFlopCountCoroutine), and the result card (HintFragment) shows the picture.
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
        shadow.setVisibility(View.GONE);
        fragment.getLuckyFlopAdapter().notifyItemChanged(position);
        fragment.loaded = false;
        PaintingTaskListViewModel viewModel = fragment.getViewModel();
        BackgroundExecutor.executor.execute(() -> {
            RoomDaoHolder dao = PaintingDatabaseHolder.lock.getDatabase().luckyFlopCountDao();
            DBUtil.performBlocking(dao.database, false, true, new VipTaskInitCallback(dao, 13));
            new LuckyFlopCountCoroutine(viewModel, null).invokeSuspend(Unit.INSTANCE);
        });
        HintFragment.newInstance(brief).show(fragment.getChildFragmentManager(), "DiscoverFlopCardDialog");
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
