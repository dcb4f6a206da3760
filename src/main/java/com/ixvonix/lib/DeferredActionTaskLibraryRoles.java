package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;
import io.bidmachine.media3.exoplayer.source.preload.PreloadMediaSource;

/**
 * Left out of the build (build/left-out.txt). DeferredActionTask's first-commit types 0, 1, 2 and 6: media3's and ExoPlayer's audio event dispatchers, material's date-picker format watcher and the vallania SDK's video (Guava copy) timer, library runnables that R8 merged into it; they read obfuscated members and nothing in the app creates them.
 * They stand here as the first commit wrote them.
 */
/**
 * Passes a single long value to one of several targets, chosen by type. Unlisted types fall to the
 * default branch.
 */
public final class DeferredActionTaskLibraryRoles implements Runnable
{
    public final int type;
    public final Object target;
    public final long value;

    public DeferredActionTaskLibraryRoles(final Object target, final long value, final int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        final long value = this.value;
        final Object target = this.target;
        switch (this.type) {
            case 6: {
                ((com.vallania.sdk.video.guava.h2)target).a(value);
                return;
            }
            case 2: {
                final com.google.android.material.datepicker.g formatWatcher = (com.google.android.material.datepicker.g)target;
                formatWatcher.getClass();
                // Spaces in the date become non-breaking spaces so the date does not wrap inside
                // the error text.
                final String format = String.format(formatWatcher.f, new Object[] { DateStrings.formatDate(value).replace(' ', '\u00a0') });
                formatWatcher.b.setError(format);
                formatWatcher.a();
                return;
            }
            case 1: {
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.a((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher)target, value);
                return;
            }
            case 0: {
                AudioRendererEventListener.EventDispatcher.h((AudioRendererEventListener.EventDispatcher)target, value);
                return;
            }
        }
    }
}
