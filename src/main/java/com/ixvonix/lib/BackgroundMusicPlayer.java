/*
 * Plays one looping audio stream from a URL for the painting-task screen, keeping playback in step
 * with system audio focus and with the host's play-music button. play() replaces any player with a
 * new one and prepares it asynchronously, attaching prepared and error listeners that receive both
 * this object and the new player. pause() and resume() act on the existing player and release or
 * request focus through the helper built in the constructor, while onAudioFocusChange routes focus
 * events back into them. The playing flag stops resume() from starting twice, and stop() defers
 * its work to a coroutine on the activity's lifecycle scope.
 */
package com.ixvonix.lib;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.view.PlayMusicButtonView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class BackgroundMusicPlayer implements AudioManager.OnAudioFocusChangeListener {

    public static final int initialValue = 0;

    public final PaintingTaskCallbacks host;

    public final String url;

    /**
     * Built from the activity and this listener; the focus methods read its secondary slot as the
     * AudioManager, its tertiary slot as the AudioFocusRequest on API 26+, and its primary slot as
     * the listener on older versions.
     */
    public final MultiTypeHolder audioFocusHelper;

    public final PaintingTaskActivity activity;

    public BackgroundMusicPlayer(PaintingTaskActivity activity, String str, PaintingTaskCallbacks host) {

        this.activity = activity;
        this.url = str;
        this.host = host;
        this.audioFocusHelper = new MultiTypeHolder(activity, this);
    }

    /**
     * Set as soon as play() or resume() begins, before the player is prepared; cleared by pause()
     * and by a failed setDataSource.
     */
    public boolean playing;

    /**
     * Null until a play() call gets past setDataSource, and null again after a later play()
     * releases the old player and then fails.
     */
    public MediaPlayer mediaPlayer;

    @Override
    public final void onAudioFocusChange(int i) {
        String message = "onAudioFocusChange focusChange=" + i;
        Intrinsics.checkNotNullParameter(message, "msg");

        if (DebugFlags.logEnabled.invoke()) {

            Log.d("a20", message);
        }

        // Any loss of focus pauses playback; regaining focus resumes it.
        switch (i) {
            case -3:
            case -2:
                pause();
                break;
            case -1:
                pause();
                break;
            case 1:
                resume();
                break;
        }

    }

    /**
     * An IllegalStateException from a player in the wrong state is logged and handed to stop();
     * playing is cleared on both the normal and the exception path.
     */
    public final void pause() {
        if (DebugFlags.logEnabled.invoke()) {

            Log.d("a20", "pause");
        }

        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }

            abandonAudioFocus();
            PlayMusicButtonView playMusicButton = host.activity.playMusicButton;
            if (playMusicButton != null) {
                playMusicButton.playIconView.setImageResource(R.drawable.ic_music_suspend);
                playMusicButton.loadingProgressBar.setVisibility(8);
            }
        } catch (IllegalStateException illegalStateException) {
            String message = KtUtils.concatChecked("pause IllegalStateException ", illegalStateException.getMessage(), "msg");

            if (DebugFlags.logEnabled.invoke()) {

                Log.d("a20", message);
            }
            // stop() only schedules teardown, so pause() returns before the player is stopped.
            stop();
        }
        playing = false;
    }

    /**
     * With no player it falls back to play(), which builds one; an IllegalStateException from
     * start() also falls back to play(), which releases the broken player first.
     */
    public final void resume() {

        if (playing) {
        } else {
            if (DebugFlags.logEnabled.invoke()) {

                Log.d("a20", "resume");
            }
            try {
                playing = true;
                MediaPlayer mediaPlayer = this.mediaPlayer;
                if (mediaPlayer == null) {
                    play();
                } else {
                    mediaPlayer.start();
                    requestAudioFocus();
                    PlayMusicButtonView playMusicButtonView = host.activity.playMusicButton;
                    if (playMusicButtonView != null) {
                        playMusicButtonView.playIconView.setImageResource(R.drawable.ic_music_play);
                        playMusicButtonView.loadingProgressBar.setVisibility(8);
                    }

                }
            } catch (IllegalStateException e) {
                String message = KtUtils.concatChecked("resume IllegalStateException ", e.getMessage(), "msg");
                if (DebugFlags.logEnabled.invoke()) {
                    Log.d("a20", message);
                }
                play();
            }

        }
    }

    /**
     * Launches StopPlayerCoroutine on the main dispatcher in the activity's lifecycle scope, so
     * the work runs later on the main thread and is cancelled with that scope.
     */
    public final void stop() {

        if (DebugFlags.logEnabled.invoke()) {

            Log.d("a20", "stop");
        }
        androidx.lifecycle.LifecycleCoroutineScope lifecycleCoroutineScopeImpl = LifecycleOwnerKt.getLifecycleScope(this.activity);
        BuildersKt.launch(lifecycleCoroutineScopeImpl, Dispatchers.getMain(), CoroutineStart.DEFAULT, new StopPlayerCoroutine(this, null));
    }

    /**
     * Shows the play icon with the spinner visible before anything else, so a blank URL still
     * reaches stop() with that state shown.
     */
    public final void play() {

        String str = url;

        String message = "play " + str;
        Intrinsics.checkNotNullParameter(message, "msg");
        if (DebugFlags.logEnabled.invoke()) {
            Log.d("a20", message);
        }
        PlayMusicButtonView playMusicButton = host.activity.playMusicButton;
        if (playMusicButton != null) {
            playMusicButton.playIconView.setImageResource(R.drawable.ic_music_play);
            playMusicButton.loadingProgressBar.setVisibility(0);
        }
        // A whitespace-only URL such as "  " counts as absent.
        if (str == null || StringsKt.isBlank(str)) {
            stop();
        } else {
            this.playing = true;
            MediaPlayer previous = this.mediaPlayer;
            if (previous != null) {
                previous.release();
                this.mediaPlayer = null;
            }
            MediaPlayer mp = new MediaPlayer();
            mp.setLooping(true);
            mp.setAudioAttributes(new AudioAttributes.Builder().setContentType(2).setUsage(1).build());
            mp.setOnPreparedListener(new PreparedListener(1, this, mp));
            mp.setOnErrorListener(new VideoErrorListener(0, this, mp));
            try {
                mp.setDataSource(str);
                // Returns at once; the outcome is reported through the prepared or error listener
                // set above.
                mp.prepareAsync();
            } catch (Exception e) {
                String error = "play url(" + str + ") setDataSource Exception " + e.getMessage();
                Intrinsics.checkNotNullParameter(error, "msg");
                if (DebugFlags.logEnabled.invoke()) {
                    Log.d("a20", error);
                }
                // The new player is released and not stored; since any old player was already
                // released and nulled, mediaPlayer stays null and the next resume() calls play()
                // again.
                mp.release();
                this.playing = false;
                return;
            }
            // Stored only once the data source has been set.
            this.mediaPlayer = mp;
        }
    }

    /**
     * On API 26+ it skips silently unless the tertiary slot holds an AudioFocusRequest and an
     * AudioManager is present; older versions request STREAM_MUSIC with a transient-exclusive gain
     * hint.
     */
    public final void requestAudioFocus() {
        MultiTypeHolder multiTypeHolder = this.audioFocusHelper;
        if (multiTypeHolder != null) {
            if (Build.VERSION.SDK_INT >= 26) {
                Object obj = multiTypeHolder.secondary;
                AudioManager audioManager = (AudioManager) obj;
                Object obj2 = multiTypeHolder.tertiary;
                if (!(obj2 instanceof AudioFocusRequest)) {
                    obj2 = null;
                }
                AudioFocusRequest audioFocusRequest = (AudioFocusRequest) obj2;
                if (audioFocusRequest != null && audioManager != null) {
                    audioManager.requestAudioFocus(audioFocusRequest);
                }
            } else {
                AudioManager audioManager2 = (AudioManager) multiTypeHolder.secondary;
                if (audioManager2 != null) {
                    audioManager2.requestAudioFocus((BackgroundMusicPlayer) multiTypeHolder.primary, 3, 4);
                }
            }
        }
    }

    /**
     * Must pass the same request object or listener used in requestAudioFocus, because the system
     * matches the release against it.
     */
    public final void abandonAudioFocus() {
        MultiTypeHolder multiTypeHolder = this.audioFocusHelper;
        if (multiTypeHolder != null) {
            if (Build.VERSION.SDK_INT >= 26) {
                Object obj = multiTypeHolder.secondary;
                AudioManager audioManager = (AudioManager) obj;
                Object obj2 = multiTypeHolder.tertiary;
                if (!(obj2 instanceof AudioFocusRequest)) {
                    obj2 = null;
                }
                AudioFocusRequest audioFocusRequest = (AudioFocusRequest) obj2;
                if (audioFocusRequest != null && audioManager != null) {
                    audioManager.abandonAudioFocusRequest(audioFocusRequest);
                }
            } else {
                AudioManager audioManager2 = (AudioManager) multiTypeHolder.secondary;
                if (audioManager2 != null) {
                    audioManager2.abandonAudioFocus((BackgroundMusicPlayer) multiTypeHolder.primary);
                }
            }
        }
    }
}
