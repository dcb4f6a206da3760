/*
 * Coroutine body that tears down a BackgroundMusicPlayer. It stops and releases the MediaPlayer,
 * resets the play button to its suspended icon, abandons audio focus and marks the player idle.
 * invoke builds a fresh instance and runs invokeSuspend directly, which finishes without
 * suspending.
 */
package com.ixvonix.lib;

import android.media.MediaPlayer;
import android.util.Log;

import com.norsalix.art.view.PlayMusicButtonView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class StopPlayerCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final BackgroundMusicPlayer player;

    public StopPlayerCoroutine(BackgroundMusicPlayer backgroundMusicPlayer, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.player = backgroundMusicPlayer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StopPlayerCoroutine(this.player, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies the player into a new instance bound to the given continuation; obj must
        // be a CoroutineScope.
        StopPlayerCoroutine stopPlayerCoroutine = (StopPlayerCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stopPlayerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BackgroundMusicPlayer backgroundMusicPlayer = this.player;
        // A failed resume result is rethrown before any teardown.
        ResultKt.throwOnFailure(result);
        try {
            MediaPlayer mediaPlayer = backgroundMusicPlayer.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
        } catch (IllegalStateException e) {
            String message = EventLogger.buildMessage("stop IllegalStateException ", e.getMessage(), "msg");
            if ((Boolean) DebugFlag.isDebug.invoke()) {
                Log.d("a20", message);
            }
        }
        // The button is reset whether or not stop succeeded, so the view no longer shows playback.
        PlayMusicButtonView playMusicButtonView = backgroundMusicPlayer.host.activity.playMusicButton;
        if (playMusicButtonView != null) {
            playMusicButtonView.playIconView.setImageResource(R.drawable.ic_music_suspend);
            // 8 is View.GONE.
            playMusicButtonView.loadingProgressBar.setVisibility(8);
        }
        try {
            MediaPlayer mediaPlayer2 = backgroundMusicPlayer.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.release();
            }
        } catch (Exception e2) {
            String message2 = EventLogger.buildMessage("release failed: ", e2.getMessage(), "msg");
            if ((Boolean) DebugFlag.isDebug.invoke()) {
                Log.d("a20", message2);
            }
        }
        backgroundMusicPlayer.abandonAudioFocus();
        // Nulling the field makes the null checks above skip stop and release on a second run.
        backgroundMusicPlayer.mediaPlayer = null;
        backgroundMusicPlayer.playing = false;
        return Unit.INSTANCE;
    }
}
