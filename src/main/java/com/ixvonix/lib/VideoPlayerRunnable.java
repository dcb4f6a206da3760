/*
 * A Runnable that holds a VideoPlayerView and an int. When run, it passes both to the static
 * VideoPlayerView.b for type 0, or to VideoPlayerView.f for any other type.
 */
package com.ixvonix.lib;

import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

public final class VideoPlayerRunnable implements Runnable {
   public final int type;
   public final VideoPlayerView view;
   public final int value;

   public VideoPlayerRunnable(VideoPlayerView view, int value, int type) {
      this.type = type;
      this.view = view;
      this.value = value;
   }

   @Override
   public final void run() {
      switch(this.type) {
      case 0:
         VideoPlayerView.b(this.view, this.value);
         break;
      default:
         VideoPlayerView.f(this.view, this.value);
      }

   }
}
