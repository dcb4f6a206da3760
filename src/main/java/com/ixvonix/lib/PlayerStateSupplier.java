/*
 * A Supplier2 whose get result depends on kind. Kind 0 builds an ExoPlayer
 * ProgressiveMediaSource.Factory from a data source factory and the extractors factory held by the
 * source. Kinds 1 to 7, and every other value, pass source and arg to SimpleBasePlayer static
 * methods. Both constructor objects are only cast inside get, so a mismatched pair throws
 * ClassCastException when get runs, not when the supplier is built.
 */
package com.ixvonix.lib;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

import io.bidmachine.media3.common.AudioAttributes;
import io.bidmachine.media3.common.MediaMetadata;
import io.bidmachine.media3.common.PlaybackParameters;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.TrackSelectionParameters;
import io.bidmachine.media3.common.util.Size;

public final class PlayerStateSupplier implements Supplier2 {
    public final int kind;
    public final Object source;
    public final Object arg;

    public PlayerStateSupplier(int kind, Object source, Object arg) {
        this.kind = kind;
        this.source = source;
        this.arg = arg;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ExtractorsFactory extractorsFactory = ((com.google.android.exoplayer2.source.g) this.source).a;
                DataSource.Factory dataSourceFactory = (DataSource.Factory) this.arg;
                return new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory);
            case 1:
                return SimpleBasePlayer.c((SimpleBasePlayer.State) this.source, (Size) this.arg);
            case 2:
                return SimpleBasePlayer.v((SimpleBasePlayer.State) this.source, (SurfaceView) this.arg);
            case 3:
                return SimpleBasePlayer.j((SimpleBasePlayer) this.source, (SimpleBasePlayer.State) this.arg);
            case 4:
                return SimpleBasePlayer.s((SimpleBasePlayer.State) this.source, (SurfaceHolder) this.arg);
            case 5:
                return SimpleBasePlayer.e0((SimpleBasePlayer.State) this.source, (MediaMetadata) this.arg);
            case 6:
                return SimpleBasePlayer.M((SimpleBasePlayer.State) this.source, (AudioAttributes) this.arg);
            case 7:
                return SimpleBasePlayer.b0((SimpleBasePlayer.State) this.source, (TrackSelectionParameters) this.arg);
            // Any kind above 7, or a negative kind, lands here and treats arg as
            // PlaybackParameters.
            default:
                return SimpleBasePlayer.h0((SimpleBasePlayer.State) this.source, (PlaybackParameters) this.arg);
        }
    }
}
