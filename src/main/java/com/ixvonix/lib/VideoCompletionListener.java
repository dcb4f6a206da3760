/*
 * Completion handler for one video in a sequence. onCompletion first reports the event to the
 * SafeDK analytics hooks. onVideoCompletion then hides the finished view, records its position in
 * the shared observer and starts the next video in a loop. requestedItems, videoIndices and
 * currentIndex live on the observer, so all listeners built on the same observer share them.
 */
package com.ixvonix.lib;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.VideoView;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

   public final int index;
   public final VideoPlaybackObserver state;
   public final VideoView view;


   public VideoCompletionListener(int index, VideoView view, VideoPlaybackObserver state) {
      this.view = view;
      this.state = state;
      this.index = index;
   }

   // Hides the finished video, records it and moves on to the next one.
   public void onVideoCompletion(MediaPlayer player) {
      this.view.pause();
      this.view.setAlpha(0.0F);
      this.view.setVisibility(8);
      Set completed = this.state.requestedItems;
      int position = this.index;
      // requestedItems is a Set, so a video that finishes twice is recorded once.
      completed.add(Integer.valueOf(position));
      String tag = VideoPlaybackObserver.TAG;
      StringBuilder builder = new StringBuilder("the ");
      builder.append(position);
      builder.append("th video play completed");
      String message = builder.toString();
      Intrinsics.checkNotNullParameter(tag, "tag");
      Intrinsics.checkNotNullParameter(message, "msg");
      if(((Boolean)DebugFlag.enabled.invoke()).booleanValue()) {
         Log.d(tag, message);
      }

      VideoPlaybackObserver observer = this.state;
      ArrayList videos = observer.videoIndices;
      if(!videos.isEmpty()) {
         // Advances the observer's shared index, not this listener's own index, and wraps around:
         // with 3 videos and currentIndex 2, the next is 0. The empty check keeps the modulo from
         // dividing by zero.
         observer.currentIndex = (observer.currentIndex + 1) % videos.size();
         observer.playVideoAt(observer.currentIndex);
      }

   }

   @Override
   public final void onCompletion(MediaPlayer player) {
      Logger.d("Lottie|SafeDK: Execution> Lcom/ixvonix/lib/Xx0;->onCompletion(Landroid/media/MediaPlayer;)V");
      CreativeInfoManager.onVideoCompleted("com.airbnb.lottie", player, "media-player");
      this.onVideoCompletion(player);
   }
}
