/*
 * MediaPlayer error handler whose kind decides what target and extra hold. For kind 0 they are a
 * background music player and a MediaPlayer to stop; for any other kind, a VideoView and an
 * optional callback. Both paths return true, which tells MediaPlayer the error was handled, so no
 * completion callback follows.
 */
package com.ixvonix.lib;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.VideoView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {

   public final int kind;
   public final Object target;
   public final Object extra;


   public VideoErrorListener(int kind, Object target, Object extra) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final boolean onError(MediaPlayer player, int what, int extraCode) {
      Object extra = this.extra;
      Object target = this.target;
      switch(this.kind) {
      case 0:
         BackgroundMusicPlayer musicPlayer = (BackgroundMusicPlayer)target;
         StringBuilder builder = new StringBuilder("play url(");
         builder.append(musicPlayer.url);
         builder.append(") error, what=");
         builder.append(what);
         builder.append(", extra=");
         builder.append(extraCode);
         String message = builder.toString();
         Intrinsics.checkNotNullParameter(message, "msg");
         // Messages go to the log only while the debug flag is on.
         if(((Boolean)DebugFlag.enabled.invoke()).booleanValue()) {
            Log.d("a20", message);
         }

         // A reset in the wrong state is only logged. The stop of the extra player still runs, and
         // that player may differ from the one reporting the error.
         try {
            player.reset();
         } catch (IllegalStateException e) {
            String reason = e.getMessage();
            StringBuilder resetBuilder = new StringBuilder("play url(");
            resetBuilder.append(musicPlayer.url);
            resetBuilder.append(") reset IllegalStateException ");
            resetBuilder.append(reason);
            String resetMessage = resetBuilder.toString();
            Intrinsics.checkNotNullParameter(resetMessage, "msg");
            if(((Boolean)DebugFlag.enabled.invoke()).booleanValue()) {
               Log.d("a20", resetMessage);
            }
         }

         ((MediaPlayer)extra).stop();
         return true;
      default:
         VideoView videoView = (VideoView)target;
         // The view is made transparent rather than hidden, then the callback runs if one was
         // given.
         videoView.setAlpha(0.0F);
         Function0 callback = (Function0)extra;
         if(callback != null) {
            callback.invoke();
         }

         return true;
      }
   }
}
