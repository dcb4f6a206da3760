/*
 * Produces a new object on each get call by passing the stored renderers factory to one of four
 * static ExoPlayer.Builder methods, chosen by kind. Nothing is cached, so every call invokes the
 * builder method again.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.RenderersFactory;

public final class PlayerSupplier implements Supplier2 {
    public final int kind;
    public final RenderersFactory renderersFactory;

    public PlayerSupplier(RenderersFactory renderersFactory, int kind) {
        this.kind = kind;
        this.renderersFactory = renderersFactory;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                return ExoPlayer.Builder.h(this.renderersFactory);
            }
            case 1: {
                return ExoPlayer.Builder.f(this.renderersFactory);
            }
            case 2: {
                return ExoPlayer.Builder.v(this.renderersFactory);
            }
            // Any kind other than 0, 1 or 2 ends up here, so out-of-range values still return a
            // result.
            default: {
                return ExoPlayer.Builder.q(this.renderersFactory);
            }
        }
    }
}
