package com.ixvonix.lib;

import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.GifInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Plays the gallery's promotion GIFs in the bottom-left corner, one after the other: a timer
 * tick posts the change to the handler. The close icon hides the player.
 */
public final class GifPlayer {
    /** Time each GIF stays before the next one. */
    public static final long PERIOD_MS = 5000L;

    public final FragmentActivity activity;
    public final Handler handler;
    public final AppCompatImageView imageView;
    public final AppCompatImageView closeIcon;
    public final CoordinatorLayout container;
    public List<GifInfo> gifs = new ArrayList<>();
    /** Told which GIF shows (TaskListGifListener / GifPlayerListener). */
    public Object listener;
    public Timer timer = new Timer("gif-player", true);
    public int current;
    public String instanceId;

    public GifPlayer(FragmentActivity activity, Handler handler, AppCompatImageView imageView, AppCompatImageView closeIcon, CoordinatorLayout container) {
        this.activity = activity;
        this.handler = handler;
        this.imageView = imageView;
        this.closeIcon = closeIcon;
        this.container = container;
        if (closeIcon != null) {
            closeIcon.setOnClickListener(v -> stop());
        }
    }

    /** Shows the GIF at index (wrapping around the list). */
    public void showAt(int index) {
        if (gifs.isEmpty() || imageView == null || !ContextUtils.isActivityAlive(activity)) {
            return;
        }
        current = Math.floorMod(index, gifs.size());
        GifInfo info = gifs.get(current);
        instanceId = info.getReferenceKey();
        Glide.with(activity).asGif().load(info.getGifUrl()).into(imageView);
    }

    public void showNext() {
        showAt(current + 1);
    }

    /** Starts the rotation; ticks post the next GIF to the handler. */
    public void start() {
        if (gifs.size() > 1) {
            timer.schedule(new ScheduledTask(this, 0), PERIOD_MS, PERIOD_MS);
        }
    }

    public void stop() {
        timer.cancel();
        timer.purge();
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }
}
