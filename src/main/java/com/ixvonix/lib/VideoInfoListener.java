/*
 * Info listener for the promotion store's video. When the first video frame renders, it sets the
 * fg_promotion_video drawable as the VideoView's foreground, so the drawable is drawn above the
 * video.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.widget.VideoView;

import androidx.appcompat.content.res.AppCompatResources;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;

public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final VideoView videoView;
    public final HalloweenPromotionStoreActivity activity;

    public VideoInfoListener(VideoView videoView, HalloweenPromotionStoreActivity halloweenPromotionStoreActivity) {
        this.videoView = videoView;
        this.activity = halloweenPromotionStoreActivity;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int i, int i2) {
        int launchSource = HalloweenPromotionStoreActivity.INITIAL_INDEX;
        // 3 is MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START
        if (i == 3) {
            VideoView videoView = this.videoView;
            int foreground = R.drawable.fg_promotion_video;
            Drawable drawable = AppCompatResources.getDrawable(this.activity, foreground);
            // The foreground is set again on every rendering-start event.
            videoView.setForeground(drawable);
        }
        // Returns true for every info event, including those it ignores, which tells MediaPlayer
        // the event was handled.
        return true;
    }
}
